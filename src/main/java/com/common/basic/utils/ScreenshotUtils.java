/*
 * Renders a view into a bitmap and saves it as a PNG in the shared Pictures directory, then asks
 * the media scanner to index the file so gallery apps can see it.
 */
package com.common.basic.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 截图保存到相册
 */
public class ScreenshotUtils {

    private static final ScreenshotUtils INSTANCE = new ScreenshotUtils();

    public static ScreenshotUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 把 view 画成 PNG，存为公共图片目录（Pictures）下的 name.png 并通知相册；返回文件路径，失败或 view 为空时返回 null
     */
    public String viewSnapshot(View view, String name) {
        // A view not yet laid out has width or height 0, and createBitmap throws for a zero size.
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // An existing file with this name is overwritten, since FileOutputStream truncates it.
        File file = new File(dir, name + ".png");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return null;
        }
        MediaScannerConnection.scanFile(view.getContext(), new String[]{file.getPath()}, null, null);
        return file.getPath();
    }
}
