/*
 * Binds RoomBean rooms to live-broadcast cards: a rounded cover image, the title, the formatted
 * whale heart value and a state badge. The badge is chosen per item from status and recommend.
 * Status "0" shows an animated "直播中" badge. Otherwise recommend "1" shows a "推荐" badge with an
 * icon, and any other combination hides the badge. removeFromUserId takes a room out of the
 * backing list by the owner's userId.
 */
package com.elrarex.whaleslove.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.basic.bean.RoomBean
import com.common.basic.utils.GlideUtils
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.utils.GlideApp
import com.wzq.mvvmsmart.utils.KLog

/**
 * description：直播适配器
 */
class MainLiveBroadcastAdapter
    (layoutResId: Int = R.layout.item_main_live_broadcast, data: MutableList<RoomBean>? = null)
    : BaseQuickAdapter<RoomBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: RoomBean) {
        val llc_state = holder.getView<LinearLayoutCompat>(R.id.llc_)
        val tv_state = holder.getView<TextView>(R.id.tv_state)
        val iv_gif = holder.getView<ImageView>(R.id.iv_gif)
        val iv_room_bg = holder.getView<ImageView>(R.id.iv_room_bg)

        // Rounded cover with corner value 10; the same default live background is passed in both
        // fallback slots, so a missing or failed cover shows that image.
        GlideUtils.getInstance()
            .loadRoundCornerImg(
                iv_room_bg,
                item.coverHeadImgUrl,
                R.mipmap.ic_def_live_bg,
                R.mipmap.ic_def_live_bg, 10
            )
        holder.setText(R.id.tv_title, item.title)
        // whale_heart_value is a format string; the heart value is substituted into it.
        holder.setText(R.id.tv_whale_heart_value, String.format(context.getString(R.string.whale_heart_value), item.whaleHeartValue))

        // Status is checked before recommend, so a room that is both live and recommended shows
        // only the live badge.
        if (item.status == "0") { //开播状态 0-开播
            llc_state.visibility = View.VISIBLE
            iv_gif.visibility = View.VISIBLE
            llc_state.setBackgroundResource(R.drawable.shape_f6ddb3_d6aa5d_rrb100)
            GlideApp.with(iv_gif.context).load(R.drawable.gif_state).into(iv_gif)
            tv_state.text = "直播中"
            tv_state.setTextColor(ContextCompat.getColor(context, R.color.color_775412))
            // Holders are recycled, so the recommend icon a reused row may still carry is cleared
            // here.
            tv_state.setCompoundDrawables(null, null, null, null)
        } else {
            if (item.recommend == "1"){
                llc_state.visibility = View.VISIBLE
                iv_gif.visibility = View.GONE
                tv_state.text = "推荐"
                tv_state.setTextColor(ContextCompat.getColor(context, R.color.white))
                llc_state.setBackgroundResource(R.drawable.shape_ff679f_8e1df9_rrb100)
                val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_recommended)
                // setCompoundDrawables draws with the drawable's own bounds, so bounds must be set
                // first or the icon has no size.
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                tv_state.setCompoundDrawables(drawable,null,null,null)
            } else {
                // Neither live nor recommended: the whole badge is hidden and its text cleared.
                llc_state.visibility = View.GONE
                tv_state.text = ""
            }
        }
    }
    // A null userId returns at once. Otherwise only the first room whose userId matches is
    // removed, and any exception during the scan is only logged.
    fun removeFromUserId(userId:String?){
        if (userId == null) {
            return
        }
        try {
            notifyDataSetChanged()
            // size is the last index; an empty list gives -1 and the loop is skipped.
            val size = data.size - 1
            if (size >= 0) {
                for (i in 0..size) {
                    if (userId == getItem(i).userId) {
                        data.remove(getItem(i))
                        notifyItemChanged(i)
                        // Stopping after the first match keeps the indices of the scan valid after
                        // the removal shifts the list.
                        break
                    }
                }
            }
        } catch (e: Exception) {
            KLog.d(e.message)
        }
    }
}
