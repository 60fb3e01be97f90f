/*
 * Describes a gift or invitation entry and builds a one-line display title from its nullable
 * fields.
 */
package com.common.basic.bean

import android.text.TextUtils
import java.math.BigDecimal

data class LiveGift(
    var giftName: String?,
    var giveTime: String?,
    var nickname: String?,
    var price: BigDecimal?
){

    /**
     * Null or empty giftName gives "邀请 " plus the nickname, or *** when nickname is null;
     * otherwise the title is nickname, " 赠送 ", giftName.
     */
    val title get() = if (TextUtils.isEmpty(giftName)) "邀请 " + getNickNameNoNull() else nickname + " 赠送 " + getGiftNameNoNull()

    private fun getNickNameNoNull() = if (nickname == null) "***" else nickname!!

    private fun getGiftNameNoNull() = if (giftName == null) "***" else giftName!!
}
