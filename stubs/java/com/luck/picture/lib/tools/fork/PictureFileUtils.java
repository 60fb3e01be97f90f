// Stand-in for two members of the modified PictureSelector fork's PictureFileUtils that the served
// com.luck.picture.lib.tools.PictureFileUtils lacks.
package com.luck.picture.lib.tools.fork;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.wzq.mvvmsmart.base.BaseApplicationMVVM;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PictureFileUtils {

    /** The first frame of the video at path. */
    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }

    /** Saves bitmap as name.jpg in the app's cache folder; its path, or null if there is no bitmap or writing failed. */
    public static String bitmap2File(Bitmap bitmap, String name) {
        if (bitmap == null) return null;
        File file = new File(BaseApplicationMVVM.getInstance().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }
}
