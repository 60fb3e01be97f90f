/*
 * Screen that submits an invitation code through MyIncomeViewModel. Tapping tv_submit reads
 * cwetCode. Empty input is rejected with a toast, and anything else goes to requestAddCode. When
 * mAddCode emits, a success toast is shown and the activity finishes.
 */
package com.elrarex.whaleslove.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.common.basic.base.BaseActivity
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.databinding.ActivityAddInvitationBinding
import com.elrarex.whaleslove.viewmodel.MyIncomeViewModel

class AddInvitationCodeActivity: BaseActivity<ActivityAddInvitationBinding,MyIncomeViewModel>(),View.OnClickListener {
    override fun initViewObservable() {
        super.initViewObservable()
        // Any emitted value counts as success, because the value itself is never checked.
        viewModel.mAddCode.observe(this,{
            ToastUtils.show("填写成功")
            finish()
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

    }

    /**
     * Only tv_submit is handled, so other ids or a null view do nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_submit -> {
                val invitationCode = binding.cwetCode.text.toString()
                // Only a zero-length string is rejected, so input made only of whitespace is still
                // sent.
                if (TextUtils.isEmpty(invitationCode)) {
                    ToastUtils.show("请输入邀请码")
                    return
                }
                viewModel.requestAddCode(invitationCode)
            }
        }
    }

    override fun hasToolBar(): Boolean {
        return true
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_invitation
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun setTitleBar(): String {
        return "邀请码"
    }
}
