// Stand-in for com.bigkoo.pickerview (Android-PickerView 4.1.x), which no registry here serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
