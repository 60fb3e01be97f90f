/*
 * Holds room fields, mostly as string codes, and turns those codes into booleans by exact string
 * comparison against one value.
 */
package com.common.basic.bean

data class RoomBean(
    var headImgStatus: String,
    var headImgUrl: String,
    var coverHeadImgUrl: String,
    var isBeauty: Int,
    var nickname: String,
    var peopleNum: String,
    var province: String,
    var roomId: String,
    var title: String,
    var userId: String,
    var whaleHeartValue: String,
    var type: String,
    var followStatus: String,
    var status: String,//房间状态，0在直播，1未直播(停播)
    var recommend: String,
) {
    /**
     * Fills every string field with an empty string and isBeauty with 0, so all three boolean
     * checks read false.
     */
    constructor() : this("", "", "", 0, "", "", "", "", "", "", "", "", "", "","")
    fun getFollowStatusBoolean(): Boolean {
        return "1" == followStatus
    }

    /**
     * Only an exact "0" counts as live; "1", empty or any other code reads as not live.
     */
    fun getStatusBoolean(): Boolean {
        return "0" == status//房间状态，0在直播，1未直播(停播)
    }

    val isVideo: Boolean get() {
        return "1" == type//0语音 1视频
    }
}
