// Stand-in for the Tencent live-room kit's TRTCLiveRoom (over the TRTC and IM services, not available here):
// an in-memory, single-process room service with no audio or video; the user signs in to the IM stand-in (V2TIMManager).
// otherClient() is another client of this service, signed in as a remote user (a host or viewer on another device).
package com.tencent.liteav.liveroom.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class TRTCLiveRoom {
    private static final String TAG = "TRTCLiveRoom";
    /** Rooms opened through createRoom in this process, by room id; they stand for the IM groups. */
    static final Map<String, TRTCLiveRoomDef.TRTCLiveRoomInfo> sRooms = new HashMap<>();
    /** The clients inside a room, which get its custom messages. */
    private static final Set<TRTCLiveRoom> sInRoom = new LinkedHashSet<>();
    private static TRTCLiveRoom sInstance;
    private String  mUserId, mUserName;
    private Integer mRoomId;
    private TRTCLiveRoomDelegate mDelegate;

    public static synchronized TRTCLiveRoom sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCLiveRoom() {};
        }
        return sInstance;
    }

    /** Stand-in only: another client of this in-process room service, signed in as userId. */
    public static TRTCLiveRoom otherClient(String userId) {
        TRTCLiveRoom client = new TRTCLiveRoom() {};
        client.mUserId = userId;
        return client;
    }

    public static synchronized void destroySharedInstance() {
        if (sInstance != null) {
            sInstance.exitRoom(null);
        }
        sInstance = null;
    }

    public void setDelegate(TRTCLiveRoomDelegate delegate) {
        mDelegate = delegate;
    }

    public void login(int sdkAppId, String userId, String userSig, TRTCLiveRoomDef.TRTCLiveRoomConfig config,
                      TRTCLiveRoomCallback.ActionCallback callback) {
        if (TextUtils.isEmpty(userId)) {
            reply(callback, -1, "userId is empty");
            return;
        }
        mUserId = userId;
        Log.d(TAG, "login " + userId + " (app " + sdkAppId + ")");
        V2TIMManager.getInstance().login(userId, userSig, im(callback, "login success"));
    }

    public void logout(TRTCLiveRoomCallback.ActionCallback callback) {
        exitRoom(null);
        mUserId = mUserName = null;
        V2TIMManager.getInstance().logout(im(callback, "logout success"));
    }

    public void setSelfProfile(String userName, String avatarUrl, TRTCLiveRoomCallback.ActionCallback callback) {
        if (mUserId == null) {
            reply(callback, -1, "not logged in");
            return;
        }
        mUserName = userName;
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(userName);
        info.setFaceUrl(avatarUrl);
        V2TIMManager.getInstance().setSelfInfo(info, im(callback, "set profile success"));
    }

    /** Opens room roomId, owned by the signed-in user, and enters it. */
    public void createRoom(int roomId, TRTCLiveRoomCallback.ActionCallback callback) {
        if (mUserId == null) {
            reply(callback, -1, "not logged in");
            return;
        }
        TRTCLiveRoomDef.TRTCLiveRoomInfo info = new TRTCLiveRoomDef.TRTCLiveRoomInfo();
        info.roomId = roomId;
        info.ownerId = mUserId;
        info.ownerName = mUserName;
        sRooms.put(String.valueOf(roomId), info);
        mRoomId = roomId;
        sInRoom.add(this);
        reply(callback, 0, "create room success");
    }

    public void enterRoom(int roomId, TRTCLiveRoomCallback.ActionCallback callback) {
        if (mUserId == null || !sRooms.containsKey(String.valueOf(roomId))) {
            reply(callback, -1, mUserId == null ? "not logged in" : "room not exist");
            return;
        }
        mRoomId = roomId;
        sInRoom.add(this);
        reply(callback, 0, "enter room success");
    }

    /** Leaves the current room; when its owner leaves, the room closes. */
    public void exitRoom(TRTCLiveRoomCallback.ActionCallback callback) {
        if (mRoomId != null) {
            TRTCLiveRoomDef.TRTCLiveRoomInfo info = sRooms.get(String.valueOf(mRoomId));
            if (info != null && info.ownerId.equals(mUserId)) {
                sRooms.remove(String.valueOf(mRoomId));
            }
            mRoomId = null;
            sInRoom.remove(this);
        }
        reply(callback, 0, "exit room success");
    }

    public void getRoomInfos(List<Integer> roomIdList, TRTCLiveRoomCallback.RoomInfoCallback callback) {
        if (mUserId == null) {
            callback.onCallback(-1, "not logged in", null);
            return;
        }
        List<TRTCLiveRoomDef.TRTCLiveRoomInfo> list = new ArrayList<>();
        for (Integer id : roomIdList) {
            TRTCLiveRoomDef.TRTCLiveRoomInfo info = sRooms.get(String.valueOf(id));
            if (info != null) {
                list.add(info);
            }
        }
        callback.onCallback(list.isEmpty() ? -1 : 0, list.isEmpty() ? "room not exist" : "success", list);
    }

    /** Hands the message to the delegates of the other clients in my room. */
    public void sendRoomCustomMsg(String cmd, String message, TRTCLiveRoomCallback.ActionCallback callback) {
        if (mUserId == null || mRoomId == null) {
            reply(callback, -1, "not in a room");
            return;
        }
        Log.d(TAG, "room " + mRoomId + " custom message " + cmd + ": " + message);
        TRTCLiveRoomDef.TRTCLiveUserInfo sender = new TRTCLiveRoomDef.TRTCLiveUserInfo();
        sender.userId = mUserId;
        sender.userName = mUserName;
        for (TRTCLiveRoom client : new ArrayList<>(sInRoom)) {
            if (client != this && mRoomId.equals(client.mRoomId) && client.mDelegate != null) {
                client.mDelegate.onRecvRoomCustomMsg(String.valueOf(mRoomId), cmd, message, sender);
            }
        }
        reply(callback, 0, "send success");
    }

    private static V2TIMCallback im(TRTCLiveRoomCallback.ActionCallback callback, String okMsg) {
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

    private static void reply(TRTCLiveRoomCallback.ActionCallback callback, int code, String msg) {
        if (callback != null) {
            callback.onCallback(code, msg);
        }
    }
}
