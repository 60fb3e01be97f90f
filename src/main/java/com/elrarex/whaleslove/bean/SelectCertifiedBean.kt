/*
 * Holds one selectable option; fields default to zero and an empty title.
 */
package com.elrarex.whaleslove.bean

/**
 * 认证 / 筛选项：type 1 为已认证（已选中），imageLeftResId 为左侧图标。
 */
class SelectCertifiedBean {
    var id: Int = 0
    var type: Int = 0
    var title: String = ""
    var imageLeftResId: Int = 0
}
