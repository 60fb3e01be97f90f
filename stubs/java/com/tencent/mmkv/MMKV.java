// Stand-in for com.tencent.mmkv (MMKV), whose native library can't load here (Robolectric).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import com.wzq.mvvmsmart.base.BaseApplicationMVVM;

/** Key-value store kept in the app's SharedPreferences file "mmkv_default"; needs no initialize. */
public class MMKV {
    private final SharedPreferences mPrefs;

    private MMKV(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    public static MMKV defaultMMKV() {
        return new MMKV(BaseApplicationMVVM.getInstance().getSharedPreferences("mmkv_default", Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
        return true;
    }

    public boolean encode(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
        return true;
    }

    public String decodeString(String key) {
        return mPrefs.getString(key, null);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return mPrefs.getBoolean(key, defaultValue);
    }
}
