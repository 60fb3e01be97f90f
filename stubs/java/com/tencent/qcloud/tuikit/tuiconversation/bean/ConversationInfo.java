// Stand-in for Tencent TUIKit's ConversationInfo (one chat conversation), whose source is not in the tree.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

public class ConversationInfo {
    private boolean   group;
    private String    id, title, iconPath, groupType;
    /**
     * Unlike TUIKit's class, top, draft, iconPath and groupType have no setters here.
     */
    private boolean   top;
    private DraftInfo draft;

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    public boolean isTop() {
        return top;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getGroupType() {
        return groupType;
    }
}
