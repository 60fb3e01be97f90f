// Stand-in for com.tencent.imsdk (IM SDK V2 API), which no registry here serves in a matching version.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/** Counts received messages that are not yet read and tells the listeners when that changes. */
public class V2TIMConversationManager {
    private final List<V2TIMConversationListener> listeners = new ArrayList<>();
    private long unread;

    public void addConversationListener(V2TIMConversationListener listener) {
        listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        callback.onSuccess(unread);
    }

    void setUnread(long count) {
        unread = count;
        for (V2TIMConversationListener l : new ArrayList<>(listeners)) l.onTotalUnreadMessageCountChanged(count);
    }

    long getUnread() {
        return unread;
    }
}
