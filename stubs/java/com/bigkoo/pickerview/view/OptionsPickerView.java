// Stand-in for com.bigkoo.pickerview (Android-PickerView 4.1.x), which no registry here serves.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Shows the options as a list dialog, level by level: a pick in level 1 opens that item's level-2
 * list (if any), and so on; the last pick calls the listener with the chosen indexes.
 * Items show getPickerViewText() when they are IPickerViewData, else toString().
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final String title;
    private final OnOptionsSelectListener listener;
    private List<? extends T> options1;
    private List<? extends List<? extends T>> options2;
    private List<? extends List<? extends List<? extends T>>> options3;
    private final int[] selected = new int[3];

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<? extends T> options1, List<? extends List<? extends T>> options2,
                          List<? extends List<? extends List<? extends T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void setSelectOptions(int option1, int option2) {
        selected[0] = option1;
        selected[1] = option2;
    }

    public void show() {
        pick(0, options1);
    }

    private static <E> E at(List<? extends E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private void pick(int level, List<?> items) {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        new AlertDialog.Builder(context).setTitle(title).setSingleChoiceItems(labels, selected[level], (dialog, which) -> {
            dialog.dismiss();
            selected[level] = which;
            List<?> next = level == 0 ? at(options2, which) : level == 1 ? at(at(options3, selected[0]), which) : null;
            if (next != null && !next.isEmpty()) {
                pick(level + 1, next);
            } else {
                listener.onOptionsSelect(selected[0], level > 0 ? selected[1] : 0, level > 1 ? selected[2] : 0, null);
            }
        }).show();
    }
}
