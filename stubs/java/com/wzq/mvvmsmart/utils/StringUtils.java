// Stand-in for com.wzq.mvvmsmart (MVVMSmart StringUtils), which no registry here serves.
package com.wzq.mvvmsmart.utils;

import android.text.TextUtils;

public class StringUtils {
    private static final StringUtils INSTANCE = new StringUtils();

    public static StringUtils getInstance() {
        return INSTANCE;
    }

    /** Returns str, or defaultStr when str is null or empty. */
    public String getDefault(String str, String defaultStr) {
        return TextUtils.isEmpty(str) ? defaultStr : str;
    }
}
