/*
 * Displays a fixed grid of six VIP privileges, each an icon drawn above its title text. The items
 * are filled in init, so the adapter needs no data from its caller.
 */
package com.elrarex.whaleslove.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.app.App
import com.elrarex.whaleslove.bean.ImageTextBean

/**
 * description：vip特权展示
 */
class VipPrivilegeAdapter
    constructor(val layoutResId: Int = R.layout.item_image_text)
    : BaseQuickAdapter<ImageTextBean, BaseViewHolder>(layoutResId, null) {

    // Six privileges are added in display order, each pairing a mipmap icon with its label.
    init {
        data.add(ImageTextBean(R.mipmap.ic_privilege_1, "解锁收信/发信"))
        data.add(ImageTextBean(R.mipmap.ic_privilege_2, "免费畅享直播"))
        data.add(ImageTextBean(R.mipmap.ic_privilege_3, "专属会员标识"))
        data.add(ImageTextBean(R.mipmap.ic_privilege_4, "上传更多头像/照片"))
        data.add(ImageTextBean(R.mipmap.ic_privilege_5, "搜索更多选择条件"))
        data.add(ImageTextBean(R.mipmap.ic_privilege_6, "尊享密聊特权"))
    }

    override fun convert(holder: BaseViewHolder, item: ImageTextBean) {

        val tvItem = holder.getView<TextView>(R.id.tv_item)

        tvItem?.text = item.title
        // The icon is fetched from the application context by the item's resource id.
        val drawable = App.getInstance().getDrawable(item.imageId)
        // Bounds are set to the drawable's minimum size, because setCompoundDrawables does not
        // size the drawable itself.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // Passing the drawable in the top slot places the icon above the text.
        tvItem?.setCompoundDrawables(null, drawable, null, null)
    }
}
