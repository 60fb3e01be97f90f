/*
 * Keeps two static lists of listeners, one for payment outcomes and one for authorization
 * outcomes, and hands each reported outcome to every registered listener in registration order.
 * Listeners join through the add methods, which skip duplicates, and stay referenced until
 * removed. Registration, removal and dispatch all touch the same unsynchronized ArrayLists, so
 * callers keep them on one thread. A listener that removes itself inside a callback changes the
 * list that is being iterated.
 */
package com.common.basic.pay;

import java.util.ArrayList;

/**
 * @功能介绍：支付监听管理工具类
 */
public class PayListenerUtils {

    private volatile static PayListenerUtils instance = null;
    /**
     * Static, so every caller shares these lists; the singleton only wraps them.
     */
    private static final ArrayList<PayResultListener> mPayResultList = new ArrayList<>();

    private static final ArrayList<AuthResultListener> mAuthResultList = new ArrayList<>();

    private PayListenerUtils() {
    }

    public static PayListenerUtils getInstance() {
        // Double-checked locking: volatile makes a fully built instance visible to other threads,
        // and the second null check inside the lock stops two racing callers from each creating
        // one.
        if (instance == null) {
            // 线程锁定
            synchronized (PayListenerUtils.class) {
                if (instance == null) {
                    instance = new PayListenerUtils();
                }
            }
        }
        return instance;
    }


    //支付回调
    public void addPayListener(PayResultListener payResultListener) {
        // contains compares with equals, so registering one listener twice leaves a single entry
        // that is called once per outcome.
        if (!mPayResultList.contains(payResultListener)) {
            mPayResultList.add(payResultListener);
        }
    }

    public void removePayListener(PayResultListener payResultListener) {
        // Removing a listener that was never added leaves the list unchanged.
        mPayResultList.remove(payResultListener);
    }

    /**
     * Calls onPaySuccess on each registered listener; with none registered the outcome is dropped.
     */
    public void addPaySuccess() {
        for (PayResultListener payResultListener : mPayResultList) {
            payResultListener.onPaySuccess();
        }
    }

    public void addPayCancel() {
        for (PayResultListener payResultListener : mPayResultList) {
            payResultListener.onPayCancel();
        }
    }

    public void addPayError() {
        for (PayResultListener payResultListener : mPayResultList) {
            payResultListener.onPayError();
        }
    }


    //授权回调
    public void addAuthListener(AuthResultListener authResultListener) {
        if (!mAuthResultList.contains(authResultListener)) {
            mAuthResultList.add(authResultListener);
        }
    }

    public void removeAuthListener(AuthResultListener authResultListener) {
        mAuthResultList.remove(authResultListener);
    }

    /**
     * The same AuthResult object is passed to every listener.
     */
    public void addAuthSuccess(AuthResult authResult) {
        for (AuthResultListener authResultListener : mAuthResultList) {
            authResultListener.onAuthSuccess(authResult);
        }
    }

    public void addAuthError(AuthResult authResult) {
        for (AuthResultListener authResultListener : mAuthResultList) {
            authResultListener.onAuthError(authResult);
        }
    }

}
