/*
 * Keeps a clear icon in the end compound-drawable slot only while the field is focused and
 * non-empty, checking again on every focus and text change. A touch released over that slot
 * empties the text, and the resulting text change removes the icon. The start, top and bottom
 * drawables are kept as they are.
 */
package com.elrarex.whaleslove.widget.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * 带清除按钮的输入框：获得焦点且有内容时右侧显示清除图标，点击图标清空内容。
 */
public class ClearWriteEditText extends AppCompatEditText {
    /**
     * The system close icon, given its bounds once in the constructor.
     */
    private final Drawable mClearDrawable;

    public ClearWriteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // setCompoundDrawablesRelative uses the bounds a drawable already has, so without this the
        // icon would be drawn with empty bounds.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
    }

    /**
     * 调用方的输入监听
     */
    public void addCommonTextChangedListener(TextWatcher watcher) {
        // Same as addTextChangedListener. The icon logic runs in onTextChanged rather than through
        // a watcher, so callers' watchers do not affect it.
        addTextChangedListener(watcher);
    }

    private void updateClearIcon() {
        // 父类构造时 setText 也会走到这里，那时还没有图标
        if (mClearDrawable == null) {
            return;
        }
        Drawable[] drawables = getCompoundDrawablesRelative();
        // In the relative array, index 2 is the end slot.
        Drawable end = hasFocus() && length() > 0 ? mClearDrawable : null;
        // The reference check skips resetting the drawables when nothing changed, which is the
        // usual case because this runs on every keystroke.
        if (drawables[2] != end) {
            setCompoundDrawablesRelative(drawables[0], drawables[1], end, drawables[3]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 抬起的位置落在清除图标上
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] == mClearDrawable
                && event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight()) {
            // setText fires onTextChanged, so the icon is removed at once. The event still goes to
            // super, so cursor and focus handling carry on.
            setText("");
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }
}
