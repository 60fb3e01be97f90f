/*
 * Classifies a path or URL as video by its extension alone, without opening the file.
 */
package com.elrarex.whaleslove.utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * 按文件扩展名判断媒体类型
 */
public class MediaFileUtils {
    private static final Set<String> VIDEO_EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp4", "m4v", "3gp", "3gpp", "3g2", "3gpp2", "mkv", "webm", "ts", "avi", "flv", "mov", "wmv", "asf",
            "mpg", "mpeg", "rm", "rmvb"));

    /**
     * 路径（本地文件或 url）的扩展名是不是视频格式；null 或没有扩展名为 false
     */
    public static boolean isVideoFileType(String path) {
        if (path == null) {
            return false;
        }
        int dot = path.lastIndexOf('.');
        // Takes everything after the last dot, lower-cased with Locale.ROOT so the device language
        // cannot change it: "a/B.MP4" gives "mp4" and true, "a.mp4?x=1" gives "mp4?x=1" and false,
        // "a." gives "" and false.
        return dot >= 0 && VIDEO_EXTENSIONS.contains(path.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}
