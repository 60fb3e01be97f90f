/*
 * Holds one comment; its constructor fields default to null, so it can be built with none, some or
 * all of them.
 */
package com.elrarex.whaleslove.bean

/**
 * 一级评论，replyList 为它的回复；Gson 解析或本地新建（fromNickName, content, createDate）。
 */
class CommentDetailBean(
    var fromNickName: String? = null,
    var content: String? = null,
    var createDate: String? = null
) {
    var id: Int = 0
    var userLogo: String? = null
    var imgId: String? = null
    var replyTotal: Int = 0
    var replyList: MutableList<ReplyDetailBean>? = null
}
