// Stand-in for com.hjq.toast (ToastUtils), which no registry here serves.
package com.hjq.toast;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.wzq.mvvmsmart.base.BaseApplicationMVVM;

/** Needs no init: toasts use BaseApplicationMVVM.getInstance(). */
public class ToastUtils {
    /** Shows text in a short Toast on the main thread; null or empty text shows nothing. */
    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Runnable toast = () -> Toast.makeText(BaseApplicationMVVM.getInstance(), text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }

    public static void show(int id) {
        show(BaseApplicationMVVM.getInstance().getString(id));
    }
}
