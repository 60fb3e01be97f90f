// Stand-in for com.tencent.imsdk (IM SDK V2 API), which no registry here serves in a matching version.
// The IM service is not here: this is one in-memory account store for this process. login() makes
// the user known (with an empty profile), setSelfInfo() updates the logged-in user's profile,
// getUsersInfo() answers from the stored profiles, the message manager keeps every C2C message sent and the
// conversation manager files it. otherClient() is another client of this store, signed in as a remote user: a C2C
// message it sends to the logged-in user is received by the simple-message listeners and counted as unread.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class V2TIMManager {
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    static final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private final List<V2TIMSimpleMsgListener> simpleMsgListeners = new ArrayList<>();
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        loginUser = userID;
        profile(userID);
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        callback.onSuccess();
    }

    /** Stand-in only: another client of this in-process IM service, signed in as userID, to send in a remote user's place. */
    public static V2TIMManager otherClient(String userID) {
        V2TIMManager client = new V2TIMManager();
        client.login(userID, null, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        return client;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    /** Copies of the stored profiles of those users that are known; an error if none is. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMUserFullInfo profile = profiles.get(id);
            if (profile == null) continue;
            V2TIMUserFullInfo copy = new V2TIMUserFullInfo();
            copy.userID = id;
            copy.nickName = profile.nickName;
            copy.faceUrl = profile.faceUrl;
            copy.setCustomInfo(profile.getCustomInfo() == null ? null : new HashMap<>(profile.getCustomInfo()));
            result.add(copy);
        }
        if (result.isEmpty()) {
            callback.onError(ERR_INVALID_PARAMETERS, "no such user: " + userIDList);
        } else {
            callback.onSuccess(result);
        }
    }

    /** Stores the set fields of info in the logged-in user's profile (or, with no login, info's user's). */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String id = loginUser != null ? loginUser : info == null ? null : info.getUserID();
        if (id == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMUserFullInfo profile = profile(id);
        if (info.nickName != null) profile.nickName = info.nickName;
        if (info.faceUrl != null) profile.faceUrl = info.faceUrl;
        if (info.getCustomInfo() != null) {
            HashMap<String, byte[]> custom = profile.getCustomInfo() != null ? profile.getCustomInfo() : new HashMap<>();
            custom.putAll(info.getCustomInfo());
            profile.setCustomInfo(custom);
        }
        callback.onSuccess();
    }

    /** The stored profile of userID, made empty if it has none. */
    private static V2TIMUserFullInfo profile(String userID) {
        return profiles.computeIfAbsent(userID, id -> {
            V2TIMUserFullInfo info = new V2TIMUserFullInfo();
            info.userID = id;
            return info;
        });
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return sendC2C(userID, text, callback, (l, msgID, sender) -> l.onRecvC2CTextMessage(msgID, sender, text));
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return sendC2C(userID, null, callback, (l, msgID, sender) -> l.onRecvC2CCustomMessage(msgID, sender, customData));
    }

    private interface Delivery {
        void deliver(V2TIMSimpleMsgListener listener, String msgID, V2TIMUserInfo sender);
    }

    private String sendC2C(String userID, String text, V2TIMValueCallback<V2TIMMessage> callback, Delivery delivery) {
        if (loginUser == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        String msgID = UUID.randomUUID().toString();
        V2TIMMessage message = new V2TIMMessage(msgID, loginUser, userID, text);
        getMessageManager().messages.add(message);
        getConversationManager().add(message);
        callback.onSuccess(message);
        if (userID.equals(INSTANCE.loginUser) && !userID.equals(loginUser)) {
            for (V2TIMSimpleMsgListener l : new ArrayList<>(INSTANCE.simpleMsgListeners)) {
                delivery.deliver(l, msgID, profiles.get(loginUser));
            }
        }
        return msgID;
    }
}
