// Stand-in for Tencent TUIKit's DraftInfo (a conversation's unsent draft), whose source is not in the tree.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

public class DraftInfo {
    private String draftText;
    private long   draftTime;

    public String getDraftText() {
        return draftText;
    }

    public long getDraftTime() {
        return draftTime;
    }
}
