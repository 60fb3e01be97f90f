/*
 * VIP membership center: it shows the current user's name, avatar and VIP status, lists membership
 * packages in a three-column grid where a tap marks one package as the single selection, and
 * offers a bottom dialog of payment types. Picking a type stores it on the view model and requests
 * a VIP order for the selected package. When mOpenVip emits, the dialog is dismissed and PayUtils
 * starts payment with the stored type. Payment results arrive through the PayResultListener
 * callbacks, which are registered in initData and removed in onDestroy.
 */
package com.elrarex.whaleslove.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.basic.base.BaseActivity
import com.common.basic.pay.PayListenerUtils
import com.common.basic.pay.PayResultListener
import com.common.basic.pay.PayUtils
import com.common.basic.utils.GlideUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.style.CommonBarStyle
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.VipOpenAdapter
import com.elrarex.whaleslove.adapter.DialogRVAdapter
import com.elrarex.whaleslove.adapter.VipPrivilegeAdapter
import com.elrarex.whaleslove.adapter.itemDecoration.GridSpaceItemDecoration
import com.elrarex.whaleslove.databinding.ActivityVipCenterBinding
import com.elrarex.whaleslove.viewmodel.VipCenterViewModel
import com.liys.dialoglib.UniversalDialog
import com.tencent.liteav.basic.UserModelManager
import com.wzq.mvvmsmart.utils.ConvertUtils
import com.wzq.mvvmsmart.utils.KLog
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX

/**
 * 会员中心页面
 */
class VipCenterActivity : BaseActivity<ActivityVipCenterBinding, VipCenterViewModel>(),
    View.OnClickListener, PayResultListener {
    /**
     * Built on the first submit click and reused afterwards, so its adapter data and listeners are
     * set up only once.
     */
    private var mUniversalDialogPaymentMethod: UniversalDialog? = null
    /**
     * Only given an empty view in this class; no data is set on it here.
     */
    private val mVipPrivilegeAdapter = VipPrivilegeAdapter()
    private val mVipOpenAdapter = VipOpenAdapter()
    private val mDialogRVAdapter = DialogRVAdapter()

    override fun setTitleBar(): String {
        return "会员中心"
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_vip_center
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
        initTitle()
        //监听支付状态
        PayListenerUtils.getInstance().addPayListener(this)

        binding.tvName.text = UserModelManager.getInstance().userModel?.userName
        GlideUtils.getInstance().getLoad(UserModelManager.getInstance().userModel?.userAvatar, binding.civHead).into(binding.civHead)

        //vip会员说明
        if (UserModelManager.getInstance().userModel.isVip) {
            binding.tvVipState.text = UserModelManager.getInstance().userModel.vipTime
        }else{
            binding.tvVipState.text = "您还不是VIP会员"
        }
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
            // The window is not fitted to the status bar, so this top padding keeps the bar's
            // content below it.
            UltimateBarX.addStatusBarTopPadding(mTitleBar!!);
            mTitleBar!!.setLeftIcon(
                ContextCompat.getDrawable(
                    this,
                    R.mipmap.icon_fh_black_white
                )
            )
            mTitleBar!!.visibility = View.VISIBLE
            mTvTitle = mTitleBar!!.titleView
            mTitleBar!!.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: View) {
                    finish()
                }

                override fun onTitleClick(titleBar: View) {
                    KLog.d("中间View被点击")
                }

                override fun onRightClick(titleBar: View) {
                    KLog.d("右项View被点击")
                }
            })
            CommonBarStyle.setViewBackground(
                mTitleBar!!,
                getDrawable(
                    R.color.color_282828
                )
            )
        }
        if (mTvTitle != null) {
            // The title text comes from setTitleBar() and is drawn in white over the dark bar
            // background set above.
            mTvTitle!!.text = setTitleBar()
            mTvTitle!!.setTextColor(resources.getColor(R.color.white))
        }

        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        // The first argument matches the grid's 3 spans, and 12dp is converted to pixels for the
        // current screen density.
        binding.recyclerView.addItemDecoration(GridSpaceItemDecoration(3,0, ConvertUtils.dp2px(12f)))
        binding.recyclerView.adapter = mVipOpenAdapter
        // Keeps one package selected; that selection is read later as mVipOpenAdapter.select when
        // the order is requested.
        mVipOpenAdapter.setOnItemClickListener { adapter, view, position ->
            mVipOpenAdapter.setSingleSelectItem(position)
        }

        mVipPrivilegeAdapter.setEmptyView(R.layout.item_empty)
        binding.recyclerViewPrivilege.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerViewPrivilege.adapter = mVipPrivilegeAdapter
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //获取套餐信息
        viewModel.mMembershipPackage.observe(this) {
            // Each emission replaces the package list. The empty view set after it shows
            // item_empty when the list has no items.
            mVipOpenAdapter.setData(it)
            mVipOpenAdapter.setEmptyView(R.layout.item_empty)
        }

        //开通会员下单后发起支付
        viewModel.mOpenVip.observe(this) {
            // The dialog closes before payment starts. `it` is the order result, and the channel
            // is the mPaymentMethod stored when a payment type was tapped.
            mUniversalDialogPaymentMethod?.dismiss()
            PayUtils.getInstance()
                .pay(viewModel.mPaymentMethod, it, this@VipCenterActivity)
        }

        viewModel.requestMembershipPackage()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_submit -> {
                showPaymentMethod()
            }
        }
    }

    private fun showPaymentMethod() {
        // The whole setup runs only while no dialog exists yet; later clicks just show the cached
        // one.
        if (mUniversalDialogPaymentMethod == null) {
            mUniversalDialogPaymentMethod = UniversalDialog.newInstance(
                this@VipCenterActivity,
                R.layout.dialog_rv
            )
            mUniversalDialogPaymentMethod?.setBgRadius(10f, 10f, 0f, 0f)
            mUniversalDialogPaymentMethod!!.setGravity(Gravity.BOTTOM)
                .setAnimations("bottom")
                .setWidthRatio(1.0)
                .show()
            mUniversalDialogPaymentMethod?.setCancelable(true)
            // Makes the dialog full width with height wrapped to its content, applied after
            // show().
            mUniversalDialogPaymentMethod?.window!!
                .setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            val recyclerViewDialog =
                mUniversalDialogPaymentMethod?.getView<RecyclerView>(R.id.recycler_view_dialog)
            val tvCancel = mUniversalDialogPaymentMethod?.getView<TextView>(R.id.tv_cancel)
            tvCancel?.setOnClickListener { mUniversalDialogPaymentMethod?.dismiss() }
            // Payment types are copied once from viewModel.payTypeList, so later changes to that
            // list do not reach the dialog.
            mDialogRVAdapter.addData(viewModel.payTypeList)

            recyclerViewDialog?.layoutManager = LinearLayoutManager(this)
            recyclerViewDialog?.adapter = mDialogRVAdapter
            mDialogRVAdapter.setOnItemClickListener { adapter, view, position ->
                val id = mDialogRVAdapter.data[position].id
                // Stored before the request because the mOpenVip observer reads it to pick the
                // payment channel.
                viewModel.mPaymentMethod = id
                viewModel.requestOpenVip(mVipOpenAdapter.select, id.toString())
            }
        }

        // On later clicks this re-shows the cached dialog with its existing list and listeners.
        mUniversalDialogPaymentMethod?.show()
    }

    override fun onPaySuccess() {
        ToastUtils.show("支付完成")
    }

    override fun onPayError() {
        ToastUtils.show("支付失败")
    }

    override fun onPayCancel() {
        ToastUtils.show("支付取消")
    }

    override fun onDestroy() {
        super.onDestroy()
        PayListenerUtils.getInstance().removePayListener(this)
    }
}
