package com.common.basic.bean

/**
 * @ClassName WeChatPayBean
 * 微信支付返回对象
 */
data class WeChatPayBean(
    var appid: String,
    var mch_id: String,
    var nonce_str: String,
    var `package`: String,
    var prepay_id: String,
    var result_code: String,
    var return_code: String,
    var return_msg: String,
    var sign: String,
    var timestamp: String,
    var trade_type: String
)
