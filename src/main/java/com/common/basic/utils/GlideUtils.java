/*
 * Thin wrappers over Glide that load a URL into an ImageView with a placeholder, an error image
 * and a circle or rounded-corner transform; getLoad stops before into so callers can add options.
 */
package com.common.basic.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 图片加载
 */
public class GlideUtils {

    private static final GlideUtils INSTANCE = new GlideUtils();

    public static GlideUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 返回请求，由调用方继续 apply/into
     */
    public RequestBuilder<Drawable> getLoad(String url, ImageView imageView) {
        return Glide.with(imageView).load(url);
    }

    /**
     * 圆形图片
     */
    public void loadCircleImg(Context context, int placeholder, int error, ImageView imageView, String url) {
        // Tied to the given context's lifecycle rather than the view's.
        Glide.with(context).load(url).placeholder(placeholder).error(error)
                .transform(new CircleCrop()).into(imageView);
    }

    /**
     * 圆角图片，radius 单位 dp
     */
    public void loadRoundCornerImg(ImageView imageView, String url, int placeholder, int error, int radius) {
        // Converts dp to px, truncating: radius 8 at density 2.75 gives 22 px. Math.max keeps at
        // least 1 because RoundedCorners needs a positive radius; CenterCrop runs first so the
        // corners sit on the cropped image.
        int px = (int) (radius * imageView.getResources().getDisplayMetrics().density);
        Glide.with(imageView).load(url).placeholder(placeholder).error(error)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(px, 1))).into(imageView);
    }
}
