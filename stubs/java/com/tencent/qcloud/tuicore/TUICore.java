// Stand-in for Tencent TUIKit's TUICore router. No chat UI (TUIChat) exists here, so startActivity starts nothing and only logs.
package com.tencent.qcloud.tuicore;

import android.os.Bundle;
import android.util.Log;

public class TUICore {
    public static void startActivity(String activityName, Bundle param) {
        Log.w("TUICore", "no chat UI in this build; not starting " + activityName + " " + param);
    }
}
