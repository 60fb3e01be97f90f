/*
 * Shows one post passed in through the intent together with its paged comment tree, and lets the
 * user comment, reply, like, report or copy a comment. initData reads the post and its list
 * position, fills the header and wires the recycler view. initViewObservable subscribes to the
 * view model's LiveData and then calls refresh, which requests the post info and the comment list.
 * Paging state lives in viewModel.mPageNum: the refresh and load-more listeners set it before each
 * request, and the comment-list observer reads it to decide whether to clear or append. Replies
 * store their target node in viewModel.mRootNode before the request, so the result observer can
 * insert the reply under that node.
 */
package com.elrarex.whaleslove.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.Jzvd
import com.common.basic.base.BaseActivity
import com.common.basic.utils.GlideUtils
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.adapter.MainDynamicAdapter
import com.elrarex.whaleslove.adapter.node.NodeSectionAdapterKT
import com.elrarex.whaleslove.app.App
import com.elrarex.whaleslove.bean.DynamicMultiItemEntity
import com.elrarex.whaleslove.bean.event.LikeBeanEvent
import com.elrarex.whaleslove.bean.node.section.RootNode
import com.elrarex.whaleslove.databinding.ActivityCommentsNodeRvBinding
import com.elrarex.whaleslove.viewmodel.MainDynamicViewModel
import com.liys.dialoglib.UniversalDialog
import com.lzy.ninegrid.ImageInfo
import com.lzy.ninegrid.preview.NineGridViewClickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.liteav.basic.UserModelManager
import com.wzq.mvvmsmart.utils.KLog
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

class CommentsNodeRVActivity : BaseActivity<ActivityCommentsNodeRvBinding, MainDynamicViewModel>(),
    View.OnClickListener {

    /**
     * Built once and reused for every refresh; on page 1 its data is cleared rather than the
     * adapter being replaced.
     */
    private var mAdapter = NodeSectionAdapterKT()
    private var mDynamicMultiItemEntity: DynamicMultiItemEntity? = null
    private var mUniversalDialog: UniversalDialog? = null
    /**
     * Position of the post in the calling list, sent back with every LikeBeanEvent.
     */
    private var mPosition: Int? = null
    /**
     * Created lazily on first use and then reused; its click listeners read mReportNode, so they
     * always act on the node from the latest showReportCopyDialog call.
     */
    private var mReportCopyDialog: UniversalDialog? = null

    // Comment the report/copy dialog currently acts on
    private var mReportNode: RootNode? = null

    override fun hasToolBar(): Boolean {
        return true
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_comments_node_rv
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The outer bundle under "key" holds the entity under "key" and the list position under
        // "type".
        val params = getIntent().getBundleExtra("key")
        mDynamicMultiItemEntity = params!!["key"] as DynamicMultiItemEntity
        mPosition = params["type"] as Int
        if (mDynamicMultiItemEntity == null || mPosition == null) {
            ToastUtils.show("数据异常")
            finish()
        }
        initDynamicInfo()
        initRecyclerView()
    }

    private fun initDynamicInfo() {
        binding.tvName.text = mDynamicMultiItemEntity!!.nickname
        GlideUtils.getInstance().loadCircleImg(
            this,
            R.drawable.user_other,
            R.drawable.user_other,
            binding.ivHead,
            mDynamicMultiItemEntity!!.headImgUrl
        )
        // A gender of "0" shows the girl icon; any other value, including null, shows the man
        // icon.
        if (mDynamicMultiItemEntity!!.gender == "0") {
            binding.ivGender.setBackgroundResource(R.mipmap.ic_gender_girl)
        } else {
            binding.ivGender.setBackgroundResource(R.mipmap.ic_gender_man)
        }
        binding.tvUserInfo.text = mDynamicMultiItemEntity!!.userInfo
        binding.tvRemark.text = mDynamicMultiItemEntity!!.word
        binding.tvLike.text = mDynamicMultiItemEntity!!.thumbSupNum
        binding.ivLike.isActivated = mDynamicMultiItemEntity!!.isLiked
        // A text post hides the media frame, a video post shows only the player, and an image post
        // shows only the nine-grid; any other type leaves visibility untouched.
        when (mDynamicMultiItemEntity!!.typeFromUrl) {
            MainDynamicAdapter.TYPE_TEXT -> {
                binding.flImageVideo.visibility = View.GONE
            }
            MainDynamicAdapter.TYPE_VIDEO -> {
                binding.flImageVideo.visibility = View.VISIBLE
                binding.jsVideo.visibility = View.VISIBLE
                binding.nineGridView.visibility = View.GONE
                binding.jsVideo.posterImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                GlideUtils.getInstance()
                    .getLoad(mDynamicMultiItemEntity?.videoUrl, binding.jsVideo.posterImageView)
                    .into(binding.jsVideo.posterImageView)
                // Playback goes through the app's proxy URL, while the poster image is loaded from
                // the unproxied video URL.
                val proxyUrl = App.getProxy(this).getProxyUrl(mDynamicMultiItemEntity!!.videoUrl)
                binding.jsVideo.setUp(proxyUrl, mDynamicMultiItemEntity!!.title, Jzvd.SCREEN_NORMAL)
            }
            MainDynamicAdapter.TYPE_IMAGE -> {
                binding.nineGridView.visibility = View.VISIBLE
                binding.flImageVideo.visibility = View.VISIBLE
                binding.jsVideo.visibility = View.GONE
                val imageInfo = ArrayList<ImageInfo>()
                // Blank URLs are skipped, so ["a", "", "b"] yields two tiles.
                mDynamicMultiItemEntity!!.photosUrl?.forEach {
                    if (it.isNotBlank()) {
                        val info = ImageInfo()
                        info.thumbnailUrl = it
                        imageInfo.add(info)
                    }
                }
                val adapter = NineGridViewClickAdapter(this, imageInfo)
                binding.nineGridView.adapter = adapter
            }
        }
    }

    override fun initTitle() {
        super.initTitle()
        binding.tvDetailPageDoComment.setOnClickListener(this)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes the comment-list observer clear the adapter before
                // adding the response.
                viewModel.mPageNum = 1
                // Ends the refresh animation after 6000 ms at the latest; the observer ends it
                // earlier when data arrives.
                binding.smartRefreshLayout.finishRefresh(6000)
                refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is incremented before the request, and the observer steps it back if
                // that page comes back empty.
                viewModel.mPageNum++
                KLog.d("mPageNum " + viewModel.mPageNum)
                binding.smartRefreshLayout.finishLoadMore(6000)
                refresh()
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.mDynamicInfo.observe(this) {

        }
        viewModel.mDynamicCommentList.observe(this) { list ->
            if (viewModel.mPageNum == 1) {
                binding.smartRefreshLayout.finishRefresh()
                mAdapter.clear()
            } else {
                if (list.isEmpty()) {
                    viewModel.mPageNum--
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.smartRefreshLayout.finishLoadMore()
                }
            }
            mAdapter.addData(list)
            mAdapter.notifyDataSetChanged()
        }
        viewModel.mCommentOrReply.observe(this) {
            // Type "1" is a reply: it is inserted under the node saved by showReplyDialog, and
            // that node is expanded. Any other type, or a missing saved node, appends the item at
            // the end as a top-level comment.
            if ("1" == it.type && viewModel.mRootNode != null) {
                mAdapter.nodeAddDataAndExpanded(viewModel.mRootNode!!, it)
                mAdapter.notifyDataSetChanged()
                ToastUtils.show("回复成功")
            } else {
                mAdapter.addData(it)
                ToastUtils.show("评论成功")
            }
        }
        viewModel.mThumbsUpOrCancel.observe(this) {
            // The count is stored as a string and parsed with toInt. A result with status 1 raises
            // "5" to "6", or sets "1" if the count is null or not positive. Any other status, or a
            // null result, lowers "5" to "4", or sets "0" if the count is already 0 or null.
            val thumbSupNum = mDynamicMultiItemEntity!!.thumbSupNum
            var num = thumbSupNum?.toInt()
            if (it != null) {
                mDynamicMultiItemEntity!!.status = it.status
            }
            if (it != null && 1 == it.status) {
                if (num != null && num > 0) {
                    mDynamicMultiItemEntity!!.thumbSupNum = (++num).toString()
                } else {
                    mDynamicMultiItemEntity!!.thumbSupNum = "1"
                }
            } else {
                if (num != null && num > 0) {
                    mDynamicMultiItemEntity!!.thumbSupNum = (--num).toString()
                } else {
                    mDynamicMultiItemEntity!!.thumbSupNum = "0"
                }
            }
            binding.tvLike.text = mDynamicMultiItemEntity!!.thumbSupNum
            // Re-renders the whole header from the updated entity, including the like count and
            // the media views.
            initDynamicInfo()
            // Sends the like result and the post's list position to EventBus subscribers.
            EventBus.getDefault().post(LikeBeanEvent(it, mPosition))
        }
        viewModel.mLiveFollowOrNot.observe(this) {

        }
        refresh()
    }

    /**
     * Relies on initData having set the entity; no page number is passed here, because the
     * listeners set viewModel.mPageNum beforehand.
     */
    private fun refresh() {
        viewModel.requestDynamicInfo(mDynamicMultiItemEntity?.dynamicId!!)
        viewModel.requestDynamicCommentList(mDynamicMultiItemEntity?.dynamicId!!)
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.item_empty)
        // Only these view ids reach the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.cl_item_root, R.id.iv_point_3, R.id.tv_msg_num, R.id.tv_like, R.id.ll_item)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Tapping the row or its message count opens the reply dialog aimed at that
                // comment node.
                R.id.cl_item_root -> {
                    val rootNode = adapter.data[position] as RootNode
                    showReplyDialog(rootNode)
                }
                R.id.tv_msg_num -> {
                    val rootNode = adapter.data[position] as RootNode
                    showReplyDialog(rootNode)
                }
                R.id.iv_point_3 -> {
                    val rootNode = adapter.data[position] as RootNode
                    showReportCopyDialog(rootNode)
                }
                R.id.tv_like -> {
                    ToastUtils.show("点赞")
                }
                R.id.ll_item -> {
                    val rootNode = adapter.data[position] as RootNode
                    val args = Bundle()
                    // A top-level comment (typeInt 0) opens the detail page with its own id and
                    // itself as info. A reply (typeInt 1) opens it with its pid and the parent
                    // node found by findParentNode, and omits info when no parent is found (-1).
                    // Any other typeInt opens the page with an empty bundle.
                    if (rootNode.typeInt == 0) {
                        args.putString("key", rootNode.id)
                        args.putSerializable("info", rootNode)
                    } else if (rootNode.typeInt == 1) {
                        args.putString("key", rootNode.pid)
                        val parentIndex = mAdapter.findParentNode(position)
                        if (-1 != parentIndex) {
                            args.putSerializable("info", mAdapter.data[parentIndex] as Serializable)
                        }
                    }
                    val intent = Intent(this, CommentsInfoNodeRVActivity::class.java)
                    intent.putExtra("key", args)
                    startActivity(intent)
                }
            }
        }

    }

    private fun showReplyDialog(baseNode: RootNode?) {
        // A new dialog is built on every call and replaces mUniversalDialog, so the input starts
        // empty and the listeners capture this call's baseNode.
        mUniversalDialog = UniversalDialog.newInstance(this, R.layout.dialog_reply, R.style.DialogShowSoftInputMode)
        mUniversalDialog?.setBgRadius(5f, 5f, 0f, 0f)
        mUniversalDialog!!.setGravity(Gravity.BOTTOM).setAnimations("bottom").setWidthRatio(1.0)
        mUniversalDialog?.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        val etDetailPageDoComment = mUniversalDialog?.getView<AppCompatEditText>(R.id.et_detail_page_do_comment)
        val btnPublish = mUniversalDialog?.getView<Button>(R.id.btn_publish)
        etDetailPageDoComment?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any non-empty text, even whitespace only, enables publishing, which is why the
                // click handler trims and checks again.
                btnPublish?.isEnabled = !TextUtils.isEmpty(s)
            }
        })
        btnPublish?.setOnClickListener {
            // A null node means a top-level comment on the post: type "0", no parent id, addressed
            // to the post's author. Otherwise it is a reply of type "1" with the node's id as
            // parent, addressed to the node's fromId.
            if (baseNode == null) {
                // Trimming with it <= ' ' strips spaces and control characters from both ends.
                val comment = etDetailPageDoComment?.text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(comment)) {
                    mUniversalDialog?.dismiss()
                    val dynamicId = mDynamicMultiItemEntity?.dynamicId!!
                    val fromId = UserModelManager.getInstance().userModel.userId
                    val toId = mDynamicMultiItemEntity?.userId!!
                    val type = "0"
                    viewModel.requestComment(comment, dynamicId, fromId, null, toId, type)
                } else {
                    ToastUtils.show("评论内容不能为空")
                }
            } else {
                val replyMsg = etDetailPageDoComment?.text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(replyMsg)) {
                    mUniversalDialog?.dismiss()
                    // This must be set before requestComment, because the mCommentOrReply observer
                    // reads it to place the reply.
                    viewModel.mRootNode = baseNode
                    val dynamicId = baseNode.dynamicId!!
                    val fromId = UserModelManager.getInstance().userModel.userId
                    val basicId = baseNode.id
                    val toId = baseNode.fromId!!
                    val type = "1"
                    viewModel.requestComment(replyMsg, dynamicId, fromId, basicId, toId, type)
                } else {
                    ToastUtils.show("回复内容不能为空")
                }
            }
        }
        // The hint names the reply target: fromName for typeInt 0, nickname for typeInt 1, and the
        // default prompt for a null node or any other type.
        when (baseNode?.typeInt) {
            0 -> {
                etDetailPageDoComment?.hint = "回复 " + baseNode.fromName + " 的评论:"
            }
            1 -> {
                etDetailPageDoComment?.hint = "回复 " + baseNode.nickname + " 的评论:"
            }
            else -> {
                etDetailPageDoComment?.hint = getString(R.string.say_a_few_words)
            }
        }
        // Focus is requested only after the dialog is shown, so the edit text is attached when it
        // takes focus.
        mUniversalDialog?.show()
        etDetailPageDoComment?.isFocusable = true
        etDetailPageDoComment?.isFocusableInTouchMode = true
        etDetailPageDoComment?.requestFocus()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_detail_page_do_comment -> {
                showReplyDialog(null)
            }
            // Toggles the like on the post; the result comes back through the mThumbsUpOrCancel
            // observer.
            R.id.iv_like -> {
                viewModel.requestThumbsUpOrCancel(mDynamicMultiItemEntity?.dynamicId)
            }
        }
    }

    private fun showReportCopyDialog(rootNode: RootNode?) {
        mReportNode = rootNode
        if (mReportCopyDialog == null) {
            mReportCopyDialog = UniversalDialog.newInstance(this, R.layout.dialog_menu_report_copy)
            mReportCopyDialog?.setBgRadius(10f, 10f, 0f, 0f)
            mReportCopyDialog!!.setGravity(Gravity.BOTTOM).setAnimations("bottom").setWidthRatio(1.0)
            mReportCopyDialog?.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            val tvReport = mReportCopyDialog?.getView<TextView>(R.id.tv_report)
            val tvCopy = mReportCopyDialog?.getView<TextView>(R.id.tv_copy)
            val tvCancel = mReportCopyDialog?.getView<TextView>(R.id.tv_cancel)
            tvReport?.setOnClickListener {
                val bundle = Bundle()
                // The report screen receives the comment author's fromId wrapped in a bundle under
                // "key".
                bundle.putString("key", mReportNode?.fromId)
                val intent = Intent(this, ReportActivity::class.java)
                intent.putExtra("key", bundle)
                startActivity(intent)
                mReportCopyDialog?.dismiss()
            }
            tvCopy?.setOnClickListener {
                val data = mReportNode?.content
                val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the comment text as plain text; the dialog stays open afterwards.
                cm.setPrimaryClip(ClipData.newPlainText("Label", data))
                ToastUtils.show("复制成功")
            }
            tvCancel?.setOnClickListener {
                mReportCopyDialog?.dismiss()
            }
        }
        mReportCopyDialog?.show()
    }

    override fun onBackPressed() {
        // When the video player consumes the back press (returns true), the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Releases the video players whenever the activity leaves the foreground.
        Jzvd.releaseAllVideos()
    }
}
