/*
 * Plan data whose id2 and title2 fill SelectBean's id and title, adding selectable state.
 */
package com.elrarex.whaleslove.bean

import java.math.BigDecimal

data class VipCenterBean(val id2: Int, val title2: String, var dayNum: Int, var dayPrice: BigDecimal?,
                         var setMealName: String, var status: Int, var totalPrice: BigDecimal?, var special: BigDecimal?) : SelectBean(id2, title2)
