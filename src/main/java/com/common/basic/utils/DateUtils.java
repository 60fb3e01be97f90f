/*
 * Formats millisecond timestamps in the device's default locale and time zone; a new
 * SimpleDateFormat on each call avoids sharing that non-thread-safe class between threads.
 */
package com.common.basic.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUtils {

    private static final DateUtils INSTANCE = new DateUtils();

    public static DateUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 毫秒时间戳按 pattern（如 yyyy-MM-dd）格式化
     */
    public String getDateToString(long milliseconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(milliseconds));
    }
}
