// Stand-in for com.tencent.imsdk (IM SDK V2 API), which no registry here serves in a matching version.
package com.tencent.imsdk.v2;

import java.util.List;

/** One page of the logged-in user's conversations. */
public class V2TIMConversationResult {
    private final List<V2TIMConversation> conversationList;

    V2TIMConversationResult(List<V2TIMConversation> conversationList) {
        this.conversationList = conversationList;
    }

    public List<V2TIMConversation> getConversationList() {
        return conversationList;
    }
}
