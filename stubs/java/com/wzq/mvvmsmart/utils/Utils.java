// Stand-in for com.wzq.mvvmsmart (MVVMSmart Utils), which no registry here serves.
package com.wzq.mvvmsmart.utils;

import android.app.Application;

import com.wzq.mvvmsmart.base.BaseApplicationMVVM;

public class Utils {
    public static Application getApplication() {
        return BaseApplicationMVVM.getInstance();
    }
}
