/*
 * Mutable like record; status defaults to 0 and thumbsUpNum to the string "0".
 */
package com.common.basic.bean

data class LikeBean(
    var dynamicId: String?,
    var id: String?,
    var likedTime: String?,
    var status: Int = 0,
    var thumbsUpNum: String? = "0",
    var userId: String?,
)
