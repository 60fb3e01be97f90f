// Stand-in for com.angcyo.tablayout (DslTabLayout), which no registry here serves.
package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A horizontal row of tab item views (its children). The current tab's view is selected
 * (View.setSelected), so selector colours/drawables show it; a tap on a tab makes it current and
 * tells the ViewPagerDelegate.
 */
public class DslTabLayout extends LinearLayout {

    private int mCurrentIndex = -1;
    private ViewPagerDelegate mDelegate;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        child.setOnClickListener(v -> {
            int fromIndex = mCurrentIndex;
            setCurrentItem(indexOfChild(v));
            if (mDelegate != null) mDelegate.onSetCurrentItem(fromIndex, mCurrentIndex, fromIndex == mCurrentIndex, true);
        });
        if (mCurrentIndex < 0) setCurrentItem(0);
    }

    /** Links the pager: the tab of its current page is selected, and a tap sets its page. */
    public void setupViewPager(ViewPagerDelegate delegate) {
        mDelegate = delegate;
        setCurrentItem(delegate.onGetCurrentItem());
    }

    /** Makes the tab at index current, without telling the ViewPagerDelegate. */
    public void setCurrentItem(int index) {
        mCurrentIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    public int getCurrentItemIndex() {
        return mCurrentIndex;
    }

    public View getCurrentItemView() {
        return getChildAt(mCurrentIndex);
    }
}
