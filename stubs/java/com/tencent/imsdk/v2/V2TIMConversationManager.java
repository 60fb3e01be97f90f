// Stand-in for com.tencent.imsdk (IM SDK V2 API), which no registry here serves in a matching version.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps every user's C2C conversations with the count of received messages not yet read, and tells the listeners
 * when a conversation of the logged-in user is new or changed and when their total unread count changes.
 */
public class V2TIMConversationManager {
    private final List<V2TIMConversationListener> listeners = new ArrayList<>();
    /** Each user's conversations by the other user's ID, the one last changed last. */
    private final Map<String, LinkedHashMap<String, V2TIMConversation>> conversations = new HashMap<>();

    public void addConversationListener(V2TIMConversationListener listener) {
        listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** The logged-in user's conversations, the newest first: up to count from position nextSeq. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> list = new ArrayList<>(mine(me).values());
        Collections.reverse(list);
        int from = (int) Math.min(nextSeq, list.size());
        callback.onSuccess(new V2TIMConversationResult(list.subList(from, Math.min(from + count, list.size()))));
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        callback.onSuccess(getUnread());
    }

    /** Files a sent message in its sender's conversation and, unread, in its receiver's. */
    void add(V2TIMMessage message) {
        file(message.getSender(), message.getUserID(), message, false);
        if (!message.getUserID().equals(message.getSender())) file(message.getUserID(), message.getSender(), message, true);
    }

    private void file(String owner, String other, V2TIMMessage message, boolean received) {
        V2TIMConversation conversation = mine(owner).remove(other);
        boolean isNew = conversation == null;
        if (isNew) conversation = new V2TIMConversation(other);
        conversation.lastMessage = message;
        if (received) conversation.unreadCount++;
        mine(owner).put(other, conversation);
        if (!owner.equals(V2TIMManager.getInstance().getLoginUser())) return;
        List<V2TIMConversation> changed = Collections.singletonList(conversation);
        for (V2TIMConversationListener l : new ArrayList<>(listeners)) {
            if (isNew) l.onNewConversation(changed); else l.onConversationChanged(changed);
            if (received) l.onTotalUnreadMessageCountChanged(getUnread());
        }
    }

    /** Marks every conversation of the logged-in user read. */
    void markAllRead() {
        List<V2TIMConversation> changed = new ArrayList<>();
        for (V2TIMConversation c : mine(V2TIMManager.getInstance().getLoginUser()).values()) {
            if (c.unreadCount > 0) changed.add(c);
            c.unreadCount = 0;
        }
        for (V2TIMConversationListener l : new ArrayList<>(listeners)) {
            if (!changed.isEmpty()) l.onConversationChanged(changed);
            l.onTotalUnreadMessageCountChanged(0);
        }
    }

    private long getUnread() {
        long unread = 0;
        for (V2TIMConversation c : mine(V2TIMManager.getInstance().getLoginUser()).values()) unread += c.unreadCount;
        return unread;
    }

    private LinkedHashMap<String, V2TIMConversation> mine(String owner) {
        return conversations.computeIfAbsent(owner, k -> new LinkedHashMap<>());
    }
}
