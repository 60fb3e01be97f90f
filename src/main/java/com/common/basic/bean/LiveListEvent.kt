package com.common.basic.bean

/**
 * 通知列表更新
 */
data class LiveListEvent(val msg: String?)
