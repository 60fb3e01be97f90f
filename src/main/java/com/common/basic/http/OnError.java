/*
 * Lets an RxJava error callback receive an ErrorInfo built from the raw Throwable.
 */
package com.common.basic.http;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * description: 解析异常处理交给外部自己处理.
 */
public interface OnError extends Consumer<Throwable> {

    default void accept(Throwable throwable) throws Exception {
        onError(new ErrorInfo(throwable));
    }

    void onError(ErrorInfo error) throws Exception;
}
