// Stand-in for com.lzy.ninegrid (NineGridView), which no registry here serves.
package com.lzy.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Lays out up to 9 thumbnails of its adapter in a grid (2 columns for 4 images, else up to 3),
 * each cell a third of the width, loaded with Glide; a tap goes to the adapter.
 */
public class NineGridView extends ViewGroup {
    private static final int MAX = 9;
    private NineGridViewAdapter mAdapter;
    private final int mGap;

    public NineGridView(Context context) {
        this(context, null);
    }

    /**
     * attrs is only passed on, so spacing, maximum count and single-image size are fixed, unlike
     * NineGridView, which reads them from XML.
     */
    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGap = (int) (3 * getResources().getDisplayMetrics().density);
    }

    public NineGridViewAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        mAdapter = adapter;
        removeAllViews();
        List<ImageInfo> list = adapter.getImageInfo();
        for (int i = 0; i < Math.min(list.size(), MAX); i++) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int index = i;
            iv.setOnClickListener(v -> adapter.onImageItemClick(getContext(), this, index, list));
            addView(iv);
            Glide.with(getContext()).load(list.get(i).source(false)).into(iv);
        }
    }

    private int columns() {
        return getChildCount() == 4 ? 2 : Math.min(getChildCount(), 3);
    }

    /**
     * Every cell, even a lone image, is a third of the inner width; the library draws a single
     * image at a separate single-image size.
     */
    private int cell(int width) {
        return (width - getPaddingLeft() - getPaddingRight() - 2 * mGap) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int n = getChildCount(), cell = cell(width);
        int rows = n == 0 ? 0 : (n + columns() - 1) / columns();
        for (int i = 0; i < n; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * mGap;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cell(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % columns()) * (cell + mGap);
            int top = getPaddingTop() + (i / columns()) * (cell + mGap);
            View child = getChildAt(i);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
