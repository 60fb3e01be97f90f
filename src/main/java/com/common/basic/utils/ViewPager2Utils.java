/*
 * Turns off the edge glow of a ViewPager2 by setting the overscroll mode on its first child; a
 * pager with no child yet is left unchanged.
 */
package com.common.basic.utils;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager2 设置
 */
public class ViewPager2Utils {

    private static final ViewPager2Utils INSTANCE = new ViewPager2Utils();

    public static ViewPager2Utils getInstance() {
        return INSTANCE;
    }

    /**
     * 去掉滑到边缘时的阴影（ViewPager2 的第一个子 View 是内部的 RecyclerView）
     */
    public void changeToNeverMode(ViewPager2 viewPager2) {
        View child = viewPager2.getChildAt(0);
        if (child != null) {
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }
}
