// Stand-in for com.tencent.imsdk (IM SDK V2 API), which no registry here serves in a matching version.
package com.tencent.imsdk.v2;

/** A user's C2C conversation with userID: its newest message and how many received messages are not yet read. */
public class V2TIMConversation {
    private final String userID;
    V2TIMMessage lastMessage;
    int unreadCount;

    V2TIMConversation(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    /** The other user's nickname, or the user ID while it has none. */
    public String getShowName() {
        V2TIMUserFullInfo profile = V2TIMManager.profiles.get(userID);
        return profile != null && profile.nickName != null ? profile.nickName : userID;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
