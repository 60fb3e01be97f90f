/*
 * Binds membership plan cards for a RecyclerView. Each VipCenterBean becomes a card with months,
 * daily price and total price, plus a struck-through old price when a special price exists.
 * Selection is stored on the beans' own selected flag, which convert reads to choose highlighted
 * or plain styling. setData, setSingleSelectItem and setSelectItem change that flag and trigger
 * redraws, and select gathers the ids of selected beans.
 */
package com.elrarex.whaleslove

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrarex.whaleslove.app.App
import com.elrarex.whaleslove.bean.VipCenterBean

public class VipOpenAdapter(layoutResId: Int = R.layout.item_vip_open) :
    BaseQuickAdapter<VipCenterBean, BaseViewHolder>(layoutResId,null){


    override fun convert(holder: BaseViewHolder, item: VipCenterBean) {
        // Whole months come from integer division: 90 days shows 3, 365 shows 12, and anything
        // under 30 shows 0.
        holder.setText(R.id.tv_month, (item.dayNum / 30).toString())

        holder.setText(R.id.tv_today_money,
            String.format(
                context.getString(R.string.daily_price),
                item.dayPrice
            ))

        var tvMoneyOld = holder.getView<TextView>(R.id.tv_money_old)

        // With no special price only the total is shown. With one, the total moves to the
        // old-price view with a strike-through, and the special price takes the main price slot.
        if (item.special == null){
            tvMoneyOld.visibility = View.GONE
            item.totalPrice?.let { holder.setText(R.id.tv_money, (it.toInt().toString())) }
        }else{
            tvMoneyOld.visibility = View.VISIBLE
            tvMoneyOld.text = "${item.totalPrice}"
            tvMoneyOld.paint.flags =  Paint.STRIKE_THRU_TEXT_FLAG
            item.special?.let { holder.setText(R.id.tv_money, it.toInt().toString()) }
        }
        // Both branches set every colour and background, so a recycled holder never keeps the
        // previous row's highlight.
        if (item.selected){
            holder.setBackgroundResource(R.id.iv_bg,R.drawable.shape_gradient_eed3ac_dfc290_br10)
            holder.setTextColor(R.id.tv_month, App.getInstance().getColor(R.color.text_black))
            holder.setTextColor(R.id.tv_month_unit, App.getInstance().getColor(R.color.text_black))
            holder.setTextColor(R.id.tv_money, App.getInstance().getColor(R.color.text_black))
            holder.setTextColor(R.id.tv_money_old, App.getInstance().getColor(R.color.text_black))
            holder.setTextColor(R.id.tv_money_unit, App.getInstance().getColor(R.color.text_black))
            holder.setTextColor(R.id.tv_today_money, App.getInstance().getColor(R.color.white))
            holder.getView<TextView>(R.id.tv_today_money).background = App.getInstance().getDrawable(R.drawable.shape_gradient_fb8f06_de371c_br10)
        }else{
            holder.setBackgroundResource(R.id.iv_bg,R.drawable.shape_stroke_c919191_solid_c3a3a3c)
            holder.setTextColor(R.id.tv_month, App.getInstance().getColor(R.color.color_ca9d60))
            holder.setTextColor(R.id.tv_month_unit, App.getInstance().getColor(R.color.color_ca9d60))
            holder.setTextColor(R.id.tv_money, App.getInstance().getColor(R.color.color_ca9d60))
            holder.setTextColor(R.id.tv_money_old, App.getInstance().getColor(R.color.color_ca9d60))
            holder.setTextColor(R.id.tv_money_unit, App.getInstance().getColor(R.color.color_ca9d60))
            holder.setTextColor(R.id.tv_today_money, App.getInstance().getColor(R.color.color_cfcfd0))

            holder.getView<TextView>(R.id.tv_today_money).setBackgroundColor(Color.TRANSPARENT)
        }

    }
    /**
     * Radio-style selection clears every flag first. A full refresh is needed because any row may
     * have lost its highlight.
     */
    fun setSingleSelectItem(position: Int) {
        initItem()
        data[position].selected = true
        notifyDataSetChanged()
    }
    /**
     * Toggles one row without touching the others, so several rows can be selected at once; only
     * this row is redrawn.
     */
    fun setSelectItem(position: Int) {
        data[position].selected  = !data[position].selected
        notifyItemChanged(position)
    }
    private fun initItem() {
        for (item in data) {
            item.selected = false
        }
    }

    /**
     * Joins the ids of selected beans in list order with commas, then trims the final comma: ids 3
     * and 7 give "3,7".
     */
    val select: String get() {
        val stringBuffer: StringBuffer = StringBuffer()
        for (item in data) {
            if (item.selected) {
                stringBuffer.append(item.id).append(",")
            }
        }
        return stringBuffer.toString().substring(0, stringBuffer.length - 1)
    }

    /**
     * Appends to the current data rather than replacing it. It also sets selected on the first
     * bean of the passed list, which changes that object for the caller as well.
     */
    public fun setData(list: List<VipCenterBean>) {
        for (index in list.indices) {
            if (index == 0){
                list[index].selected =true
            }
            this.data.add(list[index])
        }
        notifyDataSetChanged()
    }
}
