// Stand-in for com.scwang.smartrefresh (SmartRefreshLayout 1.x), which no registry here serves.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content child. Pulling down when the child is at its top starts a refresh, pulling up
 * when it is at its bottom starts a load-more (until finishLoadMoreWithNoMoreData); the child
 * follows the finger and springs back when the refresh or load-more is finished.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshLoadMoreListener mListener;
    private boolean mRefreshing, mLoading, mNoMoreData;
    private final int mTouchSlop;
    private float mDownY, mDy;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        return this;
    }

    /** Starts a refresh as a pull-down does. */
    public boolean autoRefresh() {
        if (mRefreshing || mLoading) return false;
        // Calls onRefresh at once and shows nothing, unlike the library, which first animates its
        // refresh header open and only then calls onRefresh.
        mRefreshing = true;
        mNoMoreData = false;
        if (mListener != null) mListener.onRefresh(this);
        return true;
    }

    /** Starts a load-more as a pull-up does. */
    public boolean autoLoadMore() {
        if (mRefreshing || mLoading || mNoMoreData) return false;
        mLoading = true;
        if (mListener != null) mListener.onLoadMore(this);
        return true;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public boolean isLoading() {
        return mLoading;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            mRefreshing = false;
            settle();
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(() -> {
            mLoading = false;
            settle();
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        return finishLoadMore();
    }

    private View content() {
        return getChildAt(0);
    }

    private void settle() {
        if (content() != null) content().animate().translationY(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View c = content();
        if (c == null) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - mDownY;
            return dy > mTouchSlop && !c.canScrollVertically(-1)
                    || dy < -mTouchSlop && !c.canScrollVertically(1) && !mNoMoreData;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View c = content();
        if (c == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                mDy = ev.getY() - mDownY;
                // Only the content child moves, by half the finger's travel; this stub draws no
                // refresh header or load-more footer, unlike the library, which shows them above
                // and below the content.
                c.setTranslationY(mDy / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int threshold = getHeight() / 8;
                boolean started = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && (mDy > threshold ? autoRefresh() : mDy < -threshold && autoLoadMore());
                if (!started) settle();
                mDy = 0;
                return true;
        }
        return false;
    }
}
