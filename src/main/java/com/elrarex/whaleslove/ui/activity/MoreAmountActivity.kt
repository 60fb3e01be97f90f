/*
 * Recharge screen for an amount the user types. The field is filtered and mirrored into a price
 * label. Submit opens a bottom payment-method dialog; picking a method stores it on the view model
 * and requests a wallet recharge. When mWalletRecharge emits, the dialog closes and PayUtils pays
 * with that method. The activity registers as a pay listener in initData, removes itself in
 * onDestroy, and shows each result as a toast.
 */
package com.elrarex.whaleslove.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.basic.base.BaseActivity
import com.common.basic.pay.PayListenerUtils
import com.common.basic.pay.PayResultListener
import com.common.basic.pay.PayUtils
import com.common.basic.utils.listener.MoneyValueFilter
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.adapter.DialogRVAdapter
import com.elrarex.whaleslove.databinding.ActivityMoreAmountBinding
import com.elrarex.whaleslove.viewmodel.WhaleCoinViewModel
import com.liys.dialoglib.UniversalDialog

class MoreAmountActivity : BaseActivity<ActivityMoreAmountBinding, WhaleCoinViewModel>(),
    View.OnClickListener, PayResultListener {
    /**
     * The dialog is built lazily on the first submit and reused afterwards, so its adapter is
     * filled only once.
     */
    private var mUniversalDialogPaymentMethod: UniversalDialog? = null
    private val mDialogRVAdapter: DialogRVAdapter = DialogRVAdapter()
    override fun initData(savedInstanceState: Bundle?) {
        PayListenerUtils.getInstance().addPayListener(this)

        // The length cap counts every character, so "123456.78" is as long as an input can get.
        binding.cwetWhaleCoin.filters =
            arrayOf<InputFilter>(
                MoneyValueFilter().setDigits(2),
                InputFilter.LengthFilter(9)
            )

        binding.cwetWhaleCoin.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The text is copied unchanged: typing 50 shows "¥ 50", and clearing the field
                // shows "¥ ".
                binding.tvMoney.text = "¥ $s"
            }

        })
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_more_amount
    }


    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun setTitleBar(): String? {
        return "更多金额"
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // This reads the mPaymentMethod set in the item click, so that value must be assigned
        // before requestWalletRecharge is called.
        viewModel.mWalletRecharge.observe(this) {
            mUniversalDialogPaymentMethod?.dismiss()
            PayUtils.getInstance()
                .pay(viewModel.mPaymentMethod, it, this)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_submit -> {
                showPaymentMethod()
            }
        }
    }

    private fun showPaymentMethod() {

        // Setup, adapter data and the click listener run only on the first call; later calls just
        // show the existing dialog.
        if (mUniversalDialogPaymentMethod == null) {
            mUniversalDialogPaymentMethod = UniversalDialog.newInstance(this, R.layout.dialog_rv)
            mUniversalDialogPaymentMethod?.setBgRadius(
                10f,
                10f,
                0f,
                0f
            )
            mUniversalDialogPaymentMethod!!
                .setGravity(Gravity.BOTTOM)
                .setAnimations("bottom")
                .setWidthRatio(1.0)
                .show()
            mUniversalDialogPaymentMethod?.setCancelable(true)
            // getWindow()!! relies on show() above having created the window; the layout then
            // spans the full width.
            mUniversalDialogPaymentMethod?.getWindow()!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )

            val recyclerViewDialog =
                mUniversalDialogPaymentMethod?.getView<RecyclerView>(R.id.recycler_view_dialog)
            val tvCancel = mUniversalDialogPaymentMethod?.getView<TextView>(R.id.tv_cancel)
            tvCancel?.setOnClickListener { mUniversalDialogPaymentMethod?.dismiss() }
            // addData appends, so keeping it inside the null check stops repeated opens from
            // duplicating the pay types.
            mDialogRVAdapter.addData(viewModel.payTypeList)
            recyclerViewDialog?.layoutManager = LinearLayoutManager(this)
            recyclerViewDialog?.adapter = mDialogRVAdapter
            mDialogRVAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
                val paymentMethod = mDialogRVAdapter.data[position].id
                // The method is stored before the request so the observer pays with the same one;
                // the amount is sent as the raw field text.
                viewModel.mPaymentMethod = paymentMethod
                viewModel.requestWalletRecharge(
                    "0",
                   paymentMethod.toString(),
                    "",
                    binding.cwetWhaleCoin.text.toString()
                )
            }
        }
        // On the first call this repeats the show above; on later calls it is the only show.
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
        // This pairs with addPayListener in initData, so a destroyed activity no longer receives
        // pay results.
        PayListenerUtils.getInstance().removePayListener(this)
    }
    override fun hasToolBar(): Boolean {
        return true
    }

}
