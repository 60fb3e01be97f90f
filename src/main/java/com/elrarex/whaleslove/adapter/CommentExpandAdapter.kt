/*
 * Shows comments in an expandable list: each group is one entry of commentBeanList drawn from
 * item_comments, and its children are the entries of that comment's replyList drawn from
 * item_comments2. Counts and views are read from the list passed in. addTheCommentData and
 * addTheReplyData change that same list, then call notifyDataSetChanged so the list view asks for
 * counts and views again.
 */
package com.elrarex.whaleslove.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.common.basic.utils.GlideUtils
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.bean.CommentDetailBean
import com.elrarex.whaleslove.bean.ReplyDetailBean

/**
 * description：评论列表，分组为一级评论（item_comments），子项为它的回复（item_comments2）。
 * 与调用方共用同一个 commentBeanList，新增的评论/回复调用方也能读到。
 */
class CommentExpandAdapter(
    private val context: Context,
    private val commentBeanList: MutableList<CommentDetailBean>
) : BaseExpandableListAdapter() {

    override fun getGroupCount(): Int = commentBeanList.size

    /**
     * A null replyList counts as no children, so a new comment can be shown before any reply
     * exists.
     */
    override fun getChildrenCount(groupPosition: Int): Int =
        commentBeanList[groupPosition].replyList?.size ?: 0

    override fun getGroup(groupPosition: Int): Any = commentBeanList[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): Any =
        commentBeanList[groupPosition].replyList!![childPosition]

    /**
     * Group id is the group position, and child id is the position within its group, so children
     * of different groups share ids.
     */
    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        // convertView may come back from an earlier comment, so every field below is set on each
        // call to overwrite the old values.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_comments, parent, false)
        val bean = commentBeanList[groupPosition]
        GlideUtils.getInstance().loadCircleImg(context, R.drawable.user_other, R.drawable.user_other,
            view.findViewById<ImageView>(R.id.iv_head), bean.userLogo)
        view.findViewById<TextView>(R.id.tv_name).text = bean.fromNickName
        view.findViewById<TextView>(R.id.tv_remark).text = bean.content
        view.findViewById<TextView>(R.id.tv_time).text = bean.createDate
        // Shows the stored count rather than replyList's size; addTheReplyData raises it by one
        // for each added reply.
        view.findViewById<TextView>(R.id.tv_msg_num).text = bean.replyTotal.toString()
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_comments2, parent, false)
        val reply = commentBeanList[groupPosition].replyList!![childPosition]
        // Example: fromNickName "Amy" and content "hi" show as "Amy: hi".
        view.findViewById<TextView>(R.id.reply_item_content).text = "${reply.fromNickName}: ${reply.content}"
        return view
    }

    //子项可点击，否则 setOnChildClickListener 收不到
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    /**
     * 评论成功后，在末尾加上这条评论
     */
    fun addTheCommentData(commentDetailBean: CommentDetailBean) {
        // Appending makes the new comment the last group, so no existing group position shifts.
        commentBeanList.add(commentDetailBean)
        notifyDataSetChanged()
    }

    /**
     * 回复成功后，把回复加到第 groupPosition 条评论下
     */
    fun addTheReplyData(replyDetailBean: ReplyDetailBean, groupPosition: Int) {
        val bean = commentBeanList[groupPosition]
        // A comment built locally has a null replyList, so one is created before the first reply.
        if (bean.replyList == null) {
            bean.replyList = mutableListOf()
        }
        bean.replyList!!.add(replyDetailBean)
        // Keeps the number shown in tv_msg_num in step with the reply just added.
        bean.replyTotal++
        notifyDataSetChanged()
    }
}
