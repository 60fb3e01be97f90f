/*
 * Lists SelectBean options in a bottom dialog. onCreateDefViewHolder builds each row as a
 * full-width, centered TextView, and convert writes the item's title into it, so the layout id 0
 * given to the base is never used.
 */
package com.elrarex.whaleslove.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrarex.whaleslove.bean.SelectBean

/**
 * description：底部弹框里的选项列表（支付方式），每行一个居中的标题；行视图在代码里创建，不需要布局。
 */
class DialogRVAdapter : BaseQuickAdapter<SelectBean, BaseViewHolder>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val textView = TextView(parent.context)
        // dp2px turns 50dp into pixels for the screen density, e.g. 150 pixels at density 3.
        textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(50f))
        textView.gravity = Gravity.CENTER
        textView.textSize = 16f
        return createBaseViewHolder(textView)
    }

    /**
     * The cast holds because onCreateDefViewHolder makes the item view itself a TextView.
     */
    override fun convert(holder: BaseViewHolder, item: SelectBean) {
        (holder.itemView as TextView).text = item.title
    }
}
