// Stand-in for com.tencent.imsdk (IM SDK V2 API), which no registry here serves in a matching version.
package com.tencent.imsdk.v2;

public abstract class V2TIMConversationListener {
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
