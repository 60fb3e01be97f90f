/*
 * Shows the user's income screen. Setup registers the activity as an auth listener and builds the
 * title bar and a two-page tabbed pager of income lists. Observers then fill the withdrawable,
 * today's and cumulative amounts from view-model data. Tapping the title bar's right text requests
 * the income explanation, which returns through mProfit and opens a reusable dialog. The submit
 * button forwards the last loaded withdrawable amount to the withdraw screen, and onDestroy
 * removes the auth listener that initData added.
 */
package com.elrarex.whaleslove.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.common.basic.base.BaseActivity
import com.common.basic.pay.AuthResult
import com.common.basic.pay.AuthResultListener
import com.common.basic.pay.PayListenerUtils
import com.common.basic.utils.BigDecimalUtils
import com.common.basic.webvieew.WebViewActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.base.Config
import com.elrarex.whaleslove.adapter.FragmentViewPager
import com.elrarex.whaleslove.databinding.ActivityMyIncomeBinding
import com.elrarex.whaleslove.ui.fragment.MyIncomeListFragment
import com.elrarex.whaleslove.viewmodel.MyIncomeViewModel
import com.elrarex.whaleslove.widget.ViewPager2Delegate
import com.liys.dialoglib.UniversalDialog
import com.wzq.mvvmsmart.utils.KLog
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX

class MyIncomeActivity : BaseActivity<ActivityMyIncomeBinding, MyIncomeViewModel>() ,
    View.OnClickListener, AuthResultListener {

    override fun initData(savedInstanceState: Bundle?) {
        // The listener added here is removed in onDestroy, so these two calls must stay paired.
        PayListenerUtils.getInstance().addAuthListener(this)
        initTitle()
    }

    override fun initImmersive() {
        UltimateBarX.with(this)
            .fitWindow(false)
            .light(false)
            .applyStatusBar()
    }

    override fun initTitle() {
        mTitleBar = findViewById(R.id.main_bar)
        if (mTitleBar != null) {
            // initImmersive uses fitWindow(false), so content draws under the status bar; this
            // padding keeps the bar's icons and text below it.
            UltimateBarX.addStatusBarTopPadding(mTitleBar)
            //显示返回键
            mTitleBar.setLeftIcon(ContextCompat.getDrawable(this, R.mipmap.icon_fh_black_white))
            mTitleBar.visibility = View.VISIBLE
            mTvTitle = mTitleBar.titleView

            //设置监听
            mTitleBar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View) {
                    finish()
                }

                override fun onTitleClick(view: View) {
                    KLog.d("中间View被点击")
                }

                override fun onRightClick(view: View) {
                    KLog.d("右项View被点击")
                    // The result comes back through the mProfit observer in initViewObservable,
                    // which opens the explanation dialog.
                    viewModel.requestProfit()
                }
            })
            mTitleBar.rightTitle = "收益说明"
            mTitleBar.rightView.setTextColor(ContextCompat.getColor(this, R.color.white))

        }
        if(mTvTitle != null){
            mTvTitle.text = setTitleBar()
            mTvTitle.setTextColor(resources.getColor(R.color.white))
        }


        //初始化fragment list
        mFragments.add(MyIncomeListFragment.newInstance(0))
        mFragments.add(MyIncomeListFragment.newInstance(1))

        binding.viewPager2.adapter = FragmentViewPager(supportFragmentManager, lifecycle, mFragments)

        ViewPager2Delegate.install(binding.viewPager2, binding.dslTabLayout)

    }



    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.mMyIncome.observe(this){
            // The amount is cached so onClick can read it later. Until the first response arrives,
            // mMyProfitBean stays null and the submit button passes the formatter's result for
            // null.
            viewModel.mMyProfitBean = it;
            binding.tvCashableTotalIncomeValue.text = BigDecimalUtils.getInstance().getBigDecimalString(it.withdrawal)
            binding.tvTodayEarningsValue.text = BigDecimalUtils.getInstance().getBigDecimalString(it.profit)
            binding.tvCumulativeIncomeValue.text = BigDecimalUtils.getInstance().getBigDecimalString(it.totalProfit)
        }

        //提现
        viewModel.mWithdraw.observe(this){
            // This only shows a toast; the displayed totals are not requested again here.
            ToastUtils.show("提现成功");
        }
        //收益说明
        viewModel.mProfit.observe(this){
            showRulesDialog(it.content)
        }

        // The request is sent after all observers are attached.
        viewModel.requestMyIncome()

    }

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_my_income

    override fun initVariableId(): Int =
        BR.viewModel

    override fun setTitleBar(): String =
        "我的收益"
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_submit -> {
                val bundle =Bundle()
                // The amount is sent as an already formatted string inside a nested Bundle, with
                // both keys "key". MyInvitationWithdrawActivity reads it with
                // getBundleExtra("key") and then getString("key").
                bundle.putString("key", BigDecimalUtils.getInstance().getBigDecimalString(viewModel.mMyProfitBean?.withdrawal))
                val intent = Intent(this, MyInvitationWithdrawActivity::class.java)
                intent.putExtra("key", bundle)
                startActivity(intent)
            }
        }
    }

    override fun hasToolBar(): Boolean {
        return false
    }

    override fun onDestroy() {
        PayListenerUtils.getInstance().removeAuthListener(this)
        super.onDestroy()
    }

    override fun onAuthSuccess(authResult: AuthResult?) {
        KLog.d("onAuthSuccess::$authResult")
    }

    override fun onAuthError(authResult: AuthResult?) {
        KLog.d("onAuthError::$authResult")
    }

    /**
     * This field is filled by initTitle and passed to the pager adapter.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()

    //收益说明弹窗
    private var mDialogProfit: UniversalDialog? = null

    /**
     * 规则
     */
    private fun showRulesDialog(str: String?) {
        // Only the first call builds, configures and shows the dialog and wires the close icon;
        // later calls skip straight to updating its texts.
        if (mDialogProfit == null) {
            mDialogProfit = UniversalDialog.newInstance(this, R.layout.dialog_rules)
            mDialogProfit?.setBgRadius(0f,0f,10f,10f);
            mDialogProfit!!.setGravity(Gravity.CENTER, 0, -46).setAnimations("scale").
            setWidthRatio(Config.WIDTH_RATIO).show();
            mDialogProfit!!.setCancelable(true)
            mDialogProfit!!.setOnClickListener({ v: View?, _: UniversalDialog? ->
                if (v?.id == R.id.iv_close) {
                    mDialogProfit!!.dismiss()
                }
            }, R.id.iv_close)
        }

        mDialogProfit!!.getView<TextView>(R.id.tv_rules_title).text = "收益说明"
        mDialogProfit!!.getView<TextView>(R.id.tv_dialog_rules).text = str
        // On the first call the dialog was already shown inside the creation block, so show runs
        // twice with the texts set in between.
        if (mDialogProfit != null) mDialogProfit?.show()
    }

    private fun toWeb(title: String, url: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        startActivity(intent)
    }
}
