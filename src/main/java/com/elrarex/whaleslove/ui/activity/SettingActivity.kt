/*
 * Shows the settings screen. On load, the app version and any invitation code already in Config
 * fill two rows. The invitation row opens AddInvitationCodeActivity only while
 * Config.INPUT_INVITATION_CODE is empty. The logout label signs out of both the live room and the
 * voice room. The two asynchronous logout callbacks share one counter, so the stored user is
 * cleared and the login screen opened only after the second callback arrives, whichever room
 * answers first.
 */
package com.elrarex.whaleslove.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.common.basic.base.BaseActivity
import com.common.basic.base.BaseViewModel
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.base.Config
import com.elrarex.whaleslove.databinding.ActivitySettingBinding
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.liveroom.model.TRTCLiveRoom
import com.tencent.liteav.liveroom.model.TRTCLiveRoomCallback
import com.tencent.voice.trtcvoiceroom.model.TRTCVoiceRoom
import com.wzq.mvvmsmart.utils.APKVersionCodeUtils
import com.wzq.mvvmsmart.utils.KLog

/**.
 * 设置
 */

class SettingActivity : BaseActivity<ActivitySettingBinding, BaseViewModel>(), View.OnClickListener {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting;
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun hasToolBar(): Boolean {
        return true
    }

    override fun setTitleBar(): String? {
        return "设置";
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The version string resource is used as a format template, filled with the version name
        // read from the installed package.
        binding.sivAbout.setValue(
            String.format(
                getString(R.string.version),
                APKVersionCodeUtils.getInstance().getVerName(this)
            )
        )
        if (!TextUtils.isEmpty(Config.INPUT_INVITATION_CODE)) {
            binding.sivAddInvitation.setValue(Config.INPUT_INVITATION_CODE)
        }
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.siv_add_invitation -> {
                // The same Config value that fills the row on load decides here whether tapping it
                // only shows a toast or opens the entry screen.
                if (!TextUtils.isEmpty(Config.INPUT_INVITATION_CODE)) {
                    ToastUtils.show("已经填过邀请码")
                    return
                }
                startActivity(Intent(this, AddInvitationCodeActivity::class.java))
            }
            R.id.siv_about -> {


            }


            R.id.tv_logout -> {
                // 直播间和语音房都退出后才清除用户并跳转登录
                var logoutCount = 0
                TRTCLiveRoom.sharedInstance(this)?.apply {

                    logout(object : TRTCLiveRoomCallback.ActionCallback {
                        override fun onCallback(code: Int, msg: String?) {
                            // The result code is only logged; a failed logout still counts toward
                            // the total, so navigation does not depend on either call succeeding.
                            KLog.d("logout:: code:$code ;msg:$msg ;logoutCount:$logoutCount")
                            logoutCount++
                            if (logoutCount > 1) {
                                UserModelManager.getInstance().clearUserModel()
                                startActivity(Intent(this@SettingActivity, LoginActivity::class.java))
                            }
                        }


                    })
                }


                // The voice room logout is requested right after the live room request is issued,
                // not from inside its callback.
                TRTCVoiceRoom.sharedInstance(this)?.apply {

                    logout { code: Int, msg: String? ->
                        KLog.d("logout:: code:$code ;msg:$msg ;logoutCount:$logoutCount")
                        logoutCount++
                        if (logoutCount > 1) {
                            UserModelManager.getInstance().clearUserModel()
                            startActivity(Intent(this@SettingActivity, LoginActivity::class.java))
                        }
                    }
                }
            }
        }
    }
}
