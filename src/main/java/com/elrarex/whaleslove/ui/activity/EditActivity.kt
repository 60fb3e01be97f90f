/*
 * Edits a single text field of a user profile. It reads a key (0 nickname, 1 signature, 2
 * occupation) and the starting text from the bundle extra named "key", then sets a matching title
 * and hint. The save button returns the edited text with RESULT_OK as a string extra, also named
 * "key". The cancel button finishes without calling setResult, so the caller gets RESULT_CANCELED.
 */
package com.elrarex.whaleslove.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.common.basic.base.BaseActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.app.App
import com.elrarex.whaleslove.databinding.ActivityEditBinding
import com.elrarex.whaleslove.viewmodel.EditUserDetailsViewModel
import com.wzq.mvvmsmart.utils.ConvertUtils
import com.wzq.mvvmsmart.utils.KLog
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX

class EditActivity: BaseActivity<ActivityEditBinding, EditUserDetailsViewModel>() {

    private var mContent: String? = null
    /**
     * Selects both the title in setTitleBar and the hint at the end of initTitle; it stays 0
     * unless the extra says otherwise.
     */
    private var mKey:Int = 0
    //获取当前页面要显示的布局
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit
    }

    //viewmodel的id
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    //设置标题栏名称
    override fun setTitleBar(): String {
       // Any key other than 0, 1 or 2 yields an empty title.
       return when(mKey){
           0->"昵称"
           1->"签名"
           2->"职业"
           else ->""
        }
    }

    override fun hasToolBar(): Boolean {
        return true
    }

    override fun initTitle() {
        // Both values come from the same bundle extra, with defaults of 0 and an empty string.
        // mKey must be read before setTitleBar runs below, or the title would always use key 0.
        mKey = intent.getBundleExtra("key")?.getInt("key",0)!!
        mContent = intent.getBundleExtra("key")?.getString("title","")!!
        binding.etPass.setText(mContent)
        //初始化头部
        mTitleBar = this.findViewById(R.id.main_bar)
        if (mTitleBar != null) {
            UltimateBarX.addStatusBarTopPadding(mTitleBar!!)
            mTitleBar!!.visibility = View.VISIBLE
            // Hides the bar's divider line, unlike the wall screen.
            mTitleBar!!.lineView.visibility = View.GONE
            mTvTitle = mTitleBar!!.titleView
            mTitleBar!!.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View?) {
                    finish()
                }

                override fun onTitleClick(view: View?) {
                    KLog.d("中间View被点击")
                }

                override fun onRightClick(view: View?) {
                    ToastUtils.show("保存")
                    val intent = Intent()
                // The result reuses the name "key" but carries the edited String, not the Int key
                // this screen received.
                intent.putExtra("key", binding.etPass.text.toString())
                setResult(Activity.RESULT_OK, intent)
                finish()
                }
            })
            mTitleBar!!.rightTitle = "保存"
            mTitleBar!!.rightView.setTextColor(App.getInstance().getColor(R.color.white))
            mTitleBar!!.rightView.setBackgroundResource(R.drawable.shape_gradient_ff679f_8e1df9_r21_size56_25)
            (mTitleBar!!.rightView.layoutParams as FrameLayout.LayoutParams)
                .setMarginEnd(ConvertUtils.dp2px(12.0f))
            if (mTvTitle != null) {
                mTvTitle!!.text = setTitleBar()
                mTvTitle!!.setTextColor(ContextCompat.getColor(this,R.color.black))
            }
        }
        // Keys outside 0 to 2 leave the input without a hint.
        when(mKey){
            0->binding.etPass.hint = "请输入昵称"
            1->binding.etPass.hint = "请输入签名"
            2->binding.etPass.hint = "请输入职业"
        }
    }
}
