// Stand-in for me.majiajie.pagerbottomtabstrip (PagerBottomTabStrip), which no registry here serves.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

/** One tab of the bottom bar. */
public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    public abstract void setChecked(boolean checked);

    /** Shows the number as a badge; 0 hides it. */
    public abstract void setMessageNumber(int number);
}
