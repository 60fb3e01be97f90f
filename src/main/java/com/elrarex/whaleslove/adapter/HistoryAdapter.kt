/*
 * Lists history records as rows of title, time and amount, with the amount prefixed by "¥ ". The
 * default layout is the income item layout.
 */
package com.elrarex.whaleslove.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.basic.bean.HistoryRecordBean
import com.elrarex.whaleslove.R

class HistoryAdapter(layoutResId: Int = R.layout.item_my_income)
    : BaseQuickAdapter<HistoryRecordBean, BaseViewHolder>(layoutResId, null){

    override fun convert(holder: BaseViewHolder, item: HistoryRecordBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_time, item.giveTime)
        holder.setText(R.id.tv_money, "¥ ${item.money}")
    }
}
