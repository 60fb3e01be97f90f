/*
 * Lets a user reset a forgotten password with a phone number. Edits to the four input fields keep
 * the submit button enabled only while every field holds text. The send-code label asks the
 * LoginViewModel for a verification code. The submit button validates the input before calling
 * requestModifyPassword. The view model drives the screen back through two LiveData values:
 * codeCountDown turns the send-code label into a countdown and back, and any value posted to
 * mRegister opens LoginActivity.
 */
package com.elrarex.whaleslove.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.common.basic.base.BaseActivity
import com.common.basic.base.checkBlank
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.databinding.ActivityRetrievePasswordBinding
import com.elrarex.whaleslove.viewmodel.LoginViewModel

/**.
 * 找回密码界面
 */
class RetrievePasswordActivity : BaseActivity<ActivityRetrievePasswordBinding, LoginViewModel>(), View.OnClickListener, TextWatcher {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_retrieve_password;
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
        // All four fields report to this activity, so any edit re-runs initBtnRegisterEnabled and
        // refreshes the submit button state.
        binding.etName.addTextChangedListener(this)
        binding.etPass.addTextChangedListener(this)
        binding.etPassOk.addTextChangedListener(this)
        binding.etVerificationCode.addTextChangedListener(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // While the countdown is positive, the label shows the seconds left (60 becomes "60s") and
        // refuses clicks. At zero or below, the label is re-enabled and gets its original text
        // back, so the view model alone decides how long resending stays blocked.
        viewModel.codeCountDown.observe(this, { t: Int ->
            if (t > 0) {
                binding.tvSendCode.text = "${t}s"
                binding.tvSendCode.isEnabled = false
                binding.tvSendCode.isClickable = false

            } else {
                binding.tvSendCode.isEnabled = true
                binding.tvSendCode.isClickable = true
                binding.tvSendCode.setText(R.string.get_verification_code)
            }
        })

        viewModel.mRegister.observe(this, {
            startActivity(Intent(this, LoginActivity::class.java))
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_register -> {
                // A null result from checkBlank ends the handler, so the fields are checked in the
                // order phone, password, code, and checking stops at the first one that fails.
                val phone = binding.etName.checkBlank(getString(R.string.please_enter_phone_number)) ?: return
                val psw = binding.etPass.checkBlank(getString(R.string.please_enter_the_password)) ?: return
                val code = binding.etVerificationCode.checkBlank(getString(R.string.please_enter_verification_code))
                        ?: return
                // Compares the raw text of both password fields rather than the checkBlank result,
                // so a mismatch stops the request before anything is sent.
                if (binding.etPass.text.toString() != binding.etPassOk.text.toString()) {
                    ToastUtils.show("两次密码不一致")
                    return
                }
                viewModel.requestModifyPassword(phone, psw, code)
            }
            R.id.tv_send_code -> {

                // Only the phone field is checked before a code is requested; the password fields
                // may still be empty here.
                val phone: String = binding.etName.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(getString(R.string.please_enter_phone_number))
                    return
                }
                viewModel.requestSecondVerificationCode(phone)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Only this TextWatcher callback does any work; the other two are empty.
        initBtnRegisterEnabled()

    }

    /**
     * 初始化注册按钮是否可用
     */
    private fun initBtnRegisterEnabled() {
        // The !! operators assume each EditText always returns a non-null Editable. The button is
        // enabled only when all four fields, including the confirm field, are non-empty;
        // isNotEmpty counts spaces, so whitespace-only input also enables it.
        binding.btnRegister.isEnabled = binding.etName.text!!.isNotEmpty() && binding.etPass.text!!.isNotEmpty() && binding.etPassOk.text!!.isNotEmpty() && binding.etVerificationCode.text!!.isNotEmpty()
    }
}
