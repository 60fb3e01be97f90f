/*
 * A platform Switch under its own type, with only the constructor that layout inflation uses.
 */
package com.elrarex.whaleslove.widget.switchbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * 开关按钮：isChecked / setChecked，setOnCheckedChangeListener 监听切换。
 */
public class SwitchButton extends Switch {

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
