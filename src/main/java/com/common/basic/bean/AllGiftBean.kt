/*
 * Holds a mutable gift list with two separate counts, giftTotal and total.
 */
package com.common.basic.bean

data class AllGiftBean(var giftList: MutableList<GiftBean>, var giftTotal: Int, var total: Int)
