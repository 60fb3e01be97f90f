/*
 * Shows certification entries as rows whose background, text colour and icons depend on whether
 * the entry's type marks it as certified. Each row takes its title and left icon from the bean.
 */
package com.elrarex.whaleslove.adapter

import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.app.App
import com.elrarex.whaleslove.bean.SelectCertifiedBean

class CertifiedAdapter(layoutResId: Int = R.layout.item_certified,
                       data: MutableList<SelectCertifiedBean>? = null)
    : BaseQuickAdapter<SelectCertifiedBean, BaseViewHolder>(layoutResId, data){

    override fun convert(holder: BaseViewHolder, item: SelectCertifiedBean) {
        val llItem = holder.getView<LinearLayout>(R.id.ll_item)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)

        tvTitle.text = item.title
        val drawableLeft: Drawable? = ContextCompat.getDrawable(App.getInstance(), item.imageLeftResId)
        // setCompoundDrawables draws nothing for a drawable without bounds, so each icon is first
        // sized to its minimum width and height.
        drawableLeft?.setBounds(0, 0, drawableLeft.minimumWidth, drawableLeft.minimumHeight)
        if (item.type == 1){//已认证
            llItem.setBackgroundResource(R.drawable.main_mine_certified_shape)
            tvTitle.setTextColor(App.getInstance().getColor(R.color.white))
            tvTitle.setCompoundDrawables(drawableLeft, null,null, null)
        }else{//未认证
            llItem.setBackgroundResource(R.drawable.main_mine_certified_un_shape)
            tvTitle.setTextColor(App.getInstance().getColor(R.color.color_999))
            val drawableRight: Drawable? = ContextCompat.getDrawable(App.getInstance(), R.mipmap.ic_right2)
            drawableRight?.setBounds(0, 0, drawableRight.minimumWidth, drawableRight.minimumHeight)
            tvTitle.setCompoundDrawables(drawableLeft, null,drawableRight, null)
        }

    }

}
