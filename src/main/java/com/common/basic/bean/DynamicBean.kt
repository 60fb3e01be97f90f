/*
 * Holds a url and a type string; isVideo is true only for type "2".
 */
package com.common.basic.bean

data class DynamicBean(
    val url: String,
    val type: String,
) {
    val isVideo: Boolean get() = "2" == type
}
