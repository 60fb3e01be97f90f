// Stand-in for com.tencent.imsdk (IM SDK V2 API), which no registry here serves in a matching version.
package com.tencent.imsdk.v2;

/** A C2C message from sender to userID; text is null for a custom message. */
public class V2TIMMessage {
    private final String msgID, sender, userID, text;

    V2TIMMessage(String msgID, String sender, String userID, String text) {
        this.msgID = msgID;
        this.sender = sender;
        this.userID = userID;
        this.text = text;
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

    public String getText() {
        return text;
    }
}
