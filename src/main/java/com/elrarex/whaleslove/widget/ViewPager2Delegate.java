/*
 * Links a ViewPager2 and a DslTabLayout with two listeners, one in each direction. The tab layout
 * asks the pager for its current page and moves it when a tab is chosen. A page callback on the
 * pager selects the tab at the same index after each page change.
 */
package com.elrarex.whaleslove.widget;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.ViewPagerDelegate;

/**
 * 把 ViewPager2 与 DslTabLayout 关联：点选 tab 切到对应页面，翻页后选中对应的 tab。
 * tab 的顺序须与页面顺序一致。
 */
public class ViewPager2Delegate {

    /**
     * Call once per pager and tab pair; each call registers one more page callback on the pager.
     */
    public static void install(ViewPager2 viewPager, DslTabLayout dslTabLayout) {
        dslTabLayout.setupViewPager(new ViewPagerDelegate() {
            @Override
            public int onGetCurrentItem() {
                return viewPager.getCurrentItem();
            }

            @Override
            public void onSetCurrentItem(int fromIndex, int toIndex, boolean reselect, boolean fromUser) {
                viewPager.setCurrentItem(toIndex);
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                dslTabLayout.setCurrentItem(position);
            }
        });
    }
}
