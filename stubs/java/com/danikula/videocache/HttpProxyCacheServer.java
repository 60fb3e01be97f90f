// Stand-in for com.danikula:videocache (HttpProxyCacheServer), which no registry here serves.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import okio.ByteString;

/** No local proxy: plays the cached copy (cache dir/video-cache/md5(url)) when there is one, else the url itself. */
public class HttpProxyCacheServer {
    private final File cacheDir;

    public HttpProxyCacheServer(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    public String getProxyUrl(String url) {
        if (url == null) {
            return null;
        }
        File file = new File(cacheDir, ByteString.encodeUtf8(url).md5().hex());
        return file.exists() ? Uri.fromFile(file).toString() : url;
    }
}
