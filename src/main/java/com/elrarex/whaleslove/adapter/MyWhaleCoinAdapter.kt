/*
 * Shows top-up packages as pairs of whale coin count and whale heart count, each converted with
 * toInt before being set as text.
 */
package com.elrarex.whaleslove.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.basic.bean.TopUpPackageBean
import com.elrarex.whaleslove.R

/**
 * 描述：我的鲸币
 */
class MyWhaleCoinAdapter
    constructor(private val layoutResId: Int = R.layout.item_my_whale_coin)
    : BaseQuickAdapter<TopUpPackageBean, BaseViewHolder>(layoutResId, null) {
    override fun convert(holder: BaseViewHolder, item: TopUpPackageBean) {
        // tv_money shows whaleHeartNum, not a price; both values become whole-number text via
        // toInt.
        holder.setText(R.id.tv_whale_coin, (item.whaleMoneyNum.toInt()).toString())
        holder.setText(R.id.tv_money, item.whaleHeartNum.toInt().toString())
    }

}
