/*
 * Formats amounts: 12.500 becomes "12.5", and 100, which stripTrailingZeros turns into 1E+2, is
 * printed as "100" by toPlainString.
 */
package com.common.basic.utils;

import java.math.BigDecimal;

/**
 * 金额显示
 */
public class BigDecimalUtils {

    private static final BigDecimalUtils INSTANCE = new BigDecimalUtils();

    public static BigDecimalUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 去掉末尾的 0，不用科学计数法；null 显示 0
     */
    public String getBigDecimalString(BigDecimal value) {
        return value == null ? "0" : value.stripTrailingZeros().toPlainString();
    }
}
