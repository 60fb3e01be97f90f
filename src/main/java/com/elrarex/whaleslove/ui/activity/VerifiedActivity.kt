/*
 * Real-name verification screen: it asks the view model for the stored verification record, then
 * shows that record read-only with the submit button hidden, or leaves the name and ID fields
 * editable. Both fields report edits to this activity, which keeps the submit button enabled only
 * while neither field is empty. A submit click sends the ID number and name to the view model, and
 * a value on mAuthentication shows a toast and closes the screen.
 */
package com.elrarex.whaleslove.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.common.basic.base.BaseActivity
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.databinding.ActivityVerifiedBinding
import com.elrarex.whaleslove.viewmodel.VerifiedViewModel

/**
 * 实名认证页面
 */
class VerifiedActivity : BaseActivity<ActivityVerifiedBinding, VerifiedViewModel>(),
    TextWatcher, View.OnClickListener {

    override fun hasToolBar(): Boolean {
        return true
    }

    override fun setTitleBar(): String {
        return "实名认证"
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_verified
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Registering this activity as the watcher routes every edit of either field into
        // afterTextChanged, which re-evaluates the submit button.
        binding.cwetName.addCommonTextChangedListener(this)
        binding.cwetIdNumber.addCommonTextChangedListener(this)
        // Sets the starting button state before any typing, so an empty form starts with the
        // button disabled.
        initBtnSubmit()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //实名成功后提示并关闭页面
        viewModel.mAuthentication.observe(this) {
            ToastUtils.show("实名成功")
            finish()
        }

        //获取实名
        viewModel.mGetAuthentication.observe(this) {
           // A non-empty realName means the user is already verified; a null or empty name falls
           // to the editable branch.
           if (it.realName.isNullOrEmpty().not()){
               binding.run {
                   cwetIdNumber.setText(it.idCardNo)
                   cwetName.setText(it.realName)
                   cwetName.isEnabled = false
                   cwetIdNumber.isEnabled = false
                   btnSubmit.visibility = View.GONE
               }
           }else{
               binding.run {
                   cwetName.isEnabled = true
                   cwetIdNumber.isEnabled = true
                   btnSubmit.visibility = View.VISIBLE
               }
           }
        }

        // Requested only after both observers are attached, so the reply is delivered to them.
        viewModel.requestGetAuthentication()
    }

    override fun afterTextChanged(s: Editable) {
        initBtnSubmit()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    private fun initBtnSubmit() {
        binding.btnSubmit.isEnabled =
            binding.cwetName.text!!.isNotEmpty() && binding.cwetIdNumber.text!!.isNotEmpty()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_submit -> {
                // Argument order is ID number first, then name.
                viewModel.requestAuthentication(
                    binding.cwetIdNumber.text.toString(),
                    binding.cwetName.text.toString()
                )
            }
        }
    }
}
