/*
 * Base data for one node in an expandable comment tree: it extends the adapter library's
 * expandable node, is serializable, and keeps every value, counts and type included, as a raw
 * string.
 */
package com.elrarex.whaleslove.bean.node.section;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;

import java.io.Serializable;

public abstract class CommentBaseNode extends BaseExpandNode implements Serializable {
    public String dynamicId; //帖子id
    public String id; //评论id
    public String nickname; //个人姓名或者其他姓名
    public String content; //评论内容
    public String createTime; //评论时间
    public String fromId; //发出者的id
    public String toId; //目标id
    public String pid;
    public String type;//0 comment  1 reply
    public String commentNum; //评论数, 被评论数
    public String replyNum;
    public String fromNickname; //评论者的名字
    public String toNickname;
    public String thumbSupNum; //点赞数量
    public String toHeadImgUrl; //对象图片
    public String fromHeadImgUrl;//评论图片
    public String fromHeadImgStatus;//我的图片状态
    public String toHeadImgStatus;//别人的图片状态

    /**
     * Reads type as an int, falling back to 1 when type is null or not numeric, e.g. "x" yields 1.
     */
    public int getTypeInt() {
        try {
            return Integer.parseInt(type);
        } catch (Exception e) {
            return 1;
        }
    }

    public void setType(String type) {
        this.type = type;
    }
}
