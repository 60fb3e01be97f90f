/*
 * Single-choice list of certification options in which each SelectCertifiedBean's type marks
 * selection: 1 is selected and 0 is not. convert styles a row from that flag. setSelectItem clears
 * every flag, sets one and redraws all rows. getSelect reads the selection back.
 */
package com.elrarex.whaleslove.adapter

import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.app.App
import com.elrarex.whaleslove.bean.SelectCertifiedBean

/**
 * description：认证
 */
class SelectAdapter
    (layoutResId: Int = R.layout.item_select, data: MutableList<SelectCertifiedBean>? = null)
    : BaseQuickAdapter<SelectCertifiedBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: SelectCertifiedBean) {

        val llItem = holder.getView<LinearLayout>(R.id.ll_item)
        val title = holder.getView<TextView>(R.id.tv_title)
        title?.text = item.title
        // type 1 gets the certified background with white text; any other value gets the
        // unselected background with grey text.
        if (item.type == 1) {
            llItem?.setBackgroundResource(R.drawable.main_mine_certified_shape)
            title?.setTextColor(App.getInstance().getColor(R.color.white))
        } else {
            llItem?.setBackgroundResource(R.drawable.main_mine_certified_un_shape)
            title?.setTextColor(App.getInstance().getColor(R.color.color_999))
        }
    }

    /**
     * 设置被选择的
     */
    fun setSelectItem(position: Int) {
        // Clearing all flags first keeps at most one item at type 1; a position outside the list
        // throws.
        initItem()
        this.data[position].type = 1
        // A full refresh is needed because the row that was deselected also changes look.
        notifyDataSetChanged()
    }

    private fun initItem() {
        this.data.forEach {
            it.type = 0
        }
    }
    /**
     * 获取已经选择的item
     */
    fun getSelect(): SelectCertifiedBean? {
        // Returns the first item with type 1, or null when nothing is selected or the list is
        // empty.
        this.data.forEach {
            if (it.type == 1) {
                return it
            }
        }
        return null
    }
}
