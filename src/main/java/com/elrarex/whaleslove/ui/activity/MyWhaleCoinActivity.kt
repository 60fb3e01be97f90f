/*
 * Shows the user's whale coin balance and a list of top-up packages, and runs the purchase flow
 * for them. Tapping a package opens a bottom sheet of payment methods. Picking a method stores its
 * id in the view model and requests a recharge order, and the order that comes back is handed to
 * PayUtils. The activity registers itself as a pay result listener in initData and removes itself
 * in onDestroy, answering success, failure or cancel with a toast. A single payment dialog is
 * built on the first tap and reused after that.
 */
package com.elrarex.whaleslove.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.basic.base.BaseActivity
import com.common.basic.bean.TopUpPackageBean
import com.common.basic.pay.PayListenerUtils
import com.common.basic.pay.PayResultListener
import com.common.basic.pay.PayUtils
import com.common.basic.utils.BigDecimalUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.adapter.DialogRVAdapter
import com.elrarex.whaleslove.adapter.MyWhaleCoinAdapter
import com.elrarex.whaleslove.databinding.ActivityMyWhaleCoinBinding
import com.elrarex.whaleslove.viewmodel.WhaleCoinViewModel
import com.liys.dialoglib.UniversalDialog
import com.wzq.mvvmsmart.utils.KLog
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX

class MyWhaleCoinActivity : BaseActivity<ActivityMyWhaleCoinBinding, WhaleCoinViewModel>(),
    PayResultListener {
    override fun hasToolBar(): Boolean {
        return false
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_whale_coin
    }

    override fun setTitleBar(): String {
        return "我的鲸币"
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Holds the top-up packages; initTitle attaches it to the list together with a footer.
     */
    private val mAdapter = MyWhaleCoinAdapter()
    /**
     * Lists the payment methods in the dialog; it is filled once, when the dialog is first built.
     */
    private val mDialogRVAdapter = DialogRVAdapter()

    /**
     * Stays null until the first package tap, then is reused; it is dismissed when an order
     * arrives and on pay success or cancel.
     */
    private var mUniversalDialogPaymentMethod: UniversalDialog? = null


    override fun initData(savedInstanceState: Bundle?) {

        initTitle()

        // This registration is undone in onDestroy, so the listener list does not keep a finished
        // activity.
        PayListenerUtils.getInstance().addPayListener(this)

    }

    override fun initImmersive() {
        UltimateBarX.with(this)
            .fitWindow(false)
            .light(false)
            .applyStatusBar()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // addData appends, so each emission adds its packages after the existing rows instead of
        // replacing them.
        viewModel.mWalletWhaleCoin.observe(this) {
            /** 鲸币充值数据 */
            mAdapter.addData(it.list)
            binding.tvCashableTotalIncomeValue.text =
                BigDecimalUtils.getInstance().getBigDecimalString(it.whaleMoneyNum)
        }
        // The pay call reads viewModel.mPaymentMethod, so the dialog's item click must set it
        // before requesting the order.
        viewModel.mWalletRecharge.observe(this) {
            mUniversalDialogPaymentMethod?.dismiss()
            PayUtils.getInstance().pay(viewModel.mPaymentMethod, it, this)
        }

        // The packages are requested only after both observers are attached.
        viewModel.requestRedeemPackage()

    }

    /**
     * Besides the title bar, this also sets up the package list and its footer; the right button
     * opens the history screen.
     */
    override fun initTitle() {
        mTitleBar = findViewById(R.id.main_bar)
        if (mTitleBar != null) {
            // fitWindow(false) in initImmersive lets content draw under the status bar, so the bar
            // is padded by the status bar's height.
            UltimateBarX.addStatusBarTopPadding(mTitleBar!!)
            mTitleBar!!.leftIcon = ContextCompat.getDrawable(this, R.mipmap.icon_fh_black_white)
            mTitleBar!!.visibility = View.VISIBLE
            mTvTitle = mTitleBar!!.titleView
            mTitleBar!!.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View) {
                    finish()
                }

                override fun onTitleClick(view: View) {
                    KLog.d("中间View被点击")
                }

                override fun onRightClick(view: View) {
                    startActivity(Intent(this@MyWhaleCoinActivity, HistoryActivity::class.java))
                }
            })
            mTitleBar!!.rightTitle = "历史记录"
            mTitleBar!!.rightView.setTextColor(ContextCompat.getColor(this, R.color.white))
        }

        if (mTvTitle != null) {
            mTvTitle!!.text = setTitleBar()
            mTvTitle!!.setTextColor(resources.getColor(R.color.white))
        }



        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        // Passes the package adapter and position on, so the dialog's click can later read the
        // chosen package.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            showPaymentMethod(adapter, view, position)
        }
        // 添加腳佈局
        mAdapter.addFooterView(getFooterView())
    }

    /** 更多鲸币按钮 */
    private fun getFooterView(): View {
        val view = layoutInflater.inflate(
            R.layout.item_my_whale_coin_footer,
            binding.recyclerView,
            false
        )
        view.setOnClickListener {
            startActivity(Intent(this, MoreAmountActivity::class.java))
        }
        return view
    }

    /** 显示支付方式选择器 */
    private fun showPaymentMethod(
        clickedAdapter: BaseQuickAdapter<*, *>,
        clickedView: View,
        clickedPosition: Int
    ) {
        // Builds the dialog and wires its views only once, so later changes to payTypeList are not
        // picked up.
        if (mUniversalDialogPaymentMethod == null) {
            mUniversalDialogPaymentMethod =
                UniversalDialog.newInstance(this, R.layout.dialog_rv)
            // Rounds only the top corners, which suits a sheet anchored to the bottom.
            mUniversalDialogPaymentMethod?.setBgRadius(10f, 10f, 0f, 0f)
            mUniversalDialogPaymentMethod!!.setGravity(Gravity.BOTTOM)
                .setAnimations("bottom")
                .setWidthRatio(1.0)
                .show()
            mUniversalDialogPaymentMethod?.setCancelable(true)
            // The window exists once the dialog is shown; this makes it full width and as tall as
            // its content.
            mUniversalDialogPaymentMethod?.getWindow()!!
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val recyclerView =
                mUniversalDialogPaymentMethod?.getView<RecyclerView>(R.id.recycler_view_dialog)
            val tvCancel =
                mUniversalDialogPaymentMethod?.getView<TextView>(R.id.tv_cancel)
            tvCancel?.setOnClickListener {
                mUniversalDialogPaymentMethod?.dismiss()
            }
            mDialogRVAdapter.addData(viewModel.payTypeList)
            recyclerView?.layoutManager = LinearLayoutManager(this)
            recyclerView?.adapter = mDialogRVAdapter
        }
        // Reassigned on every call so that it captures the latest package. For example, after
        // tapping package 0 and then package 2, the next method choice recharges package 2.
        mDialogRVAdapter.setOnItemClickListener { adapter, view, position ->
            val paymentID = mDialogRVAdapter.data[position].id
            var bean = clickedAdapter.data[clickedPosition] as TopUpPackageBean
            // Stored before the request because the mWalletRecharge observer reads it when the
            // order arrives.
            viewModel.mPaymentMethod = paymentID
            viewModel.requestWalletRecharge(
                bean.id.toString(), paymentID.toString(),
                bean.whaleMoneyNum.toInt().toString(),
                bean.whaleHeartNum.toInt().toString()
            )
            mUniversalDialogPaymentMethod?.dismiss()
        }
        // On later taps, this only reopens the cached dialog.
        mUniversalDialogPaymentMethod?.show()
    }

    override fun onPaySuccess() {
        ToastUtils.show("支付完成")
        mUniversalDialogPaymentMethod?.dismiss()
    }

    /**
     * Unlike success and cancel, this leaves the dialog as it is.
     */
    override fun onPayError() {
        ToastUtils.show("支付失败")
    }

    override fun onPayCancel() {
        ToastUtils.show("支付取消")
        mUniversalDialogPaymentMethod?.dismiss()

    }

    override fun onDestroy() {
        super.onDestroy()
        PayListenerUtils.getInstance().removePayListener(this)
    }


}
