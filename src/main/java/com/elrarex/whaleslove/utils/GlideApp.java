package com.elrarex.whaleslove.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Glide 的入口（代替注解处理器按 WhalesLoveGlideModule 生成的同名类）。
 */
public final class GlideApp {
    private GlideApp() {
    }

    /**
     * Activity / Fragment 的 Context 会绑定其生命周期，与 Glide.with 相同
     */
    @NonNull
    public static RequestManager with(@NonNull Context context) {
        return Glide.with(context);
    }
}
