/*
 * Lists invited friends. Each row fills the invitation_name string with the friend's nickname,
 * shows the time, and loads the head image as a circle through GlideLoadUtils, with the default
 * head drawable passed in both drawable slots.
 */
package com.elrarex.whaleslove.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.basic.bean.UserBean
import com.elrarex.whaleslove.R
import com.wzq.mvvmsmart.utils.GlideLoadUtils

class InvitationAdapter : BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.item_invitation_friends,null){


    override fun convert(holder: BaseViewHolder, item: UserBean) {
        holder.setText(R.id.tv_title,
            String.format(
                context.getString(R.string.invitation_name),
                item.nickNameNoNull
            )
        )
        holder.setText(R.id.tv_time, item.time)

        GlideLoadUtils.loadCircleImg(context,
            R.drawable.trtcliveroom_ic_head,
            R.drawable.trtcliveroom_ic_head,
            holder.getView<ImageView>(R.id.iv_head),
            item.headImgUrl)
    }
}
