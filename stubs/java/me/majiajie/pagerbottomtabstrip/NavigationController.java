// Stand-in for me.majiajie.pagerbottomtabstrip (PagerBottomTabStrip), which no registry here serves.
package me.majiajie.pagerbottomtabstrip;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/** Keeps which item is selected; a tap or setSelect checks it and tells the listeners. */
public class NavigationController {
    private final List<BaseTabItem> mItems;
    private final List<OnTabItemSelectedListener> mListeners = new ArrayList<>();
    private int mSelected = -1;

    NavigationController(List<BaseTabItem> items) {
        mItems = items;
        for (int i = 0; i < items.size(); i++) {
            int index = i;
            items.get(i).setOnClickListener(v -> setSelect(index));
        }
        if (!items.isEmpty()) setSelect(0);
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        mListeners.add(listener);
    }

    public void setSelect(int index) {
        int old = mSelected;
        if (index == old) {
            for (OnTabItemSelectedListener l : mListeners) l.onRepeat(index);
            return;
        }
        mSelected = index;
        for (int i = 0; i < mItems.size(); i++) mItems.get(i).setChecked(i == index);
        for (OnTabItemSelectedListener l : mListeners) l.onSelected(index, old);
    }

    public void setMessageNumber(int index, int number) {
        mItems.get(index).setMessageNumber(number);
    }

    public int getSelected() {
        return mSelected;
    }

    public int getItemCount() {
        return mItems.size();
    }
}
