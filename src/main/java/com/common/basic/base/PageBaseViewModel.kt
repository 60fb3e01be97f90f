/*
 * Adds a page counter that starts at 1; nothing here advances it.
 */
package com.common.basic.base

import android.app.Application

/**
 * 分页列表的 ViewModel，页码从 1 开始。
 */
open class PageBaseViewModel(application: Application) : BaseViewModel(application) {
    var mPageNum: Int = 1
}
