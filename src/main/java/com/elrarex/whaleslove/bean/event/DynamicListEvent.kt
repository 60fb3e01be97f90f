/*
 * Data class holding one nullable message; equality compares msg.
 */
package com.elrarex.whaleslove.bean.event

data class DynamicListEvent(val msg: String?)
