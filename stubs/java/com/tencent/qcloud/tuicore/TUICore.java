// Stand-in for Tencent TUIKit's TUICore router. TUIKit's chat UI can't be had: "TUIC2CChatActivity" opens the plain
// stand-in chat screen of this folder; other screens are not here and are only logged.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.qcloud.tuikit.tuichat.TUIC2CChatActivity;
import com.wzq.mvvmsmart.utils.Utils;

public class TUICore {
    public static void startActivity(String activityName, Bundle param) {
        if (!"TUIC2CChatActivity".equals(activityName)) {
            Log.w("TUICore", "no such screen in this build; not starting " + activityName + " " + param);
            return;
        }
        Context app = Utils.getApplication();
        app.startActivity(new Intent(app, TUIC2CChatActivity.class).putExtras(param).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
