// Stand-in for com.lzy.ninegrid (NineGridView), which no registry here serves.
package com.lzy.ninegrid.preview;

import android.content.Context;
import android.content.Intent;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A tap on an image opens ImagePreviewActivity on all images, at the tapped one. */
public class NineGridViewClickAdapter extends NineGridViewAdapter {

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView view, int index, List<ImageInfo> imageInfo) {
        Intent intent = new Intent(context, ImagePreviewActivity.class)
                .putExtra(ImagePreviewActivity.IMAGE_INFO, (Serializable) new ArrayList<>(imageInfo))
                .putExtra(ImagePreviewActivity.CURRENT_ITEM, index);
        context.startActivity(intent);
    }
}
