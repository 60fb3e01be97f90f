/*
 * Backs the grid where the user picks photos or videos. getItemCount adds one extra cell after the
 * chosen media while fewer than selectMax are chosen, and getItemViewType marks index list.size()
 * as that add cell, so positions 0 to size-1 map straight into list. onBindViewHolder wires the
 * add cell to onAddPicClickListener and each media cell to its delete button and the optional item
 * click listener. After setList the list is the caller's own object, and getData returns that same
 * reference.
 */
package com.elrarex.whaleslove.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elrarex.whaleslove.R;
import com.elrarex.whaleslove.base.Config;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片/视频的网格：已选的每项一格（右上角可删除），不足 selectMax 个时末尾多一个"添加"格，
 * 点它回调 onAddPicClickListener。格子视图在代码里创建（正方形）。
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private final Context mContext;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Example: if selectMax were 9, 3 chosen items give 4 cells; 9 chosen give 9 cells and no add
     * cell.
     */
    private final int selectMax = Config.MAX_SELECT_IMAGE;
    private final onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    /**
     * 点击"添加"格
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mContext = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        // Keeps the passed list itself, so the caller and the delete button change one shared
        // list.
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void remove(int position) {
        // Positions at or past list.size() are ignored, so the add cell's position removes
        // nothing.
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    @Override
    public int getItemCount() {
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 items, position 3 is the add cell. When the list is full, no position
        // equals list.size(), so every cell is a picture.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //正方形的格子
        FrameLayout item = new FrameLayout(mContext) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Passes the width spec for both sides, so each cell's height equals the width of
                // its column.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        item.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView del = new ImageView(mContext);
        del.setImageResource(android.R.drawable.ic_delete);
        // The delete icon sits over the top end corner of the image.
        item.addView(del, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return new ViewHolder(item, image, del);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // 添加格和图片格的 viewType 不同，不会互相复用，各自只设置一次自己的样子
        if (getItemViewType(position) == TYPE_CAMERA) {
            // The add cell centers a plus icon on a solid background instead of cropping a photo.
            viewHolder.mImg.setScaleType(ImageView.ScaleType.CENTER);
            viewHolder.mImg.setImageResource(android.R.drawable.ic_menu_add);
            viewHolder.mImg.setBackgroundResource(R.color.app_color_f6);
            viewHolder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            // Hides the delete icon, since the add cell holds nothing to remove.
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
            return;
        }
        viewHolder.mIvDel.setOnClickListener(view -> {
            // Reads the position at tap time, not at bind time, because earlier deletions may have
            // moved this cell.
            int index = viewHolder.getAbsoluteAdapterPosition();
            // 删除后刷新其后的格子，让它们的位置正确
            if (index != RecyclerView.NO_POSITION && list.size() > index) {
                list.remove(index);
                notifyItemRemoved(index);
                // Example: deleting index 2 of 5 items leaves 4, and the cells from index 2 on are
                // rebound so their images and click positions match their new places.
                notifyItemRangeChanged(index, list.size());
            }
        });
        LocalMedia media = list.get(position);
        // 裁剪、压缩过的用处理后的文件，否则用原路径（Android Q 的 content:// 路径转成 Uri）
        String path = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getPath();
        Glide.with(viewHolder.itemView.getContext())
                .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                .centerCrop()
                .placeholder(R.color.app_color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.mImg);
        // Media cells bound before a listener is set get no click handler; setting one later
        // reaches only cells bound afterwards.
        if (mItemClickListener != null) {
            // Uses the live position so the reported index matches list after deletions.
            viewHolder.itemView.setOnClickListener(v -> mItemClickListener.onItemClick(v, viewHolder.getAbsoluteAdapterPosition()));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImg;
        final ImageView mIvDel;

        public ViewHolder(View view, ImageView img, ImageView del) {
            super(view);
            mImg = img;
            mIvDel = del;
        }
    }
}
