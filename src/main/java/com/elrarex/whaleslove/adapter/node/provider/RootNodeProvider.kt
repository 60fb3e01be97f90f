/*
 * Binds a root comment row. It loads the avatar as a circle through GlideUtils and fills the
 * nickname, comment text, like count and reply count. It also shows a line formatted from the
 * comment's 1-based position and its createTime.
 */
package com.elrarex.whaleslove.adapter.node.provider

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.basic.utils.GlideUtils
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.adapter.node.NodeSectionAdapterKT
import com.elrarex.whaleslove.bean.node.section.RootNode

class RootNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.item_comments

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as RootNode
        // getRootPosition is 0-based, so the first root shows 1. An item missing from mRootNodes
        // gives -1 + 1 = 0, and with no adapter the position falls back to 1.
        val position=if (getAdapter()!=null){
            (getAdapter() as NodeSectionAdapterKT).getRootPosition(node) +1
        }else 1
        GlideUtils.getInstance().loadCircleImg(context,R.drawable.user_other,R.drawable.user_other,helper.getView(R.id.iv_head), node.img)
        helper.setText(R.id.tv_name,node.nickname)
        helper.setText(R.id.tv_remark,node.content)
        helper.setText(R.id.tv_time,String.format(context.getString(R.string.position_time),position,node.createTime ))
        helper.setText(R.id.tv_like,node.thumbSupNum)
        helper.setText(R.id.tv_msg_num,node.commentNum)
    }

    /**
     * Taps on the row do nothing.
     */
    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {

    }
}
