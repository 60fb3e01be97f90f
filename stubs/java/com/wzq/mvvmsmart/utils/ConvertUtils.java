// Stand-in for com.wzq.mvvmsmart (MVVMSmart ConvertUtils), which no registry here serves.
package com.wzq.mvvmsmart.utils;

import android.content.res.Resources;

public class ConvertUtils {
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
