/*
 * Wraps one nullable message string in a data class with generated equality.
 */
package com.common.basic.bean

data class RealNameRequiredEvent(
    val msg: String?
)
