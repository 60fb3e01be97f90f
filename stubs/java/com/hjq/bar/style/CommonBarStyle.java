// Stand-in for com.hjq.bar.style (TitleBar's CommonBarStyle), which no registry here serves.
package com.hjq.bar.style;

import android.graphics.drawable.Drawable;
import android.view.View;

public class CommonBarStyle {
    public static void setViewBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
