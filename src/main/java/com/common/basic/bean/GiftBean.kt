/*
 * Mutable holder for one gift whose properties default to null, 0 or false; @JvmField makes
 * svgaUrl a public field in Java instead of a getter and setter pair.
 */
package com.common.basic.bean

/**
 * 礼物，也作为直播间自定义消息（Gson）发送；createUser* 为送礼人。
 */
class GiftBean {
    var giftId: String? = null
    var giftName: String? = null
    var giftPicture: String? = null
    @JvmField
    var svgaUrl: String? = null
    /** 赠送数量 */
    var num: Int = 0
    /** 礼物面板中是否选中 */
    var selected: Boolean = false
    /** 收到的数量 */
    var total: String? = null
    var createUserId: String? = null
    var createUserName: String? = null
    var createUserHeadImg: String? = null
}
