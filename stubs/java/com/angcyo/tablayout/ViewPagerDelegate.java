// Stand-in for com.angcyo.tablayout (DslTabLayout), which no registry here serves.
package com.angcyo.tablayout;

/** Ties a DslTabLayout to a pager: the layout asks for the current page and sets it on a tap. */
public interface ViewPagerDelegate {
    int onGetCurrentItem();

    void onSetCurrentItem(int fromIndex, int toIndex, boolean reselect, boolean fromUser);
}
