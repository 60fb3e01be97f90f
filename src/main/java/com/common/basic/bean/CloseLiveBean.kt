/*
 * Pairs a duration string with a total profit held as Long.
 */
package com.common.basic.bean

data class CloseLiveBean(
    var duration: String, var totalProfit: Long
)
