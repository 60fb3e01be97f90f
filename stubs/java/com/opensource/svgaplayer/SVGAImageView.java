// Stand-in for com.opensource.svgaplayer (SVGAPlayer), which no registry here serves.
// Holds the animation and callback it is given; with no renderer nothing plays, so frames are not
// drawn and the callback is never called.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGAVideoEntity mVideoItem;
    private SVGACallback mCallback;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        mVideoItem = videoItem;
    }

    public void setCallback(SVGACallback callback) {
        mCallback = callback;
    }

    public void stepToFrame(int frame, boolean andPlay) {
    }

    public void stopAnimation() {
    }
}
