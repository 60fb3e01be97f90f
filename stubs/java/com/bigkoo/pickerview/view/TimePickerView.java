// Stand-in for com.bigkoo.pickerview (Android-PickerView 4.1.x), which no registry here serves.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * A dialog with a DatePicker limited to the range, starting at the given date, and 取消/确定
 * buttons; 确定 passes the picked day (midnight) to the listener.
 */
public class TimePickerView {
    private final Dialog dialog;
    private final LinearLayout container;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar startDate,
                          Calendar endDate, OnTimeSelectChangeListener changeListener, View.OnClickListener cancelListener) {
        DatePicker picker = new DatePicker(context);
        if (startDate != null) picker.setMinDate(startDate.getTimeInMillis());
        if (endDate != null) picker.setMaxDate(endDate.getTimeInMillis());
        Calendar c = date != null ? date : Calendar.getInstance();
        picker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), (view, y, m, d) -> {
            if (changeListener != null) changeListener.onTimeSelectChanged(day(y, m, d));
        });
        dialog = new Dialog(context);
        Button cancel = new Button(context), confirm = new Button(context);
        cancel.setText("取消");
        confirm.setText("确定");
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onClick(v);
            dialog.dismiss();
        });
        confirm.setOnClickListener(v -> {
            listener.onTimeSelect(day(picker.getYear(), picker.getMonth(), picker.getDayOfMonth()), v);
            dialog.dismiss();
        });
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(cancel);
        buttons.addView(confirm);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        container.addView(buttons);
        container.addView(picker);
        FrameLayout root = new FrameLayout(context);
        root.addView(container);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
    }

    private static Date day(int year, int month, int dayOfMonth) {
        return new GregorianCalendar(year, month, dayOfMonth).getTime();
    }

    /**
     * This stub always builds a Dialog, so this never returns null; in Android-PickerView it
     * returns null unless the builder set isDialog(true).
     */
    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public void show() {
        dialog.show();
    }
}
