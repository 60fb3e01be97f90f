/*
 * Groups a text's content and title with an integer id.
 */
package com.common.basic.bean

data class Copywriting(
    var content: String,
    var id: Int,
    var title: String
)
