/*
 * Runs the phone-number sign-up screen. Edits in the three input fields toggle the register
 * button, the send-code button shows a view-model countdown, and a register tap submits the
 * fields. When the view model reports a successful registration, the same phone number and
 * password are sent to login. The login result is then stored in MMKV and UserModelManager before
 * the user is routed to the next screen.
 */
package com.elrarex.whaleslove.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.common.basic.base.BaseActivity
import com.common.basic.base.checkBlank
import com.common.basic.utils.MMKVUtils
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.databinding.ActivityRegisterBinding
import com.elrarex.whaleslove.viewmodel.LoginViewModel
import com.tencent.liteav.basic.UserModel
import com.tencent.liteav.basic.UserModelManager

class RegisterActivity : BaseActivity<ActivityRegisterBinding, LoginViewModel>(),
    View.OnClickListener, TextWatcher {


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_register
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
        val loginText = getString(R.string.register_login)
        val spannableString = SpannableStringBuilder()
        spannableString.append(loginText)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                startActivity(Intent(this@RegisterActivity, LoginActivity::class.java))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@RegisterActivity, R.color.color_9622F2)
                ds.isUnderlineText = false
            }
        }
        // The span starts at index 5, so the first five characters of register_login stay plain
        // and only the rest opens the login screen; the string must be at least five characters
        // long for this range to be valid.
        spannableString.setSpan(clickableSpan, 5, loginText.length, 0)
        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan.
        binding.tvLogin.movementMethod = LinkMovementMethod.getInstance()
        binding.tvLogin.setText(spannableString, TextView.BufferType.SPANNABLE)
        // All three fields share this activity as their watcher, so an edit to any of them
        // re-checks the register button through afterTextChanged.
        binding.etName.addTextChangedListener(this)
        binding.etPass.addTextChangedListener(this)
        binding.etVerificationCode.addTextChangedListener(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.mLogin.observe(this) { loginBean ->
            MMKVUtils.getInstance().defaultMMKV.encode("user_name", "${binding.etName.text}")
            MMKVUtils.getInstance().password = "${binding.etPass.text}"
            MMKVUtils.getInstance().userId = loginBean.userId
            MMKVUtils.getInstance().token = loginBean.token
            val userModel = UserModel()
            userModel.userId = loginBean.userId
            userModel.userName = loginBean.userNameShow
            userModel.userAvatar = loginBean.userAvatar
            userModel.userSig = loginBean.userSig
            userModel.isVip = loginBean.getIsMember()
            // This model must be set before navigationMain, which chooses the next screen from its
            // userId and userAvatar.
            UserModelManager.getInstance().userModel = userModel
            navigationMain()
        }
        viewModel.codeCountDown.observe(this) { count: Int? ->
            if (count!! > 0) {
                binding.tvSendCode.text = "${count}s"
                binding.tvSendCode.isEnabled = false
                binding.tvSendCode.isClickable = false
            } else {
                binding.tvSendCode.isEnabled = true
                binding.tvSendCode.isClickable = true
                binding.tvSendCode.setText(R.string.get_verification_code)
            }
        }
        // 注册成功后用当前账号密码登录
        viewModel.mRegister.observe(this) { _: String ->
            val phoneNum =
                binding.etName.checkBlank(getString(R.string.please_enter_phone_number))!!
            val password =
                binding.etPass.checkBlank(getString(R.string.please_enter_the_password))!!
            // The fields are read again when registration succeeds rather than reusing the values
            // that were submitted, so login uses whatever they hold at that moment.
            viewModel.requestLogin(phoneNum, password)
        }
    }

    override fun afterTextChanged(s: Editable) {
        initBtnRegisterEnabled()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_register -> {
                //一、检验
                val name =
                    binding.etName.checkBlank(getString(R.string.please_enter_phone_number)) ?: return
                val password =
                    binding.etPass.checkBlank(getString(R.string.please_enter_the_password)) ?: return
                val verificationCode =
                    binding.etVerificationCode.checkBlank(getString(R.string.please_enter_verification_code)) ?: return
                //二、注册
                viewModel.requestRegister(name, password, verificationCode)
            }
            R.id.tv_send_code -> {
                // Only emptiness is checked before requesting a code; the phone number's format is
                // not validated here.
                val name = "${binding.etName.text}"
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show(getString(R.string.please_enter_phone_number))
                    return
                }
                viewModel.requestRegisterVerificationCode(name)
            }
            else -> {}
        }
    }

    private fun initBtnRegisterEnabled() {
        // This only tests for non-empty text, so a field holding just spaces still enables the
        // button, and the checkBlank calls in onClick are what guard the submit.
        binding.btnRegister.isEnabled = binding.etName.text!!.isNotEmpty() && binding.etPass.text!!.isNotEmpty() && binding.etVerificationCode.text!!.isNotEmpty()
    }

    private fun navigationMain() {
        val instance = UserModelManager.getInstance()
        // Routing order: no user id goes back to login, no avatar goes to the profile-info screen,
        // and otherwise the main screen opens.
        if (TextUtils.isEmpty(instance.userModel.userId)) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else if (TextUtils.isEmpty(instance.userModel.userAvatar)) {
            startActivity(Intent(this, RegisterInfoActivity::class.java))
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        // Finishing in every branch removes this screen, so Back does not return to it.
        finish()
    }
}
