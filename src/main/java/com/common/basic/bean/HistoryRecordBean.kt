/*
 * Holds one record's time, type code and amounts. typeStr maps codes "0" to "4" to labels, and any
 * other code, null included, maps to "未知".
 */
package com.common.basic.bean

import java.math.BigDecimal

data class HistoryRecordBean(
    var giveTime: String?,
    var type: String?,
    var money: BigDecimal?,
    var whaleHeartNum: BigDecimal?
) {
    val typeStr: String
        get() {
            return when (type) {
                "0" -> {
                    "打赏"
                }
                "1" -> {
                    "充值"
                }
                "2" -> {
                    "提现中"
                }
                "3" -> {
                    "提现失败"
                }
                "4" -> {
                    "提现成功"
                }
                else -> {
                    "未知"
                }
            }
        }

    val title: String
        get() {
            // The label and number are joined with a space, so type "1" with 10 gives "充值 10", and
            // a null number prints as "null".
            return "$typeStr $whaleHeartNum"
        }
}
