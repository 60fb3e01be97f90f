// Stand-in for com.liys.dialoglib (UniversalDialog), which no registry here serves.
package com.liys.dialoglib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.WindowManager;

/** A dialog showing one layout, with chainable window settings. */
public class UniversalDialog extends Dialog {

    public interface OnClickListener {
        void onClick(View view, UniversalDialog dialog);
    }

    public UniversalDialog(Context context, int layoutId, int themeResId) {
        super(context, themeResId);
        setContentView(layoutId);
    }

    public static UniversalDialog newInstance(Context context, int layoutId) {
        return newInstance(context, layoutId, R.style.MyDialogStyle);
    }

    public static UniversalDialog newInstance(Context context, int layoutId, int themeResId) {
        return new UniversalDialog(context, layoutId, themeResId);
    }

    private float dp(float value) {
        return value * getContext().getResources().getDisplayMetrics().density;
    }

    /** Corner radii in dp, clockwise from top-left, on a white background. */
    public UniversalDialog setBgRadius(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadii(new float[]{dp(leftTop), dp(leftTop), dp(rightTop), dp(rightTop),
                dp(rightBottom), dp(rightBottom), dp(leftBottom), dp(leftBottom)});
        getWindow().setBackgroundDrawable(bg);
        return this;
    }

    public UniversalDialog setGravity(int gravity) {
        return setGravity(gravity, 0, 0);
    }

    /** Offsets x and y in dp. */
    public UniversalDialog setGravity(int gravity, int x, int y) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = gravity;
        lp.x = (int) dp(x);
        lp.y = (int) dp(y);
        getWindow().setAttributes(lp);
        return this;
    }

    /** "bottom" slides in from the bottom; any other name ("top", "scale") uses the dialog animation. */
    public UniversalDialog setAnimations(String type) {
        getWindow().setWindowAnimations("bottom".equals(type)
                ? android.R.style.Animation_InputMethod : android.R.style.Animation_Dialog);
        return this;
    }

    /** Width as a share of the screen width. */
    public UniversalDialog setWidthRatio(double ratio) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * ratio);
        getWindow().setAttributes(lp);
        return this;
    }

    /** Dim of the area behind the dialog, 0..1. */
    public UniversalDialog setMaskValue(float value) {
        getWindow().setDimAmount(value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) findViewById(id);
    }

    public UniversalDialog setOnClickListener(OnClickListener listener, int... ids) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(v -> listener.onClick(v, this));
        }
        return this;
    }
}
