// Stand-in for com.opensource.svgaplayer (SVGAPlayer), which no registry here serves.
// No SVGA decoder exists here and the renderer is not rebuilt: decodeFromURL fetches nothing and
// always reports onError(), so no SVGA animation is ever played.
package com.opensource.svgaplayer;

import android.content.Context;

import java.net.URL;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        callback.onError();
    }
}
