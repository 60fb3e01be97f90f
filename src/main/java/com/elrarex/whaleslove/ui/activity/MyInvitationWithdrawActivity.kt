/*
 * Withdrawal form. It reads the withdrawable amount from the incoming nested Bundle, shows it, and
 * limits the amount field to money input. The "all" button copies that amount into the field.
 * Submit sends amount, phone and name to the view model, and a withdraw result shows a toast and
 * closes the screen.
 */
package com.elrarex.whaleslove.ui.activity

import android.os.Bundle
import android.text.InputFilter
import android.view.View

import com.common.basic.base.BaseActivity
import com.common.basic.utils.listener.MoneyValueFilter
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.databinding.ActivityWithdrawBinding
import com.elrarex.whaleslove.viewmodel.MyIncomeViewModel

class MyInvitationWithdrawActivity : BaseActivity<ActivityWithdrawBinding, MyIncomeViewModel>(), View.OnClickListener{
    /**
     * This is the formatted amount passed by MyIncomeActivity; it is null when the extra or its
     * inner key is missing.
     */
    var mWithdrawable: String? = null


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // 获取actvity传递过来的值
        val bundle: Bundle? = intent.getBundleExtra("key")
        mWithdrawable = bundle?.getString("key")
        // When no amount was passed, the label receives "0.00" through the can_withdraw format
        // string.
        binding.tvCanWithdraw.text = String.format(this.getString(R.string.can_withdraw), mWithdrawable ?: "0.00")

        //设置输入框格式
        binding.cwetMoney.setFilters(arrayOf<InputFilter>(MoneyValueFilter().setDigits(2),InputFilter.LengthFilter(9)))
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //提现
        viewModel.mWithdraw.observe(this){
            ToastUtils.show("提现成功");
            finish()
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_withdraw

    override fun initVariableId(): Int =
        BR.viewModel

    override fun setTitleBar(): String =
        "提现"

    override fun hasToolBar(): Boolean {
        return true;
    }


    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_all_withdraw -> {
                // This uses the same "0.00" fallback as the label, so the field and label agree.
                if(mWithdrawable == null){
                    binding.cwetMoney.setText("0.00")
                }else{
                    binding.cwetMoney.setText(mWithdrawable)
                }
            }
            R.id.btn_submit -> {
                //提现请求
                viewModel.requestWithdraw(binding.cwetMoney.text.toString(), binding.cwetPhone.text.toString(), binding.cwetName.text.toString())
            }
        }
    }
}
