// Stand-in for com.tencent.imsdk (IM SDK V2 API), which no registry here serves in a matching version.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/** Keeps every C2C message sent in this process, oldest first. */
public class V2TIMMessageManager {
    final List<V2TIMMessage> messages = new ArrayList<>();

    /** The logged-in user's conversation with userID, newest first: up to count messages older than lastMsg (null: the newest). */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> result = new ArrayList<>();
        int end = lastMsg == null ? messages.size() : messages.indexOf(lastMsg);
        for (int i = end - 1; i >= 0 && result.size() < count; i--) {
            V2TIMMessage m = messages.get(i);
            if (m.getSender().equals(me) && m.getUserID().equals(userID) || m.getSender().equals(userID) && m.getUserID().equals(me)) {
                result.add(m);
            }
        }
        callback.onSuccess(result);
    }

    public void markAllMessageAsRead(V2TIMCallback callback) {
        V2TIMManager.getConversationManager().markAllRead();
        callback.onSuccess();
    }
}
