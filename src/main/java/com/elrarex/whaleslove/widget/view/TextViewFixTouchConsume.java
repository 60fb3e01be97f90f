/*
 * Lets a text view with clickable spans claim a touch only when it lands on a link. The view
 * clears a flag before each event, the shared movement method sets it when the touch hits a span,
 * and the view returns the flag instead of the usual result. Touches on plain text therefore go on
 * to the parent, such as a list row. The flag is set only when the view's movement method is a
 * LocalLinkMovementMethod.
 */
package com.elrarex.whaleslove.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 含 ClickableSpan 的 TextView：点到链接时处理链接，点到其他文字时不消费触摸，
 * 让父布局（列表条目）照常收到点击。需配合 {@link LocalLinkMovementMethod} 使用。
 */
public class TextViewFixTouchConsume extends AppCompatTextView {
    /**
     * Package-private so the nested movement method can set it directly.
     */
    boolean linkHit;

    public TextViewFixTouchConsume(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        linkHit = false;
        // The result of super is dropped. super passes the event to the movement method, which may
        // set linkHit while it runs.
        super.onTouchEvent(event);
        return linkHit;
    }

    public static class LocalLinkMovementMethod extends LinkMovementMethod {
        /**
         * Created on the first getInstance call and shared by every view that uses it; it keeps no
         * per-view state.
         */
        private static LocalLinkMovementMethod sInstance;

        public static LocalLinkMovementMethod getInstance() {
            if (sInstance == null) {
                sInstance = new LocalLinkMovementMethod();
            }
            return sInstance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                // Converts view coordinates to layout coordinates: a touch at x 120 with
                // totalPaddingLeft 20 and scrollX 0 gives 100.
                int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
                int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
                int line = widget.getLayout().getLineForVertical(y);
                int off = widget.getLayout().getOffsetForHorizontal(line, x);
                // An empty range at off finds the spans covering that character; only the first
                // one found is used.
                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
                if (link.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        // The click fires on UP. DOWN only highlights the span by selecting its
                        // range. Both count as a hit, so the view claims the gesture.
                        link[0].onClick(widget);
                    } else {
                        Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
                    }
                    if (widget instanceof TextViewFixTouchConsume) {
                        ((TextViewFixTouchConsume) widget).linkHit = true;
                    }
                    return true;
                }
                // Off a link, any highlight left by an earlier DOWN is cleared.
                Selection.removeSelection(buffer);
            }
            // Scrolling falls through to here, and so does every MOVE and CANCEL event.
            return Touch.onTouchEvent(widget, buffer, event);
        }
    }
}
