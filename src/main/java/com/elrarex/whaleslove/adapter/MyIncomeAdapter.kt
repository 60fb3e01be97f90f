/*
 * Lists LiveGift income records, showing each gift's title, give time and price; the price is
 * turned into text by BigDecimalUtils.
 */
package com.elrarex.whaleslove.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.basic.bean.LiveGift
import com.common.basic.utils.BigDecimalUtils
import com.elrarex.whaleslove.R

class MyIncomeAdapter
    (private val layoutResId: Int = R.layout.item_my_income)
    : BaseQuickAdapter<LiveGift, BaseViewHolder>(layoutResId, null) {

    override fun convert(holder: BaseViewHolder, item: LiveGift) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_time, item.giveTime)
        // Price goes through getBigDecimalString rather than a plain toString, so the shown amount
        // follows that utility's number formatting.
        holder.setText(
            R.id.tv_money,
            BigDecimalUtils.getInstance().getBigDecimalString(item.price)
        )
    }
}
