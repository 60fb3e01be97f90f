/*
 * Receives authorization outcomes dispatched by PayListenerUtils, one method per outcome.
 */
package com.common.basic.pay;

/**
 * 功能介绍：支付宝授权结果回调
 */
public interface AuthResultListener {

    void onAuthSuccess(AuthResult result);

    void onAuthError(AuthResult result);

}
