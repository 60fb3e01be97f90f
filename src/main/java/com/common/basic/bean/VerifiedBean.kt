package com.common.basic.bean

/**
 * @ClassName VerifiedBean
 */
data class VerifiedBean(
    var backIdCard: String,
    var frontIdCard: String,
    var id: Int,
    var idCardNo: String,
    var identityStatus: String,  // 审核状态
    var realName: String,
    var userId: String
)
