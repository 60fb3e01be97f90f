/*
 * Amount filter built on DigitsKeyListener with no sign and decimals allowed; it rebuilds the text
 * the edit would produce and rejects the edit when too many digits follow the dot.
 */
package com.common.basic.utils.listener;

import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * 金额输入：只能输入数字和一个小数点，小数位数不超过 digits（默认 2）
 */
public class MoneyValueFilter extends DigitsKeyListener {

    private int digits = 2;

    public MoneyValueFilter() {
        super(false, true);
    }

    public MoneyValueFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        CharSequence input = out != null ? out : source.subSequence(start, end);
        // Example with 2 digits: dest "12.3" plus "45" typed at the end gives "12.345", which has
        // 3 digits after the dot, so "" is returned and nothing is inserted.
        String result = dest.subSequence(0, dstart).toString() + input + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        // 小数位超出时拒绝这次输入
        if (dot >= 0 && result.length() - dot - 1 > digits) {
            return "";
        }
        return out;
    }
}
