/*
 * Profit figures for a user, with amounts in BigDecimal to keep decimal precision.
 */
package com.common.basic.bean

import java.math.BigDecimal

data class MyProfitBean(
    var id: Int,
    var profit: BigDecimal,
    var totalProfit: BigDecimal,
    var userId: Int,
    var withdrawal: BigDecimal
)
