/*
 * Shows a list of comments, each with its replies nested under it, and lets the user add comments
 * or replies through a dialog at the bottom of the screen. initData loads a fixed JSON sample into
 * commentList, then builds the expandable list over that same list. Tapping a comment, tapping a
 * reply, or tapping the comment button all lead to showReplyDialog. The kind argument passed to
 * showReplyDialog decides the input hint and whether the publish button hands the adapter a new
 * comment or a new reply.
 */
package com.elrarex.whaleslove.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ExpandableListView.OnGroupClickListener
import androidx.appcompat.widget.AppCompatEditText
import com.common.basic.base.BaseActivity
import com.common.basic.base.BaseViewModel
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.adapter.CommentExpandAdapter
import com.elrarex.whaleslove.bean.CommentDetailBean
import com.elrarex.whaleslove.bean.ReplyDetailBean
import com.elrarex.whaleslove.databinding.ActivityCommentsInfoBinding
import com.liys.dialoglib.UniversalDialog
import com.wzq.mvvmsmart.utils.KLog
import rxhttp.wrapper.utils.GsonUtil

@Deprecated(message = "建议使用CommentsInfoNodeRVActivity")
class CommentsInfoActivity : BaseActivity<ActivityCommentsInfoBinding, BaseViewModel>(),
    View.OnClickListener {

    /**
     * Backing data shared with mAdapter, which is built from this list. It is also indexed by
     * group position in the click handlers and dialog hints, so positions must stay in step with
     * the adapter.
     */
    private val commentList = mutableListOf<CommentDetailBean>()
    /**
     * Replaced by a new dialog on every showReplyDialog call. The publish handler dismisses
     * whatever dialog this field holds at that moment.
     */
    private var mUniversalDialog: UniversalDialog? = null
    private var mAdapter: CommentExpandAdapter? = null

    override fun initData(savedInstanceState: Bundle?) {
        // The sample data must be loaded first. The adapter and the expand loop read commentList
        // when they are set up.
        generateTestData()//生成测试数据
        initExpandableListView()
    }

    override fun initTitle() {
        super.initTitle()
        binding.tvDetailPageDoComment.setOnClickListener(this)
    }

    private fun generateTestData() {
        val jsonString =
            "[\n" +
                    "            {\n" +
                    "                \"id\":42,\n" +
                    "                \"fromNickName\":\"程序猿\",\n" +
                    "                \"userLogo\":\"http://images.example/userLogo/9fa13ec6-dddd-46cb-9df0-4bbb32d83fc1.png\",\n" +
                    "                \"content\":\"时间是一切财富中最宝贵的财富。\",\n" +
                    "                \"imgId\":\"xcclsscrt0tev11ok364\",\n" +
                    "                \"replyTotal\":1,\n" +
                    "                \"createDate\":\"三分钟前\",\n" +
                    "                \"replyList\":[\n" +
                    "                    {\n" +
                    "                        \"fromNickName\":\"晨曦晨曦晨曦\",\n" +
                    "                        \"userLogo\":\"http://images.example/userLogo/9fa13ec6-dddd-46cb-9df0-4bbb32d83fc1.png\",\n" +
                    "                        \"id\":40,\n" +
                    "                        \"commentId\":\"42\",\n" +
                    "                        \"content\":\"时间总是在不经意中擦肩而过,不留一点痕迹.\",\n" +
                    "                        \"status\":\"01\",\n" +
                    "                        \"createDate\":\"一个小时前\"\n" +
                    "                    }\n" +
                    "                ]\n" +
                    "            }\n" +
                    "        ]"
        // Gson needs the TypeToken to keep the List element type, so each entry and its replyList
        // are parsed as beans.
        commentList.addAll(GsonUtil.fromJson<List<CommentDetailBean>>(jsonString, object : TypeToken<List<CommentDetailBean>>() {}.type))
    }

    private fun initExpandableListView() {
        binding.commentExpandableListView.setGroupIndicator(null) //去掉默认带的箭头
        mAdapter = CommentExpandAdapter(this, commentList) //设置数据适配器
        binding.commentExpandableListView.setAdapter(mAdapter) //给ExpandableListView设置适配器
        //默认展开所有回复
        for (i in 0..commentList.size - 1) {
            binding.commentExpandableListView.expandGroup(i)
        }
        // 给ExpandableListView设置相关的点击事件
        //设置分组项的点击监听事件
        binding.commentExpandableListView.setOnGroupClickListener(OnGroupClickListener { parent, v, groupPosition, id ->
            KLog.d("onGroupClick: 当前的评论id>>>${commentList[groupPosition].id}")
            // Returning true below consumes the group click, so tapping a comment never collapses
            // its replies. Taps on the three-dot view open no dialog.
            if (v.id == R.id.iv_point_3) {
                //点击了三个点
            } else {
               showReplyDialog(groupPosition, 0)
            }
            true //return true，拦截GroupItem的点击事件
        })
        //设置子选项点击监听事件
        binding.commentExpandableListView.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            KLog.d(
                "onChildClick: 当前的评论id>>>${commentList[groupPosition].id}child：nickName>>>${
                    commentList[groupPosition].replyList?.get(childPosition)?.fromNickName
                }"
            )
            // Returning false leaves the child click unconsumed after the dialog has been
            // requested.
            KLog.d("点击了回复", 0)
            //点击了回复
            showReplyDialog(groupPosition, 1, childPosition)
            false
        }

        //设置分组的展开监听事件
        binding.commentExpandableListView.setOnGroupExpandListener { }
    }
    /**
     * 创建弹出对话框
     *
     * @param position 在mAdapter中的位置
     * @param kind     判断是回复一级评论还是回复二级评论
     *                 -1评论
     *                 0是回复一级评论
     *                 1是回复二级评论
     */
    private fun showReplyDialog(position: Int, kind: Int, child: Int = 0) {
        // Reads the text field and publish button from this dialog's layout. Every step below
        // works on the instance just created.
        mUniversalDialog = UniversalDialog.newInstance(this, R.layout.dialog_reply,
            R.style.DialogShowSoftInputMode)
        mUniversalDialog?.setBgRadius(5f, 5f, 0f, 0f)
        //弹框设置
        //动画样式
        //宽度比例
        mUniversalDialog!!.setGravity(Gravity.BOTTOM).setAnimations("bottom").setWidthRatio(1.0)
        // Forces the window to full screen width and content height after the ratio-based width is
        // set.
        val dialogWindow = mUniversalDialog?.window
        //宽高设置
        dialogWindow!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        val etReply =
            mUniversalDialog?.getView<AppCompatEditText>(R.id.et_detail_page_do_comment)
        val btnPublish =
            mUniversalDialog?.getView<Button>(R.id.btn_publish)
        btnPublish?.setOnClickListener(View.OnClickListener {
            //点击发布按钮
            if (kind == -1) {
                // Trims every character at or below the space code, so input made only of spaces
                // or control characters counts as empty. For example, "  hi\n" becomes "hi".
                val content =
                    etReply?.text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(content)) {
                    // The dialog closes only on valid input. When the text is empty, it stays open
                    // and a toast is shown.
                    mUniversalDialog?.dismiss()
                    // 配置假数据
                    val commentDetailBean =
                        CommentDetailBean("小明",
                            content, "刚刚")
                    //刷新当前评论
                    mAdapter?.addTheCommentData(commentDetailBean)
                    ToastUtils.show("评论成功")
                } else ToastUtils.show("评论内容不能为空")
            } else {
                // Kinds 0 and 1 both add the reply to the comment at position. The child index
                // only affects the hint. Any other kind makes publish do nothing.
                if (kind == 0 || kind == 1) {
                    val content =
                        etReply?.text.toString().trim { it <= ' ' }
                    if (!TextUtils.isEmpty(content)) {
                        mUniversalDialog?.dismiss()
                        // 配置假数据
                        val replyDetailBean = ReplyDetailBean("小红",
                            content)
                        //刷新当前评论Item
                        mAdapter?.addTheReplyData(replyDetailBean, position)
                        //展开评论
                        binding.commentExpandableListView.expandGroup(position)
                        ToastUtils.show("回复成功")
                    } else ToastUtils.show("回复内容不能为空")
                }
            }
        })
        //设置提示语
        //评论
        //回复1级评论
        //回复2级评论
        when (kind) {
            -1 -> etReply?.setHint(getString(R.string.say_a_few_words))
            // position must be a valid index into commentList, or this lookup throws.
            0 -> etReply?.setHint("回复 " + commentList[position].fromNickName + " 的评论:")
            // For kind 1 the hint names the author of reply child under comment position.
            1 -> etReply?.setHint("回复 " + commentList[position].replyList!![child].fromNickName + " 的评论:")
            else -> {}
        }
        mUniversalDialog?.show()
        //让EditText获取焦点并弹出软键盘
        etReply?.setFocusable(true)
        etReply?.setFocusableInTouchMode(true)
        etReply?.requestFocus()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_comments_info
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun hasToolBar(): Boolean {
        return true
    }

    override fun onClick(v: View?) {
        val viewId = v?.id
        // Opens a reply to the first comment, so commentList must not be empty here. The hint
        // reads commentList[0].
        if (viewId == R.id.tv_detail_page_do_comment) {
            showReplyDialog(0, 0)
        }
    }
}
