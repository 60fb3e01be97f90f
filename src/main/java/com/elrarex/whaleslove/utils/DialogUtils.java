/*
 * Builds a two-button confirm dialog from string resource ids and returns it unshown, through one
 * shared instance. The caller decides when to show it and supplies each button's click handling.
 */
package com.elrarex.whaleslove.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.StringRes;

/**
 * 通用弹框
 */
public class DialogUtils {
    /**
     * Created when the class loads; the class keeps no other state, so one instance serves every
     * caller.
     */
    private static final DialogUtils INSTANCE = new DialogUtils();

    public static DialogUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 提示框：消息 + 取消/确定两个按钮，由调用方 show()。
     *
     * @param title    标题，0 为不显示标题
     * @param negative 取消按钮文字，点击后执行 negativeListener（可为 null）并关闭
     * @param positive 确定按钮文字，点击后执行 positiveListener 并关闭
     */
    public Dialog showTip(Context context, @StringRes int title, @StringRes int msg, @StringRes int negative,
                          @StringRes int positive, DialogInterface.OnClickListener negativeListener,
                          DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(msg)
                .setNegativeButton(negative, negativeListener)
                .setPositiveButton(positive, positiveListener);
        // Resource ids are never 0, so 0 can stand for "no title": showTip(ctx, 0, msg, ...)
        // builds a dialog with only the message and the two buttons.
        if (title != 0) {
            builder.setTitle(title);
        }
        return builder.create();
    }
}
