/*
 * Pairs a nullable gift summary with a nullable user record for one page.
 */
package com.common.basic.bean

data class PersonalPageBean(
    var allGift: AllGiftBean?,
    var pageQuery: UserBean?
)
