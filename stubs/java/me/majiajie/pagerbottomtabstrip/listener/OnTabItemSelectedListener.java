// Stand-in for me.majiajie.pagerbottomtabstrip (PagerBottomTabStrip), which no registry here serves.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
