package com.elrarex.whaleslove.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.jzvd.Jzvd
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.common.basic.base.BaseActivity
import com.common.basic.bean.LoginEvent
import com.common.basic.bean.RealNameRequiredEvent
import com.common.basic.webvieew.WebViewActivity
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.app.App
import com.elrarex.whaleslove.databinding.ActivityMainBinding
import com.elrarex.whaleslove.ui.fragment.MainDynamicFragment
import com.elrarex.whaleslove.ui.fragment.MainLiveBroadcastFragment
import com.elrarex.whaleslove.ui.fragment.MainMakeFriendsFragment
import com.elrarex.whaleslove.ui.fragment.MainMineFragment
import com.elrarex.whaleslove.ui.fragment.MainMsgFragment
import com.elrarex.whaleslove.viewmodel.MainViewModel
import com.liys.dialoglib.ScreenUtils
import com.liys.dialoglib.UniversalDialog
import com.marquee.dingrui.marqueeviewlib.MarqueeView
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMUserInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.liveroom.model.TRTCLiveRoom
import com.tencent.liteav.liveroom.model.TRTCLiveRoomDef
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomNoticeMessageBean
import com.tencent.voice.trtcvoiceroom.model.TRTCVoiceRoom
import com.wzq.mvvmsmart.base.AppManagerMVVM
import com.wzq.mvvmsmart.utils.KLog
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX
import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import me.majiajie.pagerbottomtabstrip.item.NormalItemView
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>(), View.OnClickListener {
    private val mFragments: MutableList<Fragment> = ArrayList(5)
    private var mCurrentlySelected = 0
    var mNavigationController: NavigationController? = null
    var mTRTCLiveRoom: TRTCLiveRoom? = null

    private var mUniversalDialog : UniversalDialog?=null

    // 用户登录 trtcVoiceRoom 声音房间
    private var mTRTCVoiceRoom: TRTCVoiceRoom? = null
    private var isUseCDNPlay = false

    // 当前登录的账号
    private var mSelfUserId: String? = null

    private var mSimpleMsgListener: V2TIMSimpleMsgListener? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun isHasEventBus(): Boolean {
        return true
    }

    override fun initImmersive() {
        super.initImmersive()
        UltimateBarX.addStatusBarTopPadding(binding.viewTitle)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initBottomTab()
        // After a restore the fragments already added are found again by their tags, so the list
        // is always built in tab order.
        initFragment()
        KLog.d("heightPixels:" + ScreenUtils.getHeightPixels(App.getInstance()) + ";statusBarHeight:" + ScreenUtils.getStatusBarHeight(App.getInstance()))
        binding.tvPost.setOnClickListener(this)
        initLive()
        mSimpleMsgListener = object : V2TIMSimpleMsgListener() {
            override fun onRecvC2CTextMessage(msgID: String?, sender: V2TIMUserInfo?, text: String?) {
                super.onRecvC2CTextMessage(msgID, sender, text)
                KLog.d("onRecvC2CTextMessage")
            }
            override fun onRecvC2CCustomMessage(msgID: String?, sender: V2TIMUserInfo?, customData: ByteArray?) {
                super.onRecvC2CCustomMessage(msgID, sender, customData)
                KLog.d("onRecvC2CCustomMessage ${customData?.let { String(it) }}")
                try {
                    GsonUtils.fromJson(customData?.let { String(it) }, CustomNoticeMessageBean::class.java)?.let { it ->
                        if (it.businessID == "custom_notice") {
                            KLog.d("CustomNoticeMessageBean 显示跑马灯")
                            showMarquee(it)
                        }
                    }
                }catch (e:Exception){
                    KLog.e(e.message)
                }
            }

            override fun onRecvGroupTextMessage(
                msgID: String?,
                groupID: String?,
                sender: V2TIMGroupMemberInfo?,
                text: String?
            ) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text)
                KLog.d("onRecvGroupTextMessage")
            }

            override fun onRecvGroupCustomMessage(
                msgID: String?,
                groupID: String?,
                sender: V2TIMGroupMemberInfo?,
                customData: ByteArray?
            ) {
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData)
                KLog.d("onRecvGroupCustomMessage")
            }
        }
        V2TIMManager.getInstance().addSimpleMsgListener(mSimpleMsgListener)
    }

    private fun showMarquee(notice: CustomNoticeMessageBean) {
        mUniversalDialog?.dismiss()
        mUniversalDialog = UniversalDialog.newInstance(AppManagerMVVM.getAppManager().currentActivity(),R.layout.dialog_marquee)
        mUniversalDialog!!.getView<MarqueeView>(R.id.mv_main).let{
            it.setContent(Html.fromHtml(notice.title).toString())
            it.setOnClickListener {
                mUniversalDialog!!.dismiss()
                val title: String = notice.title
                val link: String = notice.link
                // Only web pages open; other schemes from a peer's message are ignored.
                if (URLUtil.isNetworkUrl(link)) toWeb(title, link)
            }
        }
        mUniversalDialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mUniversalDialog!!.setWidthRatio(1.0) //宽度比例
        mUniversalDialog!!.setCancelable(true)
        mUniversalDialog!!.setMaskValue(0f) //模糊透明度//0~1
        mUniversalDialog!!.setGravity(Gravity.TOP, 0, 60) //顶部对齐
        mUniversalDialog!!.show()
    }

    private fun toWeb(title:String, url: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        startActivity(intent)
    }


    private fun initFragment() {
        mFragments.add(MainMakeFriendsFragment())
        mFragments.add(MainLiveBroadcastFragment())
        mFragments.add(MainDynamicFragment())
        mFragments.add(MainMsgFragment())
        mFragments.add(MainMineFragment())
        commitAllowingStateLoss(mCurrentlySelected)
    }

    private fun initBottomTab() {
        val navigationBuilder = binding.pagerBottomTab.custom()
        val idsDefault = intArrayOf(
            R.mipmap.ic_main_make_friends,
            R.mipmap.ic_main_live_broadcast,
            R.mipmap.ic_main_dynamic,
            R.mipmap.ic_main_msg,
            R.mipmap.ic_main_mine
        )
        val idsSelected = intArrayOf(
            R.mipmap.ic_main_make_friends_checked,
            R.mipmap.ic_main_live_broadcast_checked,
            R.mipmap.ic_main_dynamic_checked,
            R.mipmap.ic_main_msg_checked,
            R.mipmap.ic_main_mine_checked
        )
        val tips = arrayOf(
            "交友", "直播", "动态", "消息", "我的"
        )
        navigationBuilder
            .addItem(newItem(idsDefault[0], idsSelected[0], tips[0]))
            .addItem(newItem(idsDefault[1], idsSelected[1], tips[1]))
            .addItem(newItem(idsDefault[2], idsSelected[2], tips[2]))
            .addItem(newItem(idsDefault[3], idsSelected[3], tips[3]))
            .addItem(newItem(idsDefault[4], idsSelected[4], tips[4]))
        mNavigationController = navigationBuilder.build()
        mNavigationController?.addTabItemSelectedListener(object : OnTabItemSelectedListener {
            override fun onSelected(index: Int, old: Int) {
                mCurrentlySelected = index
                commitAllowingStateLoss(index)
                if (index == 3) triggerClearAllUnreadMessage()
            }

            override fun onRepeat(index: Int) {
                mCurrentlySelected = index
            }
        })
        mNavigationController?.setMessageNumber(3,0)
    }

    fun initLive() {
        KLog.d("initLive")
        mSelfUserId = UserModelManager.getInstance().userModel.userId
        isUseCDNPlay = SPUtils.getInstance().getBoolean("use_cdn_play",false)
        val userModel = UserModelManager.getInstance().userModel
        TRTCLiveRoom.destroySharedInstance()
        mTRTCLiveRoom = TRTCLiveRoom.sharedInstance(App.getInstance())
        val config = TRTCLiveRoomDef.TRTCLiveRoomConfig(
            isUseCDNPlay,
            "http://play.example/live"
        )
        mTRTCLiveRoom?.login(1400466612, userModel.userId, userModel.userSig, config) { code, msg ->
            if (code == 0) {
                mTRTCLiveRoom?.setSelfProfile(
                    userModel.userName,
                    userModel.userAvatar
                ) { code, msg -> }
            }
            KLog.d("mTRTCLiveRoom?.login msg::" + msg + " ; code::" + code)
        }

        TRTCVoiceRoom.destroySharedInstance()
        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(App.getInstance())
        mTRTCVoiceRoom?.login(1400466612, userModel.userId, userModel.userSig) { code, msg ->
                if (code == 0) {
                    mTRTCVoiceRoom?.setSelfProfile(userModel.userName, userModel.userAvatar) { code, msg ->
                        if (code == 0) {
                            KLog.d( "setSelfProfile success")
                        } else {
                            ToastUtils.show("语音登录失败")
                        }
                    }
                }
                KLog.d("mTRTCVoiceRoom?.login msg::" + msg + " ; code::" + code)
            }
        val uids = listOf(userModel.userId)
        var userInfo: V2TIMUserFullInfo? = null
        V2TIMManager.getInstance().getUsersInfo(uids,object: V2TIMValueCallback<List<V2TIMUserFullInfo>>{
            override fun onSuccess(infos: List<V2TIMUserFullInfo>?) {
                KLog.d("V2TIMManager.getInstance().getUsersInfo: onSuccess:: " + GsonUtils.toJson(infos))
                userInfo = infos?.get(0)
                userInfo?.customInfo = hashMapOf("Tag_Profile_Custom_test" to "Tag_Profile_Custom_test_value".toByteArray())
                V2TIMManager.getInstance().setSelfInfo(userInfo,object : V2TIMCallback{
                    override fun onSuccess() {
                        KLog.d("V2TIMManager.getInstance().setSelfInfo : onSuccess")
                    }
                    override fun onError(code: Int, desc: String?) {
                        KLog.d("V2TIMManager.getInstance().setSelfInfo : onError")
                    }
                })
            }

            override fun onError(code: Int, desc: String?) {
                KLog.d("V2TIMManager.getInstance().getUsersInfo: onError:: code = $code , desc = $desc" )
            }

        })
    }

    private fun commitAllowingStateLoss(position: Int) {
        if (position == 2) {
            binding.slBgPost.visibility = View.VISIBLE
        } else {
            binding.slBgPost.visibility = View.GONE
        }
        hideAllFragment()
        val beginTransaction = this.supportFragmentManager.beginTransaction()
        val fragment = supportFragmentManager.findFragmentByTag("" + position)
        if (fragment != null) {
            beginTransaction.show(fragment)
        } else {
            beginTransaction.add(R.id.frameLayout, mFragments[position], "" + position)
        }
        beginTransaction.commitAllowingStateLoss()
    }

    fun setSelected(position: Int) {
        mNavigationController?.let {
            if (it.selected == position || it.itemCount <= position) {
            } else {
                it.setSelect(position)
            }
        }
    }

    private fun hideAllFragment() {
        val beginTransaction = supportFragmentManager.beginTransaction()
        for (i in mFragments.indices) {
            val fragment = supportFragmentManager.findFragmentByTag("" + i)
            if (fragment != null) {
                beginTransaction.hide(fragment)
            }
        }
        beginTransaction.commitAllowingStateLoss()
    }

    private fun newItem(drawable: Int, checkedDrawable: Int, text: String): BaseTabItem {
        val normalItemView = NormalItemView(this)
        normalItemView.initialize(drawable, checkedDrawable, text)
        normalItemView.setTextDefaultColor(Color.GRAY)
        normalItemView.setTextCheckedColor(ContextCompat.getColor(this, R.color.color_9622F2))
        return normalItemView
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.requestVip()

    }

    override fun onBackPressed() {
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        registerUnreadListener()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
        V2TIMManager.getConversationManager().removeConversationListener(unreadListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        V2TIMManager.getInstance().removeSimpleMsgListener(mSimpleMsgListener)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_post) {
            startActivity(Intent(this, ReleaseDynamicActivity::class.java))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        ToastUtils.show("登录失效，请重新登录")
        startActivity(Intent(this, LoginActivity::class.java))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRealNameRequiredEvent(event: RealNameRequiredEvent) {
       startActivity(Intent(this, VerifiedActivity::class.java))
    }

    fun triggerClearAllUnreadMessage(){
        V2TIMManager.getMessageManager().markAllMessageAsRead(object : V2TIMCallback {
            override fun onSuccess() {
                KLog.d("onSuccess")
            }

            override fun onError(code: Int, desc: String?) {
                KLog.d("onError")
            }
        })
    }

    private fun registerUnreadListener() {
        V2TIMManager.getConversationManager().addConversationListener(unreadListener)
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object :
            V2TIMValueCallback<Long> {
            override fun onSuccess(count: Long?) {
                runOnUiThread { unreadListener.onTotalUnreadMessageCountChanged(count!!) }
            }
            override fun onError(code: Int, desc: String) {
            }
        })
    }

    private val unreadListener: V2TIMConversationListener = object : V2TIMConversationListener() {
        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
            if (totalUnreadCount <= 0) {
                mNavigationController?.setMessageNumber(3,0)
            }
            if (totalUnreadCount > 99) {
                mNavigationController?.setMessageNumber(3,99)
                return
            }
            mNavigationController?.setMessageNumber(3,totalUnreadCount.toInt())
        }
    }
}
