/*
 * Pages through a list of ImageInfo, one zoomable PhotoView per page. instantiateItem creates the
 * view, starts a Glide load of its big image URL, adds it to the container and returns the view
 * itself as the page key. isViewFromObject matches by identity, and destroyItem removes that same
 * view. Every page shares the one tap listener passed in.
 */
package com.elrarex.whaleslove.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.lzy.ninegrid.ImageInfo;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 用户详情顶部的背景图轮播：每页一张可缩放的 PhotoView，点击图片回调 OnPhotoTapListener。
 */
public class ImageUserDetailsAdapter extends PagerAdapter {
    private final Context mContext;
    private final List<ImageInfo> mImageInfo;
    private final PhotoViewAttacher.OnPhotoTapListener mOnPhotoTapListener;

    public ImageUserDetailsAdapter(Context context, List<ImageInfo> imageInfo, PhotoViewAttacher.OnPhotoTapListener onPhotoTapListener) {
        this.mContext = context;
        this.mImageInfo = imageInfo;
        this.mOnPhotoTapListener = onPhotoTapListener;
    }

    @Override
    public int getCount() {
        return mImageInfo.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(mContext);
        photoView.setOnPhotoTapListener(mOnPhotoTapListener);
        Glide.with(mContext).load(mImageInfo.get(position).getBigImageUrl()).into(photoView);
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
