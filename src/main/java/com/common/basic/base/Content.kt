package com.common.basic.base

/**
 * 全局共享数据
 */
object Content {
    /** 会员列表 */
    val VIPS: MutableList<String> = ArrayList()
}
