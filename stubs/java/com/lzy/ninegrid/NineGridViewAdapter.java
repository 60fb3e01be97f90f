// Stand-in for com.lzy.ninegrid (NineGridView), which no registry here serves.
package com.lzy.ninegrid;

import android.content.Context;

import java.util.List;

/** Feeds a NineGridView its images and handles a tap on one of them. */
public abstract class NineGridViewAdapter {
    protected final Context context;
    protected final List<ImageInfo> imageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    protected void onImageItemClick(Context context, NineGridView view, int index, List<ImageInfo> imageInfo) {
    }
}
