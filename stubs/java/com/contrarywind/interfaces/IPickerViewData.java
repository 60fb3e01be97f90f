// Stand-in for com.contrarywind (Android-PickerView's wheel view), which no registry here serves.
package com.contrarywind.interfaces;

/** An item that an options picker shows by this text. */
public interface IPickerViewData {
    String getPickerViewText();
}
