/*
 * Adds no behaviour to AppCompatImageView and has only the layout-inflation constructor.
 */
package com.elrarex.whaleslove.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 图片控件（圆形/圆角由 Glide 的变换完成）。
 */
public class NiceImageView extends AppCompatImageView {

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
