/*
 * Holds a whale money balance together with a mutable list of top-up packages.
 */
package com.common.basic.bean

import java.math.BigDecimal

data class MyWhaleCoinBean(
    var whaleMoneyNum: BigDecimal,
    var list: MutableList<TopUpPackageBean>
)
