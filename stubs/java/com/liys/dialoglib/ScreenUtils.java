// Stand-in for com.liys.dialoglib (ScreenUtils), which no registry here serves.
package com.liys.dialoglib;

import android.content.Context;

public class ScreenUtils {

    public static int getHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
