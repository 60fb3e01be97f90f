// Stand-in for com.hjq.bar (TitleBar's OnTitleBarListener), which no registry here serves.
package com.hjq.bar;

import android.view.View;

/** Clicks on TitleBar's left, title and right views; the clicked view is passed. */
public interface OnTitleBarListener {
    default void onLeftClick(View titleBar) {
    }

    default void onTitleClick(View titleBar) {
    }

    default void onRightClick(View titleBar) {
    }
}
