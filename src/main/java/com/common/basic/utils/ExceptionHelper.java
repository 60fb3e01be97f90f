/*
 * Reports connectivity from ConnectivityManager's active network; a missing service or no active
 * network gives false, and only a connected active network gives true.
 */
package com.common.basic.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络异常判断
 */
public class ExceptionHelper {

    /**
     * 当前是否有可用网络
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
