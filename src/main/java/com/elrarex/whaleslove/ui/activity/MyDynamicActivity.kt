/*
 * Hosts MainDynamicListFragment under a titled toolbar and chooses the list mode from whether a
 * user id was passed in.
 */
package com.elrarex.whaleslove.ui.activity

import android.os.Bundle
import com.common.basic.base.BaseActivity
import com.common.basic.base.BaseViewModel
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.databinding.ActivityFragmentBinding
import com.elrarex.whaleslove.ui.fragment.MainDynamicListFragment

class MyDynamicActivity : BaseActivity<ActivityFragmentBinding, BaseViewModel>(){
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The "type" extra carries a user id: if it is absent the mode is 2 with a null id, and if
        // present the mode is 3 for that user.
        val userId = intent.getStringExtra("type")
        val type = if (userId == null) 2 else 3
        val fragment = MainDynamicListFragment.newInstance(type,userId)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // replace puts the fragment in frameLayout, removing any fragment already there.
        fragmentTransaction.replace(R.id.frameLayout, fragment)
        fragmentTransaction.commit()
    }
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_fragment
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun setTitleBar(): String? {
        return "动态"
    }
    override fun hasToolBar(): Boolean {
        return true
    }
}
