// Stand-in for com.wzq.mvvmsmart (MVVMSmart KLog), which no registry here serves.
package com.wzq.mvvmsmart.utils;

import android.util.Log;

public class KLog {
    public static final String COMMON = "COMMON";
    private static final String TAG = "KLog";

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
