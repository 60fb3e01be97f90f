/*
 * Shows a grid of gifts for lighting up. Each cell loads the gift picture and shows a count only
 * when there is one.
 */
package com.elrarex.whaleslove.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.basic.bean.GiftBean
import com.common.basic.utils.GlideUtils
import com.elrarex.whaleslove.R

/**
 *
 * 用于点亮
 */
class GiftLightUpAdapter (layoutResId: Int = R.layout.item_gift_light_up,
                          data: MutableList<GiftBean>? = null)
    : BaseQuickAdapter<GiftBean, BaseViewHolder>(layoutResId, data){

    override fun convert(holder: BaseViewHolder, item: GiftBean) {
        val ivGift = holder.getView<ImageView>(R.id.iv_gift)
        val tvGiftNum = holder.getView<TextView>(R.id.tv_gift_num)

        // The count is hidden when total is null or empty. Both branches set visibility, so a
        // recycled cell never shows a stale count.
        if (!TextUtils.isEmpty(item.total)){
            tvGiftNum.text = item.total
            tvGiftNum.visibility = View.VISIBLE
        }else{
            tvGiftNum.visibility = View.GONE
        }

        GlideUtils.getInstance().getLoad(item.giftPicture, ivGift).into(ivGift)

    }

}
