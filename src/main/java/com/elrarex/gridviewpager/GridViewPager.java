/*
 * Gift panel built on ViewPager: its adapter builds each page as rows of equal-width cells, and
 * every cell is made in code from one GiftBean. A click marks that bean as the only selected one
 * and rebuilds all pages so the selection frame moves. The page size and row count are read each
 * time a page is built, and the pager's wrap_content height follows the tallest page.
 */
package com.elrarex.gridviewpager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.common.basic.bean.GiftBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物面板：按页显示礼物网格，每页 pageSize 个，分 mRows 行，左右翻页。
 * 点击的礼物成为唯一选中项（GiftBean.selected），getSelectedItem 取回它。
 */
public class GridViewPager extends ViewPager {
    private int mPageSize = 8;
    private int mRows = 2;
    private GridItemClickListener mGridItemClickListener;
    private GridItemLongClickListener mGridItemLongClickListener;
    private List<GiftBean> mData = new ArrayList<>();

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewPager setPageSize(int pageSize) {
        mPageSize = pageSize;
        return this;
    }

    public GridViewPager setNumberOfRowsPerPage(int rows) {
        mRows = rows;
        return this;
    }

    public GridViewPager setGridItemClickListener(GridItemClickListener listener) {
        mGridItemClickListener = listener;
        return this;
    }

    public GridViewPager setGridItemLongClickListener(GridItemLongClickListener listener) {
        mGridItemLongClickListener = listener;
        return this;
    }

    /**
     * 设置数据并显示第一页；数据里已选中的项保持选中
     */
    public void init(List<GiftBean> data) {
        // Keeps the caller's list instead of copying it, so select also changes the selected flag
        // on the caller's beans; null gives an empty pager.
        mData = data == null ? new ArrayList<>() : data;
        setAdapter(new GridPagerAdapter());
    }

    /**
     * 选中的礼物：最后点击的那个（未点击过时为数据中已标记选中的），没有则为 null
     */
    public GiftBean getSelectedItem() {
        // Returns the first selected bean; after any click exactly one bean is selected, because
        // select clears all the others.
        for (GiftBean bean : mData) {
            if (bean.getSelected()) {
                return bean;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度为 wrap_content 时取最高一页的高度（ViewPager 本身不按内容测量）；
        // 页面在 super.onMeasure 里才创建，创建时会再请求一次测量
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // For example, pages with natural heights of 180 and 240 px give an exact height
                // spec of 240 px.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void select(GiftBean selected) {
        for (GiftBean bean : mData) {
            bean.setSelected(bean == selected);
        }
        // getItemPosition 为 POSITION_NONE，各页重建以显示新的选中项
        getAdapter().notifyDataSetChanged();
    }

    private View createItem(int page, int pos) {
        GiftBean bean = mData.get(pos);
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setPadding(0, dp(8), 0, dp(8));
        if (bean.getSelected()) {
            GradientDrawable frame = new GradientDrawable();
            frame.setCornerRadius(dp(6));
            // The selected cell gets a rounded frame with a 1 dp colored stroke; unselected cells
            // have no background.
            frame.setStroke(dp(1), Color.parseColor("#FF4A8B"));
            item.setBackground(frame);
        }
        ImageView image = new ImageView(getContext());
        Glide.with(this).load(bean.getGiftPicture()).into(image);
        item.addView(image, new LinearLayout.LayoutParams(dp(50), dp(50)));
        TextView name = new TextView(getContext());
        name.setText(bean.getGiftName());
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        name.setTextColor(Color.parseColor("#999999"));
        name.setSingleLine();
        item.addView(name);
        // page and pos are captured when the cell is built, and pos indexes the whole data list,
        // not the page.
        item.setOnClickListener(v -> {
            select(bean);
            if (mGridItemClickListener != null) {
                mGridItemClickListener.click(page, pos, bean);
            }
        });
        item.setOnLongClickListener(v -> {
            if (mGridItemLongClickListener != null) {
                mGridItemLongClickListener.click(page, pos, bean);
            }
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
        return item;
    }

    private class GridPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Ceiling division: 10 gifts at 8 per page give (10 + 7) / 8 = 2 pages, and an empty
            // list gives 0.
            return (mData.size() + mPageSize - 1) / mPageSize;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int page) {
            // Integer division: the default 8 per page in 2 rows gives 4 columns.
            int columns = mPageSize / mRows;
            LinearLayout pageView = new LinearLayout(getContext());
            pageView.setOrientation(LinearLayout.VERTICAL);
            for (int r = 0; r < mRows; r++) {
                LinearLayout row = new LinearLayout(getContext());
                for (int c = 0; c < columns; c++) {
                    // Row-major index into the whole list: with 8 per page and 4 columns, page 1,
                    // row 0, column 1 gives 8 + 0 + 1 = 9.
                    int pos = page * mPageSize + r * columns + c;
                    // 最后一页不足时用空白占位，各格宽度不变
                    View cell = pos < mData.size() ? createItem(page, pos) : new View(getContext());
                    // Width 0 with weight 1 gives every cell, real or blank, the same share of the
                    // row.
                    row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                }
                pageView.addView(row);
            }
            container.addView(pageView);
            return pageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The page view itself is the key object that instantiateItem returns, which is why
            // isViewFromObject compares by identity.
            container.removeView((View) object);
        }
    }
}
