/*
 * Shows a user's profile page, which is either the signed-in user's own page or another user's
 * page, depending on whether a user id arrived in the launching intent. initData reads that id and
 * switches between the self and friend layouts, and initTitle wires the title bar, the scroll fade
 * and the lists. Each onResume asks UserDetailsViewModel to reload the profile and the background
 * images, and the LiveData observers in initViewObservable fill the views from the results. Every
 * clickable view and the menu dialog route through the one onClick. The background pager and the
 * photo preview share mImageInfo and mCurrentItem.
 */
package com.elrarex.whaleslove.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.common.basic.base.BaseActivity
import com.common.basic.base.setDrawableLeft
import com.common.basic.utils.GlideUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.adapter.CertifiedAdapter
import com.elrarex.whaleslove.adapter.GiftLightUpAdapter
import com.elrarex.whaleslove.adapter.ImageUserDetailsAdapter
import com.elrarex.whaleslove.adapter.ImageVideoAdapter
import com.elrarex.whaleslove.adapter.itemDecoration.GridSpaceItemDecoration
import com.elrarex.whaleslove.databinding.ActivityUserDetailsBinding
import com.elrarex.whaleslove.utils.DialogUtils
import com.elrarex.whaleslove.viewmodel.EditUserDetailsViewModel
import com.elrarex.whaleslove.viewmodel.UserDetailsViewModel
import com.liys.dialoglib.UniversalDialog
import com.lzy.ninegrid.ImageInfo
import com.lzy.ninegrid.preview.ImagePreviewActivity
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.wzq.mvvmsmart.base.ViewModelFactory
import com.wzq.mvvmsmart.utils.ConvertUtils
import com.wzq.mvvmsmart.utils.KLog
import com.wzq.mvvmsmart.utils.StringUtils
import com.wzq.mvvmsmart.utils.Utils
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX

import java.io.Serializable
import java.util.ArrayList

import uk.co.senab.photoview.PhotoViewAttacher

class UserDetailsActivity : BaseActivity<ActivityUserDetailsBinding, UserDetailsViewModel>(), View.OnClickListener,
    PhotoViewAttacher.OnPhotoTapListener {

    /**
     * Index of the background page on screen. The page listener updates it and onPhotoTap reads
     * it, so the preview opens on the same image.
     */
    var mCurrentItem = 0
    private lateinit var mImagePreviewAdapter: ImageUserDetailsAdapter
    private var mUniversalDialogMenu: UniversalDialog? = null
    /**
     * Background images built from mBackgrounds. The same list backs the pager adapter and is
     * passed whole to ImagePreviewActivity.
     */
    var mImageInfo: MutableList<ImageInfo> = ArrayList()
    /**
     * Holds exactly one entry, the avatar URL, after a profile load. It stays empty until then,
     * which the niv_head click checks for.
     */
    private val mImageInfoHead: MutableList<ImageInfo> = ArrayList()

    private val mAdapter: CertifiedAdapter = CertifiedAdapter()
    private val mGiftAdapter = GiftLightUpAdapter()
    private val mImageVideoAdapter = ImageVideoAdapter()
    /**
     * 375 dp in pixels, the scroll distance over which the title background goes from transparent
     * to opaque.
     */
    private val mTitleHeight = ConvertUtils.dp2px(375.0f)

    /**
     * Used only to turn emotional-state and education codes into display strings. LiveData
     * delivers to a lifecycle owner only once it is started, so the observer that reads this runs
     * after onCreate has set it.
     */
    private lateinit var mEditUserDetailsViewModel: EditUserDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory comes from the shared application instance, the same way the base class is
        // expected to build its own view model.
        mEditUserDetailsViewModel = ViewModelProvider(
            this,
            ViewModelFactory.getInstance(Utils.getApplication())
        )[EditUserDetailsViewModel::class.java]
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_details
    }

    override fun hasToolBar(): Boolean {
        return false
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The user id sits inside a nested Bundle under "key". If the bundle or the string is
        // absent, mUserId stays null and isSelf() reports the page as the user's own.
        val bundle = intent.getBundleExtra("key")
        viewModel.mUserId = bundle?.getString("userInfo")
        initTitle()
        // The own page shows the add-dynamic, VIP and self groups and hides follow and the menu;
        // another user's page does the reverse. Only the own page makes certification items open
        // VerifiedActivity.
        if (isSelf()) {
            binding.ivSelfAddDynamic.visibility = View.VISIBLE
            binding.llcSelfVip.visibility = View.VISIBLE
            binding.groupSelf.visibility = View.VISIBLE
            binding.tvAttention.visibility = View.GONE
            binding.ivTitleMenu.visibility = View.GONE
            binding.groupFriend.visibility = View.GONE
            mAdapter.setOnItemClickListener { _, _, _ ->
                startActivity(
                    Intent(
                        this@UserDetailsActivity,
                        VerifiedActivity::class.java
                    )
                )
            }
        } else {
            binding.ivSelfAddDynamic.visibility = View.GONE
            binding.llcSelfVip.visibility = View.GONE
            binding.groupSelf.visibility = View.GONE
            binding.tvAttention.visibility = View.VISIBLE
            binding.ivTitleMenu.visibility = View.VISIBLE
            binding.groupFriend.visibility = View.VISIBLE
        }

        // Certification badges are laid out two per row.
        binding.recyclerViewCertified.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerViewCertified.adapter = mAdapter


        binding.tvOpenVip.setOnClickListener(this)
        binding.tvEdit.setOnClickListener(this)
    }

    override fun initImmersive() {
        // The status bar does not fit the window, so content can draw under it, and it uses
        // light-mode styling. The same operator then switches fitWindow on before styling the
        // navigation bar, so only the navigation bar reserves its space.
        val operator = UltimateBarX.with(this).fitWindow(false).light(true)

        operator.applyStatusBar()
        operator.fitWindow(true).applyNavigationBar()
    }

    override fun initTitle() {
        mTitleBar = findViewById(R.id.main_bar)
        mTitleBar?.let {
            // Pads the title bar by the status-bar height, since the status bar was set not to fit
            // the window.
            UltimateBarX.addStatusBarTopPadding(it)
            it.leftIcon = ContextCompat.getDrawable(this, R.mipmap.icon_fh_black)
            it.visibility = View.VISIBLE
            mTvTitle = it.titleView
            // Only the left icon acts, by closing the page. Title and right clicks only log.
            it.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View) {
                    finish()
                }

                override fun onTitleClick(view: View) {
                    KLog.d("中间View被点击");
                }

                override fun onRightClick(view: View) {
                    KLog.d("右项View被点击");
                }
            })
        }
        // The title text is set from setTitleBar() here, then replaced by the nickname once the
        // profile loads.
        mTvTitle?.let {
            it.text = setTitleBar()
            it.setTextColor(resources.getColor(R.color.black))
        }

        binding.ivTitleMenu.setOnClickListener(this)

        binding.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                //判断顶部
                if (scrollY <= 0) {
                    binding.mainBarBg.alpha = 0f
                    binding.mainBarBg.visibility = View.INVISIBLE
                }
                //临界值
                else if (1 <= scrollY && scrollY < mTitleHeight) {
                    binding.mainBarBg.visibility = View.VISIBLE
                    // Alpha grows linearly with scroll. With mTitleHeight 750, scrollY 375 gives
                    // alpha 0.5, so the background fades in until scrollY reaches mTitleHeight.
                    binding.mainBarBg.alpha = scrollY.toFloat() / mTitleHeight
                } else {
                    binding.mainBarBg.alpha = 1.0f
                    binding.mainBarBg.visibility = View.VISIBLE
                }
                //判断滚动方向
                if (scrollY > oldScrollY) {
                    KLog.d("=====", "下滑")
                }
                if (scrollY < oldScrollY) {
                    KLog.d("=====", "上滑")
                }
                if (scrollY == 0) {
                    KLog.d("=====", "滑倒顶部")
                    binding.mainBarBg.alpha = 0f
                    binding.mainBarBg.visibility = View.INVISIBLE
                }
                // The bottom is reached when the offset equals the content height minus the
                // viewport height.
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    KLog.d("=====", "滑倒底部")
                }
            })

        binding.rvNineGridView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvNineGridView.adapter = mImageVideoAdapter
        // Tapping any dynamic opens MyDynamicActivity. For another user's page, the user id is
        // passed as the "type" extra. For the own page, no id is passed.
        mImageVideoAdapter.setOnItemClickListener { _, _, _ ->
            if (viewModel.mUserId == null) {
                startActivity(Intent(this, MyDynamicActivity::class.java))
            } else {
                arrayOf(Pair("type", viewModel.mUserId!!), Pair("", "")).let {
                    startActivity(Intent(this, MyDynamicActivity::class.java).apply {
                        for (pair in it) {
                            putExtra(pair.first, pair.second)
                        }
                    })
                }
            }
        }


        // Gifts are laid out four per column set, with spacing of 8 dp and 25 dp. The empty layout
        // appears while the adapter holds no gifts.
        binding.recyclerViewGift.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerViewGift.addItemDecoration(
            GridSpaceItemDecoration(
                4, ConvertUtils.dp2px(8.0f),
                ConvertUtils.dp2px(25.0f)
            )
        )
        binding.recyclerViewGift.adapter = mGiftAdapter
        mGiftAdapter.setEmptyView(R.layout.item_empty)
    }

    /**
     * Also receives clicks from the menu dialog's items, because showMenu registers this activity
     * as their listener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_title_menu -> {
                showMenu()
            }
            R.id.tv_attention -> {
                //关注或者取关
                viewModel.requestLiveFollowOrNot(viewModel.mUserId)
            }
            R.id.tv_open_vip -> {
                startActivity(Intent(this@UserDetailsActivity, VipCenterActivity::class.java))
            }
            R.id.tv_edit -> {
                startActivity(
                    Intent(
                        this@UserDetailsActivity,
                        EditUserDetailsActivity::class.java
                    )
                )
            }
            R.id.iv_self_add_dynamic -> {
                startActivity(
                    Intent(
                        this@UserDetailsActivity,
                        ReleaseDynamicActivity::class.java
                    )
                )
            }
            R.id.tv_dress_up_the_background_wall -> {
                startActivity(
                    Intent(
                        this@UserDetailsActivity,
                        DressUpTheWallActivity::class.java
                    )
                )
            }
            R.id.tv_conversation -> {
                ConversationInfo().apply {
                    isGroup = false
                    id = viewModel.mUserId
                    // The chat is titled with the nickname shown in the title bar. isGroup false
                    // makes startChatActivity open a one-to-one chat.
                    title = binding.mainBar.title.toString()
                    startChatActivity(this)
                }
            }
            R.id.tvRelease -> {
                startActivity(
                    Intent(
                        this@UserDetailsActivity,
                        ReleaseDynamicActivity::class.java
                    )
                )
            }
            R.id.tv_report -> {//举报
                // The user id is wrapped in a Bundle, and that bundle is put under the extra
                // "key". The menu is dismissed after the report screen is started.
                val bundle: Bundle? = Bundle().apply {
                    putString("key", viewModel.mUserId)
                }
                val intent = Intent(this@UserDetailsActivity, ReportActivity::class.java).apply {
                    putExtra("key", bundle)
                }
                startActivity(intent)
                mUniversalDialogMenu?.dismiss()
            }
            R.id.tv_pull_black -> {//拉黑
                // The menu is closed before the confirmation dialog opens, so the two are never
                // shown together.
                mUniversalDialogMenu?.dismiss()
                showPullBlack()
            }
            R.id.tv_remark_name -> {//重命名
                ToastUtils.show("重命名")
            }
            R.id.iv_bg_null -> {
                // Only the own page opens the wall editor from the empty-background placeholder.
                // On another user's page this tap does nothing.
                if (isSelf()) {
                    startActivity(
                        Intent(
                            this@UserDetailsActivity,
                            DressUpTheWallActivity::class.java
                        )
                    )
                }
            }
            R.id.niv_head -> {
                // Guards against a tap before the first profile load has filled mImageInfoHead.
                if(mImageInfoHead.size < 1){
                    ToastUtils.show("数据异常")
                    return
                }
                startActivity(Intent(this, ImagePreviewActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putSerializable(ImagePreviewActivity.IMAGE_INFO, mImageInfoHead as Serializable)
                        putInt(ImagePreviewActivity.CURRENT_ITEM, 0)
                    })
                })
                overridePendingTransition(0, 0) //去除动画
            }
            else -> {}
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each profile load rebuilds the header, levels, likes, signature, certification list,
        // follow and VIP labels, info lines, gifts and dynamics. The `!!` calls require pageQuery,
        // its authentication, attention and member flags to be non-null. Otherwise they throw
        // NullPointerException.
        viewModel.mPersonalPage.observe(this) {
            binding.mainBar.title = it.pageQuery?.nickname
            // Cleared first so repeated loads from onResume keep a single avatar entry.
            mImageInfoHead.clear()
            val imageInfo = ImageInfo()
            imageInfo.bigImageUrl = it.pageQuery?.headImgUrl
            mImageInfoHead.add(imageInfo)
            GlideUtils.getInstance().getLoad(it.pageQuery?.headImgUrl, binding.nivHead)
                .apply(RequestOptions.bitmapTransform(CircleCrop())).into(binding.nivHead)
            binding.tvWealthLevelValue.text = String.format(getString(R.string.lv_wealth_level), it.pageQuery?.wealthLevel)
            binding.tvCharmLevelValue.text =  String.format(getString(R.string.lv_charm_level), it.pageQuery?.charmLevel)
            binding.tvLikesReceivedValue.text = it.pageQuery?.thumbsUpNum
            binding.tvSignatureValue.text = it.pageQuery?.innerMonologueShow
            mAdapter.setNewInstance(viewModel.getCertifiedData(it.pageQuery?.getIsAuthentication()!!))

            // Same labelling and activated-state rule as the mLiveFollowOrNot observer, so both
            // sources of follow state render alike.
            if (it.pageQuery?.attention!!) {
                binding.tvAttention.text = "已关注"
                binding.tvAttention.isActivated = true
            } else {
                binding.tvAttention.text = "关注"
                binding.tvAttention.isActivated = false
            }
            if (it.pageQuery?.getIsMember()!!) {
                binding.tvOpenVip.text = "已开通"
            } else {
                binding.tvOpenVip.text = "立即开通"
            }
            /**
             * 设置性别
             * */
            when (it.pageQuery?.gender) {
                "0" -> {
                    binding.tvMaterialValue.setDrawableLeft(R.mipmap.ic_gender_girl)
                }
                "1" -> {
                    binding.tvMaterialValue.setDrawableLeft(R.mipmap.ic_gender_man)
                }
                else -> binding.tvMaterialValue.setDrawableLeft(-1)
            }
            /**
             * 资料是否隐藏
             * */
            if(it.pageQuery != null && !it.pageQuery?.showInfo!!){
                binding.tvMaterialValue.text = "隐藏"
                binding.tvMaterialValue1.visibility = View.GONE
            }else{
                binding.tvMaterialValue.text = it.pageQuery?.userAgeHeightWeight
                binding.tvMaterialValue1.visibility = View.VISIBLE
                binding.tvMaterialValue1.text =
                    String.format(getString(R.string.user_info),
                        StringUtils.getInstance().getDefault(it.pageQuery?.city, "--"),
                        StringUtils.getInstance().getDefault(
                            mEditUserDetailsViewModel.getEmotionalStateString(it.pageQuery?.emotionalStatus), "--"),
                        StringUtils.getInstance().getDefault(it.pageQuery?.job, "--"),
                        StringUtils.getInstance().getDefault(viewModel.getAnnualIncomeString(it.pageQuery?.monthlySalary), "--"),
                        StringUtils.getInstance().getDefault(mEditUserDetailsViewModel.getEducationString(it.pageQuery?.educationBackground), "--"))
            }
            mGiftAdapter.setNewInstance(it.allGift?.giftList)
            // With no gift list, the count placeholder gets the literal "0"; otherwise it gets the
            // list size. For example, 3 gifts out of a total of 10 formats 3 and 10.
            if(it.allGift?.giftList == null){
                binding.tvGiftNum.text = String.format(getString(R.string.gift_num),  "0", it.allGift?.total)
            }else{
                binding.tvGiftNum.text = String.format(getString(R.string.gift_num),  it.allGift?.giftList?.size, it.allGift?.total)
            }

            // A non-empty dynamics list shows the strip and fills it. An empty list shows the
            // "create dynamic" prompt only on the own page; on another user's page both views keep
            // their current visibility.
            if(it.pageQuery?.list != null && it.pageQuery?.list?.size!! > 0){
                binding.clSelfDynamic.visibility = View.GONE
                binding.llcDynamic.visibility = View.VISIBLE
                mImageVideoAdapter.setNewInstance(it.pageQuery?.list)
            }else{
                if(isSelf()){
                    binding.clSelfDynamic.visibility = View.VISIBLE
                    binding.llcDynamic.visibility = View.GONE
                }
            }
        }
        viewModel.mLiveFollowOrNot.observe(this) {
            if (it.attention) {
                binding.tvAttention.text = "已关注"
                binding.tvAttention.isActivated = true
            } else {
                binding.tvAttention.text = "关注"
                binding.tvAttention.isActivated = false
            }
        }

        viewModel.mBackgrounds.observe(this) {
            // Cleared before refilling so each load replaces the images rather than appending to
            // them.
            mImageInfo.clear()
            // The placeholder image shows only when there are no backgrounds.
            if (!it.isNullOrEmpty()) {
                binding.ivBgNull.visibility = View.GONE
            } else {
                binding.ivBgNull.visibility = View.VISIBLE
            }
            for (url in it) {
                val info = ImageInfo()
                info.bigImageUrl = url
                mImageInfo.add(info)
            }
            // Every load restarts at the first page. With 3 URLs the counter formats 1 and 3, and
            // swiping to the last page formats 3 and 3.
            mCurrentItem = 0
            binding.tvPager.text = String.format(getString(R.string.select), mCurrentItem + 1, mImageInfo.size)
            // A new adapter is made on each load, over the same mImageInfo list. The activity is
            // passed in as the photo-tap listener.
            mImagePreviewAdapter =
                ImageUserDetailsAdapter(this@UserDetailsActivity, mImageInfo, this@UserDetailsActivity)
            binding.viewPager.adapter = mImagePreviewAdapter
            binding.viewPager.currentItem = mCurrentItem

            // Removing old listeners first keeps exactly one page listener, although this observer
            // runs on every resume.
            binding.viewPager.clearOnPageChangeListeners()
            binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    mCurrentItem = position
                    binding.tvPager.text = String.format(getString(R.string.select), mCurrentItem + 1, mImageInfo.size)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the page, for example after editing the profile or the wall, so
        // the shown data is refreshed.
        viewModel.requestPersonalPage()
        viewModel.requestBackgrounds()
    }

    /**
     * @desc 显示弹框
     */
    private fun showMenu() {
        // The dialog is built and wired once, then reused on later calls.
        if (mUniversalDialogMenu == null) {
            mUniversalDialogMenu = UniversalDialog.newInstance(this, R.layout.dialog_menu)
            mUniversalDialogMenu?.setBgRadius(10f, 10f, 0f, 0f)
            mUniversalDialogMenu!!.setGravity(Gravity.BOTTOM).setAnimations("bottom").setWidthRatio(1.0).show()
            mUniversalDialogMenu?.setCancelable(true)
            // The dialog window is set to full width and content height, matching the 1.0 width
            // ratio set above.
            mUniversalDialogMenu?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Menu item clicks go to this activity's onClick, which handles tv_report,
            // tv_pull_black and tv_remark_name.
            mUniversalDialogMenu?.getView<TextView>(R.id.tv_report)?.setOnClickListener(this@UserDetailsActivity)
            mUniversalDialogMenu?.getView<TextView>(R.id.tv_pull_black)?.setOnClickListener(this@UserDetailsActivity)
            mUniversalDialogMenu?.getView<TextView>(R.id.tv_remark_name)?.setOnClickListener(this@UserDetailsActivity)
        }
        mUniversalDialogMenu?.show()
    }

    private fun showPullBlack() {
        // The confirm callback only shows a toast and logs.
        DialogUtils.getInstance()
            .showTip(this, 0, R.string.dialog_pull_black, R.string.cancel, R.string.define, null) { _, _ ->
                ToastUtils.show("拉黑成功")
                KLog.e("拉黑接口？")
            }.show()
    }

    private fun isSelf(): Boolean {
        // A null or empty id means the page belongs to the signed-in user.
        return TextUtils.isEmpty(viewModel.mUserId)
    }

    private fun startChatActivity(conversationInfo: ConversationInfo) {
        val bundle = Bundle()
        // chatType is 2 for a group and 1 for a one-to-one chat. Draft text and time are added
        // only when a draft exists, and face URL and group type only for groups.
        bundle.putInt("chatType", if (conversationInfo.isGroup) 2 else 1)
        bundle.putString("chatId", conversationInfo.id)
        bundle.putString("chatName", conversationInfo.title)
        if (conversationInfo.draft != null) {
            bundle.putString("draftText", conversationInfo.draft.draftText)
            bundle.putLong("draftTime", conversationInfo.draft.draftTime)
        }
        bundle.putBoolean("isTopChat", conversationInfo.isTop)
        if (conversationInfo.isGroup) {
            bundle.putString("faceUrl", conversationInfo.iconPath)
            bundle.putString("groupType", conversationInfo.groupType)
        }
        // start chat
        if (conversationInfo.isGroup) {
            TUICore.startActivity("TUIGroupChatActivity", bundle)
        } else {
            TUICore.startActivity("TUIC2CChatActivity", bundle)
        }
    }

    override fun onPhotoTap(view: View?, x: Float, y: Float) {
        // Opens the full-screen preview over all background images, starting at the page currently
        // shown.
        startActivity(Intent(this, ImagePreviewActivity::class.java).apply {
            putExtras(Bundle().apply {
                putSerializable(ImagePreviewActivity.IMAGE_INFO, mImageInfo as Serializable)
                putInt(ImagePreviewActivity.CURRENT_ITEM, mCurrentItem)
            })
        })
        //去除动画
        overridePendingTransition(0, 0)
    }
}
