/*
 * One gate shared by every caller; each call, allowed or not, restarts the one-second window.
 */
package com.common.basic.utils;

import android.os.SystemClock;

/**
 * 防止重复点击
 */
public class UIUtils {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static final UIUtils INSTANCE = new UIUtils();
    /**
     * Starting at -1000 lets the first call pass; taps at 0, 600 and 1300 ms give true, false,
     * false.
     */
    private long mLastClickTime = -MIN_CLICK_DELAY_TIME;

    public static UIUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 距上次点击超过 1 秒返回 true（允许点击），否则返回 false
     */
    public boolean isClickAllowed() {
        long now = SystemClock.elapsedRealtime();
        boolean allowed = now - mLastClickTime >= MIN_CLICK_DELAY_TIME;
        mLastClickTime = now;
        return allowed;
    }
}
