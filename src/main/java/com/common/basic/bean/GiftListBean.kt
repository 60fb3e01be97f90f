/*
 * Groups two nullable BigDecimal amounts with a read-only gift list.
 */
package com.common.basic.bean

import java.math.BigDecimal

data class GiftListBean(var whaleHeartValue: BigDecimal?, var whaleMoney: BigDecimal?, var giftList: List<GiftBean>)
