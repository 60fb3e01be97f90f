// Stand-in for com.tencent.imsdk (IM SDK V2 API), which no registry here serves in a matching version.
package com.tencent.imsdk.base;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {

    /** Runs now on the main thread, else posts to it. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
