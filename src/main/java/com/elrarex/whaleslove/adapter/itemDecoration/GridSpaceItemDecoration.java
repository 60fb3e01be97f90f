/*
 * Spaces grid cells by giving each cell left, right and top insets from its adapter position.
 * Outer edges get no column inset, every gap between neighbours gets columnSpacing, and each row
 * after the first gets rowSpacing above it.
 */
package com.elrarex.whaleslove.adapter.itemDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：列之间 columnSpacing（两侧不留），行之间 rowSpacing（首行上方不留）。
 * spanCount 须与 GridLayoutManager 的列数相同。
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpanCount;//列数
    private final int mRowSpacing;//行间距
    private final int mColumnSpacing;//列间距

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.mSpanCount = spanCount;
        this.mRowSpacing = rowSpacing;
        this.mColumnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % mSpanCount;
        // 每格分到的左右间距之和相同，各列宽度才一致
        outRect.left = column * mColumnSpacing / mSpanCount;
        // Example: 3 columns and spacing 30 give column 0 insets 0/20, column 1 10/10, column 2
        // 20/0, so each gap is 30.
        outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount;
        if (position >= mSpanCount) {
            outRect.top = mRowSpacing;
        }
    }
}
