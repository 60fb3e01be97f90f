// Stand-in for com.wzq.mvvmsmart (MVVMSmart GlideLoadUtils), which no registry here serves.
package com.wzq.mvvmsmart.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideLoadUtils {
    /** Loads url into imageView cropped to a circle, with placeholder/error drawables. */
    public static void loadCircleImg(Context context, int placeholder, int error, ImageView imageView, String url) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(error))
                .into(imageView);
    }
}
