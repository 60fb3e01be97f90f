package com.common.basic.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

/**
 * 截图保存到相册
 */
public class ScreenshotUtils {

    private static final ScreenshotUtils INSTANCE = new ScreenshotUtils();

    public static ScreenshotUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 把 view 画成图片，以 name 为标题存入相册；返回图片的 content uri，失败或 view 为空时返回 null
     */
    public String viewSnapshot(View view, String name) {
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return MediaStore.Images.Media.insertImage(view.getContext().getContentResolver(), bitmap, name, null);
    }
}
