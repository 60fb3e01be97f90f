/*
 * Shared constants: string keys, a width ratio, two image selection limits, a 60000 ms countdown,
 * and one mutable invitation code.
 */
package com.elrarex.whaleslove.base

class Config {
    companion object {
        const val TITLE: String = "title"
        const val INFO: String = "info"
        const val KEY: String = "key"
        var INPUT_INVITATION_CODE: String? = null
        const val WIDTH_RATIO = 0.84
        const val MAX_SELECT_IMAGE = 9
        const val MAX_SELECT_IMAGE2=6
        const val COUNTDOWN = 60 * 1000L
    }
}
