/*
 * Binds a reply row. It first sets the row padding from the type of the item that follows, then
 * builds one spannable line: the sender name, an optional " 回复 " plus the recipient name, then ":
 * " and the content. Both names are bold, coloured color_212121 and not underlined, and tapping
 * either one only logs and shows a toast. The text view gets a link-aware movement method so those
 * spans can receive taps.
 */
package com.elrarex.whaleslove.adapter.node.provider

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.bean.node.section.RootNode
import com.elrarex.whaleslove.widget.view.TextViewFixTouchConsume
import com.tencent.liteav.demo.beauty.utils.ResourceUtils
import com.wzq.mvvmsmart.utils.ConvertUtils
import com.wzq.mvvmsmart.utils.KLog

class SecondNodeProvider: BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_comments2

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as RootNode
        val llItem=helper.getView<LinearLayout>(R.id.ll_item)
        val tvRemark=helper.getView<TextViewFixTouchConsume>(R.id.reply_item_content)
        // The bottom padding is dropped only when a reply (typeInt 1) follows; a following root
        // comment, the last item, or a missing adapter or index keeps 12dp on all sides.
        val nodes=this.getAdapter()?.data
        // indexOf scans the whole adapter data on every bind and compares by equals, so a
        // duplicate node takes the padding of its first copy.
        val index=nodes?.indexOf(item)
        val lastIndex=nodes?.size?.minus(1)
        if (nodes!=null && lastIndex!=null && index!=null){
            if (lastIndex>index){
                // The next item is also cast to RootNode. A typeInt of 0 means a new root comment
                // starts below this row.
                if ((nodes[index + 1] as RootNode).typeInt == 0) {
                    llItem.setPadding(ConvertUtils.dp2px(12f), ConvertUtils.dp2px(12f), ConvertUtils.dp2px(12f), ConvertUtils.dp2px(12f))
                } else {
                    llItem.setPadding(ConvertUtils.dp2px(12f), ConvertUtils.dp2px(12f), ConvertUtils.dp2px(12f), 0)
                }
            }else{
                llItem.setPadding(ConvertUtils.dp2px(12f), ConvertUtils.dp2px(12f), ConvertUtils.dp2px(12f), ConvertUtils.dp2px(12f))
            }
        }else{
            llItem.setPadding(ConvertUtils.dp2px(12f), ConvertUtils.dp2px(12f), ConvertUtils.dp2px(12f), ConvertUtils.dp2px(12f))
        }
        //todo 评论的名字的部分的点击效果 未处理
        val builder = SpannableStringBuilder()
        val fromName = node.fromName
        val toName = node.toName
        val content = node.content
        if(!TextUtils.isEmpty(fromName)){
            builder.append(fromName)
        }
        // This span is set before anything else is appended, so it covers exactly fromName. When
        // fromName is empty, the span has zero length and no part of the sender name is clickable.
        builder.setSpan(object :ClickableSpan(){
            override fun onClick(widget: View) {
                KLog.d("点击用户名事件")
                ToastUtils.show("跳用户详情？")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color  = ResourceUtils.getResources().getColor(R.color.color_212121)
                ds.isUnderlineText = false
                ds.isFakeBoldText = true//加粗
            }

        },0, builder.length, 0)
        if(!TextUtils.isEmpty(toName)){
            builder.append(" 回复 ")
            builder.append(toName)
            // The offset skips fromName and the first three characters of " 回复 ". With fromName
            // "Al", the builder holds "Al 回复 Bo" and the span runs from 5 to 8.
            builder.setSpan(object :ClickableSpan(){
                override fun onClick(widget: View) {
                    KLog.d("点击用户名事件")
                    ToastUtils.show("跳用户详情2？")
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color  = ResourceUtils.getResources().getColor(R.color.color_212121)
                    ds.isUnderlineText = false
                    ds.isFakeBoldText = true
                }
            },fromName.length + 3 , builder.length, 0)
        }
        // These are appended after both spans are set, so the separator and the content stay plain
        // text.
        builder.append(": ")
        builder.append(content)

        // ClickableSpan.onClick only fires when the TextView has a movement method that dispatches
        // link touches.
        tvRemark.movementMethod = TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()
        tvRemark.isFocusable = false
        tvRemark.setText(
            builder,
            TextView.BufferType.SPANNABLE
        )

    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
    }
}
