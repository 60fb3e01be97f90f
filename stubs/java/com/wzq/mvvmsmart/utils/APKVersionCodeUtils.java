// Stand-in for com.wzq.mvvmsmart (MVVMSmart APKVersionCodeUtils), which no registry here serves.
package com.wzq.mvvmsmart.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class APKVersionCodeUtils {
    private static final APKVersionCodeUtils INSTANCE = new APKVersionCodeUtils();

    public static APKVersionCodeUtils getInstance() {
        return INSTANCE;
    }

    /** The app's versionName, "" when it can't be read. */
    public String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
