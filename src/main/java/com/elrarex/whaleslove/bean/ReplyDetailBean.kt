/*
 * Reply data: sender name, content and recipient name are settable anywhere; date, logo, id,
 * comment id and status have private setters.
 */
package com.elrarex.whaleslove.bean

class ReplyDetailBean(var fromNickName: String?=null, var content: String?=null) {

    var createDate: String?=null
        private set
    var userLogo: String?=null
        private set
    var id: Int=0
        private set
    var commentId: String?=null
        private set
    var status: String?=null
        private set

    var toNickName: String?=null
}
