/*
 * Singleton over MMKV's default instance: userId and token are written to it and read back, and
 * decodeString gives null for a key never written. MMKV must be initialized before any of these
 * calls. The password lives only in this object's field, so it is gone when the process ends.
 */
package com.common.basic.utils;

import com.tencent.mmkv.MMKV;

/**
 * 本地键值存储，登录后保存 userId 与 token（请求头用到 token）；密码只留在内存里，不写入存储
 */
public class MMKVUtils {

    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_TOKEN = "token";
    private static final MMKVUtils INSTANCE = new MMKVUtils();
    private String password;

    public static MMKVUtils getInstance() {
        return INSTANCE;
    }

    public MMKV getDefaultMMKV() {
        return MMKV.defaultMMKV();
    }

    public String getUserId() {
        return getDefaultMMKV().decodeString(KEY_USER_ID);
    }

    public void setUserId(String userId) {
        getDefaultMMKV().encode(KEY_USER_ID, userId);
    }

    public String getToken() {
        return getDefaultMMKV().decodeString(KEY_TOKEN);
    }

    public void setToken(String token) {
        getDefaultMMKV().encode(KEY_TOKEN, token);
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
