/*
 * Shows the remark-name screen with a custom TitleBar set up directly in initData. The left action
 * reads "取消" and closes the screen. The right action reads "保存" in the accent color. Tapping the
 * title only writes a log line. The title text and its black color come from setTitleBar and are
 * applied after the bar is configured.
 */
package com.elrarex.whaleslove.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.common.basic.base.BaseActivity
import com.common.basic.base.BaseViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.databinding.ActivitySettingRemarkNameBinding
import com.wzq.mvvmsmart.utils.KLog
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX

/**.
 * 设置备注名界面
 */

class SettingRemarkNameActivity : BaseActivity<ActivitySettingRemarkNameBinding, BaseViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting_remark_name;
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun hasToolBar(): Boolean {
        return true
    }

    override fun setTitleBar(): String? {
        return "备注名"
    }


    override fun initData(savedInstanceState: Bundle?) {
        // Stores the bar found by id in the inherited mTitleBar field; if the layout has no such
        // view, the run block is skipped.
        mTitleBar = findViewById<TitleBar>(R.id.main_bar)
        mTitleBar?.run {
            /**沉浸式状态栏高度*/
            UltimateBarX.addStatusBarTopPadding(this)
            visibility = View.VISIBLE;
            // mTvTitle is assigned inside the block so the lines after it can set the title text
            // and color through the same field.
            mTvTitle = titleView
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View) {
                    finish()

                }

                override fun onTitleClick(view: View) {
                    KLog.d("中间View被点击")
                }

                override fun onRightClick(view: View) {

                }
            })
            setLeftTitle("取消")
            setRightTitle("保存")
            // Passing null removes the left icon, so only the text label shows.
            setLeftIcon(null)
            rightView.setTextColor(ContextCompat.getColor(this@SettingRemarkNameActivity, R.color.color_9622F2))


        }


        mTvTitle?.text = setTitleBar()
        mTvTitle?.setTextColor(ContextCompat.getColor(this@SettingRemarkNameActivity, R.color.black))


    }

}
