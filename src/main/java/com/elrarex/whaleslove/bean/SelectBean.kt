/*
 * Selectable item: id and title are overridable, only selected is mutable.
 */
package com.elrarex.whaleslove.bean

open class SelectBean(open val id: Int=0, open val title: String, var selected: Boolean = false)
