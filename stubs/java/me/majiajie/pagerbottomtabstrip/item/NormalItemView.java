// Stand-in for me.majiajie.pagerbottomtabstrip (PagerBottomTabStrip), which no registry here serves.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** An icon over a title; checked shows the checked icon and colour. A red badge shows the message number. */
public class NormalItemView extends BaseTabItem {
    private final ImageView mIcon;
    private final TextView mTitle, mBadge;
    private int mDrawable, mCheckedDrawable;
    private int mDefaultColor = Color.GRAY, mCheckedColor = Color.BLACK;
    private boolean mChecked;

    public NormalItemView(Context context) {
        super(context);
        mIcon = new ImageView(context);
        mTitle = new TextView(context);
        mTitle.setTextSize(12);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        column.addView(mIcon);
        column.addView(mTitle);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBadge = new TextView(context);
        mBadge.setTextColor(Color.WHITE);
        mBadge.setTextSize(10);
        mBadge.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        bg.setCornerRadius(100);
        mBadge.setBackground(bg);
        mBadge.setVisibility(View.GONE);
        addView(mBadge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void initialize(int drawableRes, int checkedDrawableRes, String title) {
        mDrawable = drawableRes;
        mCheckedDrawable = checkedDrawableRes;
        mTitle.setText(title);
        setChecked(mChecked);
    }

    public void setTextDefaultColor(int color) {
        mDefaultColor = color;
        setChecked(mChecked);
    }

    public void setTextCheckedColor(int color) {
        mCheckedColor = color;
        setChecked(mChecked);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        mIcon.setImageResource(checked ? mCheckedDrawable : mDrawable);
        mTitle.setTextColor(checked ? mCheckedColor : mDefaultColor);
    }

    @Override
    public void setMessageNumber(int number) {
        mBadge.setText(String.valueOf(number));
        mBadge.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
    }
}
