/*
 * User session fields with helpers for the displayed name and membership.
 */
package com.common.basic.bean

import android.text.TextUtils

data class LoginBean(
    var phone: String,//          电话号码
    var token: String,
    var userAvatar: String,
    var userId: String,
    var userSig: String,
    var userName: String,
    var isMember: String
) {
    /**
     * Empty userName shows the last four characters of phone, so phone must have at least four.
     */
    val userNameShow get() =
        if (TextUtils.isEmpty(userName)) phone.substring(phone.length - 4) else userName

    /**
     * True only when isMember is exactly "1".
     */
    fun getIsMember() = isMember == "1"
}
