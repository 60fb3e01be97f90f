// Stand-in for the Tencent TRTC demo kit's UserModelManager: keeps the signed-in user as Gson JSON in SharedPreferences.
package com.tencent.liteav.basic;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.wzq.mvvmsmart.base.BaseApplicationMVVM;

public class UserModelManager {
    private static final String KEY = "user_model";
    private static UserModelManager sInstance;
    private UserModel mUserModel;

    public static synchronized UserModelManager getInstance() {
        if (sInstance == null) {
            sInstance = new UserModelManager();
        }
        return sInstance;
    }

    /**
     * The stored user, a blank one when nobody is signed in. Callers may change its fields in place;
     * those changes are written to storage by the next setUserModel.
     */
    public synchronized UserModel getUserModel() {
        if (mUserModel == null) {
            mUserModel = new Gson().fromJson(prefs().getString(KEY, "{}"), UserModel.class);
        }
        return mUserModel;
    }

    public synchronized void setUserModel(UserModel model) {
        mUserModel = model;
        prefs().edit().putString(KEY, new Gson().toJson(model)).commit();
    }

    public synchronized void clearUserModel() {
        mUserModel = null;
        prefs().edit().remove(KEY).commit();
    }

    private static SharedPreferences prefs() {
        return BaseApplicationMVVM.getInstance().getSharedPreferences("tencent_user_model", Context.MODE_PRIVATE);
    }
}
