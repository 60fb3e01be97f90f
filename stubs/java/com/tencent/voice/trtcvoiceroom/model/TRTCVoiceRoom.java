// Stand-in for the Tencent voice-room kit's TRTCVoiceRoom (over the TRTC and IM services, not available here):
// an in-memory, single-process voice-room session with no audio; the user signs in to the IM stand-in (V2TIMManager).
package com.tencent.voice.trtcvoiceroom.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

public abstract class TRTCVoiceRoom {
    private static final String TAG = "TRTCVoiceRoom";
    private static TRTCVoiceRoom sInstance;
    private String  mUserId;
    private Integer mRoomId;

    public static synchronized TRTCVoiceRoom sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCVoiceRoom() {};
        }
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        sInstance = null;
    }

    public void login(int sdkAppId, String userId, String userSig, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (TextUtils.isEmpty(userId)) {
            reply(callback, -1, "userId is empty");
            return;
        }
        mUserId = userId;
        Log.d(TAG, "login " + userId + " (app " + sdkAppId + ")");
        V2TIMManager.getInstance().login(userId, userSig, im(callback, "login success"));
    }

    public void logout(TRTCVoiceRoomCallback.ActionCallback callback) {
        mUserId = null;
        mRoomId = null;
        V2TIMManager.getInstance().logout(im(callback, "logout success"));
    }

    public void setSelfProfile(String userName, String avatarUrl, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (mUserId == null) {
            reply(callback, -1, "not logged in");
            return;
        }
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(userName);
        info.setFaceUrl(avatarUrl);
        V2TIMManager.getInstance().setSelfInfo(info, im(callback, "set profile success"));
    }

    /** The voice rooms are listed by the app's server, so any room can be entered once signed in. */
    public void enterRoom(int roomId, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (mUserId == null) {
            reply(callback, -1, "not logged in");
            return;
        }
        mRoomId = roomId;
        reply(callback, 0, "enter room success");
    }

    public void exitRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        mRoomId = null;
        reply(callback, 0, "exit room success");
    }

    /** Nobody else shares this process's rooms, so a message only needs a signed-in user inside a room. */
    public void sendRoomCustomMsg(String cmd, String message, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (mUserId == null || mRoomId == null) {
            reply(callback, -1, "not in a room");
            return;
        }
        Log.d(TAG, "room " + mRoomId + " custom message " + cmd + ": " + message);
        reply(callback, 0, "send success");
    }

    private static V2TIMCallback im(TRTCVoiceRoomCallback.ActionCallback callback, String okMsg) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                reply(callback, 0, okMsg);
            }

            @Override
            public void onError(int code, String desc) {
                reply(callback, code, desc);
            }
        };
    }

    private static void reply(TRTCVoiceRoomCallback.ActionCallback callback, int code, String msg) {
        if (callback != null) {
            callback.onCallback(code, msg);
        }
    }
}
