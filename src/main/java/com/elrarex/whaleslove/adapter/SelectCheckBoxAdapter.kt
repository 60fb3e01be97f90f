/*
 * Report-reason checklist pre-filled with eight fixed SelectBean reasons whose ids run from 0 to
 * 7. setSingleSelectItem keeps one checked, and setSelectItem toggles one row. getSelectId and
 * getSelectItem join the checked ids or titles into ";"-terminated strings for the report.
 */
package com.elrarex.whaleslove.adapter

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.bean.SelectBean

/**
 * description：举报多选
 */
class SelectCheckBoxAdapter
    (
    layoutResId: Int = R.layout.item_select_checkbox,
    data: MutableList<SelectBean> = mutableListOf()
) : BaseQuickAdapter<SelectBean, BaseViewHolder>(layoutResId, data) {
    // The reasons are appended to the list passed to the constructor, which is the same list
    // handed to the base adapter; the first reason starts checked.
    init {
        data.add(SelectBean(0, "该用户可能未成年", true))
        data.add(SelectBean(1, "涉嫌对未成年人实施违法行为", false))
        data.add(SelectBean(2, "传播危害未成年人身心健康内容", false))
        data.add(SelectBean(3, "色情污秽或低俗内容", false))
        data.add(SelectBean(4, "广告及垃圾信息", false))
        data.add(SelectBean(5, "涉及政治", false))
        data.add(SelectBean(6, "语言侮辱、脏话", false))
        data.add(SelectBean(7, "其他", false))
    }
    override fun convert(holder: BaseViewHolder, item: SelectBean) {
        // The checkbox state comes only from item.selected, so clicks must go through the select
        // methods to persist.
        holder.getView<CheckBox>(R.id.cb_rv).isChecked = item.selected
        holder.setText(R.id.tv_name, item.title)
    }
    /**
     * 单选
     * 设置被选择的
     */
    fun setSingleSelectItem(position: Int) {
        // Clearing every flag first leaves exactly one checked item; every row is refreshed,
        // because the previously checked one changes too.
        initItem()
        this.data[position].selected = true
        notifyDataSetChanged()
    }

    /**
     * 多选
     * 设置被选择的
     */
    fun setSelectItem(position: Int) {
        // Toggles one reason and refreshes only that row, so several can stay checked.
        this.data[position].selected = !this.data[position].selected
        notifyItemChanged(position)
    }

    private fun initItem() {
        this.data.forEach {
            it.selected = false
        }
    }


    // Example: ids 0 and 3 checked gives "0;3;"; nothing checked gives "".
    fun getSelectId(): String {
        val buffer = StringBuffer()
        this.data.forEach {
            if (it.selected) {
                buffer.append(it.id).append(";")
            }
        }
        return buffer.toString()
    }

    // Same joining as getSelectId but with titles, e.g. "其他;" when only the last reason is
    // checked.
    fun getSelectItem(): String {
        val buffer = StringBuffer()
        this.data.forEach {
            if (it.selected) {
                buffer.append(it.title).append(";")
            }
        }
        return buffer.toString()
    }
}
