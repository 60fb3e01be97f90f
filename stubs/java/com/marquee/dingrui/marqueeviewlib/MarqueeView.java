// Stand-in for com.marquee.dingrui (MarqueeView), which no registry here serves.
package com.marquee.dingrui.marqueeviewlib;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/** One line of text that scrolls sideways without end (TextView marquee). */
public class MarqueeView extends TextView {

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    public void setContent(String content) {
        setText(content);
        setSelected(true);
    }
}
