/*
 * Comment node that owns a list of child nodes for the tree adapter. Children come from a
 * constructor, from setChildNode, or from commentQuery, which initChildNode copies into childNode
 * before setting the expanded flag. Names are resolved partly from the inherited nickname.
 */
package com.elrarex.whaleslove.bean.node.section;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RootNode extends CommentBaseNode implements Serializable {
    /**
     * Nested comments as received; they become children only once initChildNode runs.
     */
    public List<RootNode> commentQuery;
    private List<BaseNode> childNode;
    private String fromName; //姓名--还没回复--为""
    private String headImgUrl; //图像
    private String toName;

    public RootNode(String fromName, String toName, String content) {
        this.fromName = fromName;
        this.toName = toName;
        this.content = content;
    }

    public RootNode(List<BaseNode> childNode, String content) {
        this.childNode = childNode;
        this.content = content;
    }


    public String getContent() {
        return content;
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return headImgUrl;
    }

    public void setImg(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    /**
     * Caches the first non-empty value among fromName and nickname, else "", so the result is
     * never null.
     */
    public String getFromName() {
        if (TextUtils.isEmpty(fromName)) {
            fromName = this.nickname;
        }
        if (TextUtils.isEmpty(fromName)) {
            fromName = "";
        }
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    /**
     * Copies commentQuery only when childNode is null or empty, so any list already set is kept.
     * The node ends up expanded only if it has at least one child, e.g. an empty commentQuery
     * leaves it collapsed.
     */
    public void initChildNode() {
        if (childNode == null || childNode.size() < 1) {
            childNode = new ArrayList<>();
            if (commentQuery != null)
                childNode.addAll(commentQuery);
        }
        if (childNode != null && childNode.size() > 0)
            setExpanded(true);
        else
            setExpanded(false);
    }


}
