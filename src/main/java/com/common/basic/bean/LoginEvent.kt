package com.common.basic.bean

/**
 * 通知 登录、修改用户名称
 */
data class LoginEvent(val msg: String?)
