// Stand-in for com.tencent.imsdk (IM SDK V2 API), which no registry here serves in a matching version.
package com.tencent.imsdk.v2;

public class V2TIMMessageManager {

    public void markAllMessageAsRead(V2TIMCallback callback) {
        V2TIMManager.getConversationManager().setUnread(0);
        callback.onSuccess();
    }
}
