/*
 * Describes one top-up package: an int id and status with whale heart and whale money amounts.
 */
package com.common.basic.bean

import java.math.BigDecimal

data class TopUpPackageBean(
    var id: Int,
    var status: Int,
    var whaleHeartNum: BigDecimal,
    var whaleMoneyNum: BigDecimal
)
