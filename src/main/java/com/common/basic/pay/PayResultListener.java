/*
 * Receives payment outcomes from PayListenerUtils through three no-argument callbacks.
 */
package com.common.basic.pay;

/**
 * @功能介绍：支付监听回调
 */
public interface PayResultListener {
    void onPaySuccess();

    void onPayCancel();

    void onPayError();
}
