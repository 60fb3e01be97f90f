/*
 * Shows a launch screen for one second, then routes by the stored user. With no user id it opens
 * login. With a user id but no avatar it opens RegisterInfoActivity. Otherwise it opens
 * MainActivity. The delayed task runs on a main-looper Handler that onDestroy clears, so leaving
 * the screen early cancels navigation.
 */
package com.elrarex.whaleslove.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.common.basic.base.BaseActivity
import com.common.basic.base.BaseViewModel
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.databinding.ActivitySplashBinding
import com.tencent.liteav.basic.UserModelManager
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX

/**.
 * 引导页
 */

class SplashActivity : BaseActivity<ActivitySplashBinding, BaseViewModel>() {
    private val mHandler = Handler(Looper.getMainLooper())

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_splash;
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If this activity is not the task root and was started by a MAIN/LAUNCHER intent, the app
        // is already running. This extra instance then closes at once instead of restarting the
        // flow on top of the existing task.
        if (!isTaskRoot) {
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action == Intent.ACTION_MAIN) {
                finish()
                return
            }
        }
        mHandler.postDelayed({
            navigationMain()
        }, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback and message, including the navigation
        // runnable.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun initImmersive() {
        UltimateBarX.with(this)
            .fitWindow(false)
            .color(Color.WHITE)                 //状态栏颜色
            .light(true).apply {
                applyStatusBar()
                // The builder is applied to the status bar with fitWindow off, then switched to
                // fitWindow on before being applied to the navigation bar. Both bars share the
                // white color and light style but differ in their fit setting.
                fitWindow(true);
                applyNavigationBar()
            }


    }

    private fun navigationMain() {
        val userModelManager = UserModelManager.getInstance()
        if (TextUtils.isEmpty(userModelManager.userModel.userId)) {

            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            if (TextUtils.isEmpty(userModelManager.userModel.userAvatar)) {
                startActivity(Intent(this, RegisterInfoActivity::class.java))
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
        // Finishing after startActivity takes the splash screen off the back stack, so pressing
        // back on the next screen does not return here.
        finish()



    }
}
