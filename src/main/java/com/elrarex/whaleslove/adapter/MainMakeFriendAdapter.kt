/*
 * Binds UserBean entries to make-friend cards, setting nickname, friend-list info and inner
 * monologue text, and loading the head image with a default user icon as fallback.
 */
package com.elrarex.whaleslove.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.basic.bean.UserBean
import com.common.basic.utils.GlideUtils
import com.elrarex.whaleslove.R

class MainMakeFriendAdapter
    (layoutResId: Int = R.layout.item_main_make_friend, data: MutableList<UserBean>? = null)
    : BaseQuickAdapter<UserBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: UserBean) {
        val ivHead = holder.getView<ImageView>(R.id.iv_head)
        holder.setText(R.id.tv_name, item.nickname)
        holder.setText(R.id.tv_info, item.friendsListInfo)
        holder.setText(R.id.tv_remark, item.innerMonologueShow)
        // Head image uses corner value 10, with ic_def_user passed in both fallback slots so a
        // missing URL still shows an avatar.
        GlideUtils.getInstance()
            .loadRoundCornerImg(
                ivHead,
                item.headImgUrl,
                R.mipmap.ic_def_user,
                R.mipmap.ic_def_user,
                10
            )

    }
}
