/*
 * Shows a grid of dynamic media thumbnails, loading each item's url into a NiceImageView and
 * marking video items with an overlay icon.
 */
package com.elrarex.whaleslove.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.basic.bean.DynamicBean
import com.common.basic.utils.GlideUtils
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.widget.view.NiceImageView

class ImageVideoAdapter(
    layoutResId: Int = R.layout.item_image_video
) :
    BaseQuickAdapter<DynamicBean, BaseViewHolder>(layoutResId,null){

    override fun convert(holder: BaseViewHolder, item: DynamicBean) {
        val ivImageVideo = holder.getView<NiceImageView>(R.id.iv_image_video)

        GlideUtils.getInstance().getLoad(item.url, ivImageVideo).into(ivImageVideo)

        // The overlay is set in both branches because holders are reused; otherwise an image row
        // could keep a video row's icon.
        if (item.isVideo){
            holder.setVisible(R.id.iv_video, true)
        }else{
            holder.setVisible(R.id.iv_video, false)
        }

    }

}
