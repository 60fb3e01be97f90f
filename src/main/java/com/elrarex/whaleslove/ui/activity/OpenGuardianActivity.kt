/*
 * Screen for opening a guardian. It binds activity_open_guard to OpenGuardianViewModel through
 * BR.viewModel and adds no setup of its own in initData.
 */
package com.elrarex.whaleslove.ui.activity

import android.os.Bundle
import com.common.basic.base.BaseActivity
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.databinding.ActivityOpenGuardBinding
import com.elrarex.whaleslove.viewmodel.OpenGuardianViewModel

/**开通守护*/
class OpenGuardianActivity : BaseActivity<ActivityOpenGuardBinding, OpenGuardianViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_open_guard
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
