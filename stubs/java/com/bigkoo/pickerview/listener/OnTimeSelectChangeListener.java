// Stand-in for com.bigkoo.pickerview (Android-PickerView 4.1.x), which no registry here serves.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
