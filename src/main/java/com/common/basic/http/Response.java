/*
 * Exposes getters only; code, msg and data stay 0, null and null unless filled from outside.
 */
package com.common.basic.http;

/**
 * description: 接口统一返回格式 {"code":0,"msg":"","data":{}}，code 为 0 表示成功.
 */
public class Response<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
