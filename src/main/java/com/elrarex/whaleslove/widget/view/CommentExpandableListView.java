/*
 * On every measure, replaces the height limit with a very large AT_MOST bound, so the view's
 * height becomes the total height of all its rows.
 */
package com.elrarex.whaleslove.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 放在 ScrollView / NestedScrollView 里的评论列表：按全部条目的高度测量，不自己滚动。
 */
public class CommentExpandableListView extends ExpandableListView {

    public CommentExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST + 最大值：ListView 会量出所有条目的总高度
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
