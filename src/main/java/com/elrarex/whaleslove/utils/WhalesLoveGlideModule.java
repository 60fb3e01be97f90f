package com.elrarex.whaleslove.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 应用的 Glide 模块（Glide 默认配置）；注解处理器据此生成 GlideApp，本构建不运行注解处理器，GlideApp 为手写。
 */
@GlideModule
public final class WhalesLoveGlideModule extends AppGlideModule {
}
