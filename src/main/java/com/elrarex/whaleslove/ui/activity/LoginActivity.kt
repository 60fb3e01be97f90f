/*
 * Login screen. initData first keeps only the top activity and logs out of the live room. It then
 * restores the saved credentials and the agreement flag. The login button is enabled only while
 * both fields hold text, and this is rechecked through this class's TextWatcher methods. A tap on
 * it sends the name and password to the view model. When mLogin emits, the credentials, id and
 * token are saved, a UserModel is built from the reply, and navigationMain picks the next screen
 * from the user id and avatar.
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
import com.common.basic.webvieew.WebViewActivity
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.databinding.ActivityLoginBinding
import com.elrarex.whaleslove.ui.dialog.AgreementConfirmationBulletDialog
import com.elrarex.whaleslove.viewmodel.LoginViewModel
import com.tencent.liteav.basic.UserModel
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.liveroom.model.TRTCLiveRoom
import com.tencent.liteav.liveroom.model.TRTCLiveRoomCallback
import com.wzq.mvvmsmart.base.AppManagerMVVM
import com.wzq.mvvmsmart.utils.KLog

class LoginActivity :
    BaseActivity<ActivityLoginBinding, LoginViewModel>(), View.OnClickListener, TextWatcher {

    override fun initData(savedInstanceState: Bundle?) {
        AppManagerMVVM.getAppManager().finishExceptForTheTopOfTheStackAllActivity()
        //退出直播间
        TRTCLiveRoom.sharedInstance(this)?.logout(object : TRTCLiveRoomCallback.ActionCallback {
            override fun onCallback(code: Int, msg: String?) {
                KLog.d("logout:: code:$code ;msg:$msg")
                // The stored user model is cleared inside the callback, whatever code the logout
                // reports, so this happens only once the live room call answers rather than
                // immediately.
                UserModelManager.getInstance().clearUserModel()
            }
        })

        // Characters from index 5 to the end of this string get the span, so they take the colour
        // and open RegisterActivity on tap while the first five stay plain text.
        val registerText = getString(R.string.login_not)
        val ssb = SpannableStringBuilder()
        ssb.append(registerText)
        //点击事件
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                startActivity(Intent(this@LoginActivity, RegisterActivity::class.java))
            }

            // super applies the default link colour and underline first, and both are then
            // overridden below, so this call must come before them.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.color_9622F2)
                //去除下划线
                ds.isUnderlineText = false
            }
        }
        //修改字体颜色和点击事件

        ssb.setSpan(clickableSpan, 5, registerText.length, 0)
        // A ClickableSpan receives no taps unless the TextView uses LinkMovementMethod.
        binding.tvRegister.movementMethod = LinkMovementMethod.getInstance()
        binding.tvRegister.setText(ssb, TextView.BufferType.SPANNABLE)


        // These are the values saved by the last successful login in initViewObservable; a missing
        // key leaves the field empty.
        val userName = MMKVUtils.getInstance().getDefaultMMKV().decodeString("user_name")
        if (userName != null) {
            binding.etName.setText(userName)
        }
        val password = MMKVUtils.getInstance().password
        if (password != null) {
            binding.etPass.setText(password)
        }
        // This runs after the prefill so restored values enable the button without typing; the
        // watchers are added afterwards, so the setText calls above don't need them.
        initBtnLoginEnabled()
        binding.etName.addCommonTextChangedListener(this)
        binding.etPass.addCommonTextChangedListener(this)
        //协议
        binding.cbPolicy.setOnCheckedChangeListener { buttonView, isChecked ->
            MMKVUtils.getInstance().getDefaultMMKV().encode("agreement", isChecked)
        }
        // The listener is attached first, so this assignment and the dialog's later tick both
        // write the agreement flag back to MMKV; with no stored flag the default is false and the
        // agreement dialog opens.
        binding.cbPolicy.isChecked = MMKVUtils.getInstance().getDefaultMMKV().decodeBool("agreement", false)
        if (!binding.cbPolicy.isChecked){
            showAgreementConfirmationBullet()
        }
    }

    private fun initBtnLoginEnabled() {
        // Example: name "abc" with an empty password leaves the button disabled, and filling both
        // enables it; the !! treats the field text as never null.
        binding.btnLogin.isEnabled = binding.etName.text!!.isNotEmpty() && binding.etPass.text!!.isNotEmpty()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login
    }


    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // This fires for each login result, saving the field texts on screen at that moment so
        // initData can restore them next time.
        viewModel.mLogin.observe(this){
                MMKVUtils.getInstance().getDefaultMMKV().encode("user_name","${binding.etName.text}")
                MMKVUtils.getInstance().password = "${binding.etPass.text}"
                MMKVUtils.getInstance().userId = it.userId
                MMKVUtils.getInstance().token = it.token
                val userModel = UserModel()
                userModel.userId = it.userId
                userModel.userName = it.userNameShow
                userModel.userAvatar = it.userAvatar
                userModel.userSig = it.userSig
                userModel.isVip = it.getIsMember()
                UserModelManager.getInstance().userModel = userModel
                navigationMain()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_login -> {
                // A null result from checkBlank returns from the click, so an empty field never
                // reaches requestLogin.
                val userName = binding.etName.checkBlank(getString(R.string.please_enter_phone_number)) ?: return
                val password = binding.etPass.checkBlank(getString(R.string.please_enter_the_password)) ?: return
                viewModel.requestLogin(userName, password)
            }
            R.id.tv_forgot_password -> {
                startActivity(Intent(this,RetrievePasswordActivity::class.java))
            }
            R.id.tv_user_agreement -> {
                toWeb("用户协议","http://agreement.example/userAgreement.html")
            }
            R.id.tv_privacy_policy -> {
                toWeb("隐私协议","http://agreement.example/privacyAgreement.html")
            }
        }
    }

    private fun navigationMain() {
        val instance = UserModelManager.getInstance()
        when  {
            // An empty user id reopens this screen and an empty avatar leads to
            // RegisterInfoActivity; otherwise MainActivity opens. finish() below closes this
            // instance in every case.
            TextUtils.isEmpty(instance.userModel.userId) -> startActivity(Intent(this, LoginActivity::class.java))
            TextUtils.isEmpty(instance.userModel.userAvatar) -> startActivity(Intent(this, RegisterInfoActivity::class.java))
            else -> startActivity(Intent(this, MainActivity::class.java))
        }

        finish()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Only the after-change hook is used, so every edit to either field re-evaluates the button.
     */
    override fun afterTextChanged(s: Editable?) {
        initBtnLoginEnabled()
    }

    /**
     * WebViewActivity receives the page title and address through the "title" and "url" extras.
     */
    private fun toWeb(title:String,url:String){
        startActivity(Intent(this,WebViewActivity::class.java).also{
            it.putExtra("title",title)
            it.putExtra("url",url)
        })
    }

    private fun showAgreementConfirmationBullet(){
        val dialog = AgreementConfirmationBulletDialog()
        // Confirming dismisses the dialog and ticks the box, whose listener saves agreement as
        // true, so the dialog is skipped on the next start.
        dialog.setListener {
            dialog.dismiss()
            binding.cbPolicy.isChecked = true
        }
        dialog.show(supportFragmentManager,"AgreementConfirmationBullet")
    }
}
