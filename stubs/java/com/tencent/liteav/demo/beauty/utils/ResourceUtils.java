// Stand-in for the Tencent beauty module's ResourceUtils: the application's Resources.
package com.tencent.liteav.demo.beauty.utils;

import android.content.res.Resources;

import com.wzq.mvvmsmart.base.BaseApplicationMVVM;

public class ResourceUtils {
    public static Resources getResources() {
        return BaseApplicationMVVM.getInstance().getResources();
    }
}
