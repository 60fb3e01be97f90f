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
 * tells the OnTabSelectedListener.
 */
public class DslTabLayout extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    private int mCurrentIndex = -1;
    private OnTabSelectedListener mListener;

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
            setCurrentItem(indexOfChild(v));
            if (mListener != null) mListener.onTabSelected(mCurrentIndex);
        });
        if (mCurrentIndex < 0) setCurrentItem(0);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    /** Makes the tab at index current, without telling the listener. */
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
