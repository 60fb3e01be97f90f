// Stand-in for com.tencent.imsdk (IM SDK V2 API), which no registry here serves in a matching version.
package com.tencent.imsdk.v2;

/** A sent message. */
public class V2TIMMessage {
    private final String msgID, sender, userID;

    V2TIMMessage(String msgID, String sender, String userID) {
        this.msgID = msgID;
        this.sender = sender;
        this.userID = userID;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getUserID() {
        return userID;
    }
}
