/*
 * Reads one asset file as text and returns its contents as a single string.
 */
package com.elrarex.whaleslove.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 读取 assets 目录下的 json 文件
 */
public class GetJsonDataUtil {

    /**
     * @param fileName assets 下的文件名，如 "province.json"
     * @return 文件全部内容；读取失败时为已读到的部分
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        // try-with-resources closes the reader, and the asset stream under it, whether reading
        // finishes or throws.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine strips line breaks and none are added back, so "a\nb" comes back as
                // "ab"; breaks between JSON tokens carry no meaning.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
