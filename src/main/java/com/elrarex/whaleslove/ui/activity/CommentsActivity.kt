/*
 * Shows a video player header above an expandable list of comments with their replies, filled from
 * an embedded JSON array that Gson parses into commentList. initData sets up the player, fills the
 * list and only then builds the adapter over it and expands each group. Tapping a group or the
 * comment button opens a bottom dialog; a position of -1 means a new top-level comment, any other
 * value means a reply to that group. The publish button passes the trimmed text to the adapter,
 * and tapping a reply opens CommentsInfoActivity.
 */
package com.elrarex.whaleslove.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatEditText
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.common.basic.base.BaseActivity
import com.common.basic.base.BaseViewModel
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.adapter.CommentExpandAdapter
import com.elrarex.whaleslove.bean.CommentDetailBean
import com.elrarex.whaleslove.bean.DynamicMultiItemEntity
import com.elrarex.whaleslove.bean.ReplyDetailBean
import com.elrarex.whaleslove.databinding.ActivityCommentsBinding
import com.liys.dialoglib.UniversalDialog
import com.wzq.mvvmsmart.utils.KLog
import rxhttp.wrapper.utils.GsonUtil

@Deprecated("建议使用CommentsNodeRVActivity")
class CommentsActivity : BaseActivity<ActivityCommentsBinding, BaseViewModel>(), View.OnClickListener {
    /**
     * Created in initExpandableListView; the reply dialog's publish handler adds new comments and
     * replies through it.
     */
    private var mAdapter: CommentExpandAdapter? = null
    /**
     * Replaced with a new dialog on every showReplyDialog call, so the publish handler dismisses
     * only the dialog it was built for.
     */
    private var mUniversalDialog: UniversalDialog? = null
    override fun hasToolBar(): Boolean = true
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_comments
    override fun initVariableId(): Int = BR.viewModel
    /**
     * The order matters: commentList must be filled before initExpandableListView, because its
     * expand loop reads the list size once at that point.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val entity = DynamicMultiItemEntity(1)
        entity.image = "http://203.0.113.1/v/饺子不服.jpg"
        entity.video = "http://203.0.113.1/v/饺子不服.mp4"
        entity.title = "饺子不服"
        // The poster image is loaded into the player's poster view before setUp, so it shows until
        // playback starts.
        Glide.with(this)
            .load(entity.image)
            .into(binding.jsVideo.posterImageView)
        binding.jsVideo.setUp(entity.video, entity.title, Jzvd.SCREEN_NORMAL)
        generateTestData()
        initExpandableListView()
    }

    /**
     * Wires the comment button to this activity's onClick, which opens the dialog in new-comment
     * mode.
     */
    override fun initTitle() {
        super.initTitle()
        binding.tvDetailPageDoComment.setOnClickListener(this)
    }

    private fun generateTestData() {
        // Three top-level comments: the first two carry one reply each and the third has an empty
        // replyList, so its group has no children.
        val json = "[\n" +
                "            {\n" +
                "                \"id\":42,\n" +
                "                \"fromNickName\":\"程序猿\",\n" +
                "                \"userLogo\":\"http://cdn.example/userLogo/9fa13ec6-dddd-46cb-9df0-4bbb32d83fc1.png\",\n" +
                "                \"content\":\"时间是一切财富中最宝贵的财富。\",\n" +
                "                \"imgId\":\"xcclsscrt0tev11ok364\",\n" +
                "                \"replyTotal\":1,\n" +
                "                \"createDate\":\"三分钟前\",\n" +
                "                \"replyList\":[\n" +
                "                    {\n" +
                "                        \"fromNickName\":\"沐風\",\n" +
                "                        \"userLogo\":\"http://cdn.example/userLogo/9fa13ec6-dddd-46cb-9df0-4bbb32d83fc1.png\",\n" +
                "                        \"id\":40,\n" +
                "                        \"commentId\":\"42\",\n" +
                "                        \"content\":\"时间总是在不经意中擦肩而过,不留一点痕迹.\",\n" +
                "                        \"status\":\"01\",\n" +
                "                        \"createDate\":\"一个小时前\"\n" +
                "                    }\n" +
                "                ]\n" +
                "            },\n" +
                "            {\n" +
                "                \"id\":41,\n" +
                "                \"fromNickName\":\"设计狗\",\n" +
                "                \"userLogo\":\"http://cdn.example/userLogo/9fa13ec6-dddd-46cb-9df0-4bbb32d83fc1.png\",\n" +
                "                \"content\":\"这世界要是没有爱情，它在我们心中还会有什么意义！这就如一盏没有亮光的走马灯。\",\n" +
                "                \"imgId\":\"xcclsscrt0tev11ok364\",\n" +
                "                \"replyTotal\":1,\n" +
                "                \"createDate\":\"一天前\",\n" +
                "                \"replyList\":[\n" +
                "                    {\n" +
                "                        \"fromNickName\":\"沐風\",\n" +
                "                        \"userLogo\":\"http://cdn.example/userLogo/9fa13ec6-dddd-46cb-9df0-4bbb32d83fc1.png\",\n" +
                "                        \"commentId\":\"41\",\n" +
                "                        \"content\":\"时间总是在不经意中擦肩而过,不留一点痕迹.\",\n" +
                "                        \"status\":\"01\",\n" +
                "                        \"createDate\":\"三小时前\"\n" +
                "                    }\n" +
                "                ]\n" +
                "            },\n" +
                "            {\n" +
                "                \"id\":40,\n" +
                "                \"fromNickName\":\"产品喵\",\n" +
                "                \"userLogo\":\"http://cdn.example/userLogo/9fa13ec6-dddd-46cb-9df0-4bbb32d83fc1.png\",\n" +
                "                \"content\":\"笨蛋自以为聪明，聪明人才知道自己是笨蛋。\",\n" +
                "                \"imgId\":\"xcclsscrt0tev11ok364\",\n" +
                "                \"replyTotal\":0,\n" +
                "                \"createDate\":\"三天前\",\n" +
                "                \"replyList\":[\n" +
                "\n" +
                "                ]\n" +
                "            }\n" +
                "        ]"
        val commentListType = object : TypeToken<MutableList<CommentDetailBean>>() {}.type
        // The TypeToken keeps the element type, so Gson builds CommentDetailBean objects instead
        // of maps.
        commentList.addAll(GsonUtil.fromJson<MutableList<CommentDetailBean>>(json, commentListType))
    }

    /**
     * Property initializers run when the activity is constructed, before initData, so this list
     * already exists when generateTestData fills it even though it is declared below. Group
     * positions reported by the list view are used as indices into it in the click listeners and
     * the reply hint.
     */
    private val commentList: MutableList<CommentDetailBean> = mutableListOf()

    private fun initExpandableListView() {
        //不显示展开、合并图标
        binding.commentExpandableListView.setGroupIndicator(null)
        // The adapter is given this same list instance that the listeners index by group position.
        mAdapter = CommentExpandAdapter(this, commentList)
        binding.commentExpandableListView.setAdapter(mAdapter)
        // 默认展开所有分组
        for (i in 0..commentList.size - 1) {
            binding.commentExpandableListView.expandGroup(i)
        }
        binding.commentExpandableListView.setOnGroupClickListener { parent, v, groupPosition, id ->
            KLog.d("onGroupClick: 当前的评论id>>>${commentList[groupPosition].id}")
            // A click whose view id matches iv_point_3 is only logged; any other group click opens
            // the reply dialog for that group.
            when (v.id) {
                R.id.iv_point_3 -> {
                    KLog.d("setOnGroupClickListener::iv_point_3")
                }
                else -> {
                    showReplyDialog(groupPosition)
                }
            }
            // Returning true marks the click as handled, so the list does not run its own expand
            // or collapse toggle and the groups stay expanded.
            true
        }
        binding.commentExpandableListView.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            KLog.d("点击了回复 onChildClick: 当前的评论id>>>${commentList[groupPosition].id}child：nickName>>>${commentList[groupPosition].replyList?.get(childPosition)?.fromNickName}")
            // A reply tap only logs the parent comment id and the reply's nickname, then opens the
            // detail screen without passing any data.
            startActivity(Intent(this,CommentsInfoActivity::class.java))
            // Returning false leaves the child click unhandled.
            false
        }
        binding.commentExpandableListView.setOnGroupExpandListener {}
    }

    /**
     * groupPosition -1 selects new-comment mode; 0 or more selects reply mode for that group. For
     * example, tapping the comment button passes -1, while tapping the third group passes 2 and
     * the hint names commentList[2].fromNickName.
     */
    private fun showReplyDialog(groupPosition: Int) {
        mUniversalDialog = UniversalDialog.newInstance(
            this,
            R.layout.dialog_reply,
            R.style.DialogShowSoftInputMode
        )
        mUniversalDialog?.setBgRadius(5f, 5f, 0f, 0f)
        mUniversalDialog!!.setGravity(Gravity.BOTTOM).setAnimations("bottom").setWidthRatio(1.0)
        mUniversalDialog?.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val et = mUniversalDialog?.getView<AppCompatEditText>(R.id.et_detail_page_do_comment)
        var btn = mUniversalDialog?.getView<Button>(R.id.btn_publish)

        // groupPosition is captured by this lambda, so each dialog publishes to the group it was
        // opened for.
        btn?.setOnClickListener {
            if (groupPosition == -1) {
                // Trimming makes whitespace-only input count as empty, so it shows the
                // empty-content toast instead of adding a comment.
                val content = et?.text.toString().trim()
                if (!TextUtils.isEmpty(content)) {
                    mUniversalDialog?.dismiss()
                    // A new comment gets a fixed author and time label; only the content comes
                    // from the input.
                    val commentDetailBean = CommentDetailBean("小明", content, "刚刚")
                    mAdapter?.addTheCommentData(commentDetailBean)
                    ToastUtils.show("评论成功")
                } else {
                    ToastUtils.show("评论内容不能为空")
                }
            } else {
                val content = et?.text.toString().trim()
                if (!TextUtils.isEmpty(content)) {
                    mUniversalDialog?.dismiss()
                    val replyDetailBean = ReplyDetailBean("小红", content)
                    mAdapter?.addTheReplyData(replyDetailBean, groupPosition)
                    //展开回复
                    binding.commentExpandableListView.expandGroup(groupPosition)
                    ToastUtils.show("回复成功")
                } else
                    ToastUtils.show("回复内容不能为空")
            }
        }
        // The hint follows the same -1 rule as the publish handler, so the prompt matches what the
        // button will add.
        if (groupPosition == -1) {
            et?.hint = getString(R.string.say_a_few_words)
        } else {
            et?.hint =
                "回复 ${commentList[groupPosition].fromNickName} 的评论:"
        }
        mUniversalDialog?.show()
        // Focus is requested after show(), once the dialog is on screen, so the input is active
        // when it opens.
        et?.isFocusable = true
        et?.isFocusableInTouchMode = true
        et?.requestFocus()
    }

    /**
     * Only the comment button is handled; it passes -1 so the dialog adds a top-level comment
     * rather than a reply.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            /*发表评论*/
            R.id.tv_detail_page_do_comment -> {
                showReplyDialog(-1)
            }
        }
    }
}
