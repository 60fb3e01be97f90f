/*
 * Builds a setting row in code. It reads the title and switch flag from XML attributes, then adds
 * the title, value text, switch and arrow in that order, showing either the switch or the arrow.
 * The value text and switch are kept in fields for the accessors. The title and arrow are not
 * kept, so the title can only come from XML.
 */
package com.elrarex.whaleslove.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.elrarex.whaleslove.R;

/**
 * 设置项：左侧标题（属性 sivTitle），右侧为值 + 箭头，或开关（属性 sivShowSwitch="true"）。
 */
public class SettingItemView extends LinearLayout {
    private final TextView mTvValue;
    private final Switch mSwitch;

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // dp() scales by display density and truncates: at density 2.75, 16dp is 44.0, which gives
        // 44 px, and 50dp is 137.5, which gives 137 px.
        int padding = dp(16);
        setPadding(padding, 0, padding, 0);
        setMinimumHeight(dp(50));

        // The attributes are read and the array recycled before any child is created; every get
        // must come before recycle.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        // null when the attribute is absent, and the title then shows as empty.
        String title = a.getString(R.styleable.SettingItemView_sivTitle);
        boolean showSwitch = a.getBoolean(R.styleable.SettingItemView_sivShowSwitch, false);
        a.recycle();

        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        // Width 0 with weight 1 gives the title all the width the other three children leave,
        // which pushes them to the right edge.
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mTvValue = new TextView(context);
        mTvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvValue.setTextColor(Color.parseColor("#999999"));
        // Added with the row's default wrap_content parameters. It is empty until setValue is
        // called and stays visible in both modes.
        addView(mTvValue);

        mSwitch = new Switch(context);
        addView(mSwitch);

        ImageView ivArrow = new ImageView(context);
        ivArrow.setImageResource(R.mipmap.ic_right2);
        addView(ivArrow);

        // Exactly one of the switch and the arrow is visible. GONE takes the other out of the
        // layout, so it leaves no gap.
        mSwitch.setVisibility(showSwitch ? VISIBLE : GONE);
        ivArrow.setVisibility(showSwitch ? GONE : VISIBLE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public String getValue() {
        return mTvValue.getText().toString();
    }

    public void setValue(String value) {
        mTvValue.setText(value);
    }

    public boolean isChecked() {
        return mSwitch.isChecked();
    }

    public void setChecked(boolean checked) {
        mSwitch.setChecked(checked);
    }

    /**
     * 开关被切换（由用户或 setChecked）时回调
     */
    public void setSwitchCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        // Replaces any listener set before.
        mSwitch.setOnCheckedChangeListener(listener);
    }
}
