/*
 * Shows one comment followed by its paged replies and lets the user reply to it. initData reads
 * the Bundle stored under extra "key", which holds the comment id under "key" and an optional
 * RootNode under "info"; without an id the screen closes. Refresh and load-more set mPageNum on
 * MainDynamicViewModel before calling requestGetReplyComment, and the mDynamicItemNodeList
 * observer reads mPageNum to decide whether to rebuild the list or append to it. A posted reply
 * arrives through mCommentOrReply and is appended at the end.
 */
package com.elrarex.whaleslove.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.basic.base.BaseActivity
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.adapter.node.NodeSectionAdapterKT
import com.elrarex.whaleslove.bean.node.section.RootNode
import com.elrarex.whaleslove.databinding.ActivityCommentsInfoNodeRvBinding
import com.elrarex.whaleslove.viewmodel.MainDynamicViewModel
import com.liys.dialoglib.UniversalDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.liteav.basic.UserModelManager

/**
 * 评论详情：一条一级评论（"info"，可无）在最前，其下为它的全部回复，分页加载。
 * 由 CommentsNodeRVActivity 打开，extra "key" 为 Bundle{"key": 评论 id, "info": RootNode}。
 */
class CommentsInfoNodeRVActivity : BaseActivity<ActivityCommentsInfoNodeRvBinding, MainDynamicViewModel>() {

    private val mAdapter = NodeSectionAdapterKT()
    private var mId: String? = null
    private var mInfo: RootNode? = null

    override fun hasToolBar(): Boolean = true

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_comments_info_node_rv

    override fun initVariableId(): Int = BR.viewModel

    override fun initData(savedInstanceState: Bundle?) {
        val params = intent.getBundleExtra("key")
        mId = params?.getString("key")
        // The cast is to a nullable type, so a missing "info" gives null; the list then has no
        // comment on top and replying does nothing.
        mInfo = params?.getSerializable("info") as RootNode?
        if (mId == null) {
            ToastUtils.show("数据异常")
            finish()
            return
        }
        // 回复由下面的列表分页加载，评论自带的几条回复不再作为子节点重复显示
        mInfo?.setChildNode(null)
        binding.tvLike.text = mInfo?.thumbSupNum
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.item_empty)
        binding.tvDetailPageDoComment.setOnClickListener { showReplyDialog() }
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Page 1 makes the observer clear the adapter and re-add the comment before the
                // new replies.
                viewModel.mPageNum = 1
                viewModel.requestGetReplyComment(mId!!)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.mPageNum++
                viewModel.requestGetReplyComment(mId!!)
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // mId is still null when initData has finished the screen early, and the mId!! calls below
        // would throw.
        if (mId == null) {
            return
        }
        // Example for the empty branch: after page 3, load-more asks for page 4; an empty answer
        // sets mPageNum back to 3, so the next load-more asks for page 4 again.
        viewModel.mDynamicItemNodeList.observe(this) { list ->
            if (viewModel.mPageNum == 1) {
                // A first page replaces everything, so the old rows go and the comment is put back
                // on top before the replies are appended.
                binding.smartRefreshLayout.finishRefresh()
                mAdapter.clear()
                mInfo?.let { mAdapter.addData(it) }
            } else if (list.isEmpty()) {
                // 空页不算数，下次加载更多仍请求这一页
                viewModel.mPageNum--
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.smartRefreshLayout.finishLoadMore()
            }
            mAdapter.addData(list)
            mAdapter.notifyDataSetChanged()
        }
        viewModel.mCommentOrReply.observe(this) {
            // A new reply goes to the end of the list, whichever page is loaded.
            mAdapter.addData(it)
            ToastUtils.show("回复成功")
        }
        viewModel.mPageNum = 1
        viewModel.requestGetReplyComment(mId!!)
    }

    /**
     * 回复这条评论；没有评论信息（"info"）时不能回复
     */
    private fun showReplyDialog() {
        val info = mInfo ?: return
        val dialog = UniversalDialog.newInstance(this, R.layout.dialog_reply, R.style.DialogShowSoftInputMode)
        dialog.setBgRadius(5f, 5f, 0f, 0f)
        dialog.setGravity(Gravity.BOTTOM).setAnimations("bottom").setWidthRatio(1.0)
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val et = dialog.getView<AppCompatEditText>(R.id.et_detail_page_do_comment)
        et?.hint = "回复 " + info.fromName + " 的评论:"
        dialog.getView<Button>(R.id.btn_publish)?.setOnClickListener {
            // The trim drops spaces and control characters from both ends, so input of only spaces
            // counts as empty.
            val replyMsg = et?.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(replyMsg)) {
                ToastUtils.show("回复内容不能为空")
                return@setOnClickListener
            }
            // The dialog closes before the request; the outcome arrives through mCommentOrReply.
            dialog.dismiss()
            val fromId = UserModelManager.getInstance().userModel.userId
            // The current user is the sender and the comment's fromId the receiver; info.dynamicId
            // and info.fromId must be non-null or the !! throws.
            viewModel.requestComment(replyMsg, info.dynamicId!!, fromId, info.id, info.fromId!!, "1")
        }
        dialog.show()
        // Focus is requested after show, once the dialog window exists.
        et?.requestFocus()
    }
}
