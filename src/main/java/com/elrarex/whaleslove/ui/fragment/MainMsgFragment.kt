/*
 * Supplies the two values BaseFragment needs to build this page: the layout to inflate and the
 * binding variable id that receives the MainMsgViewModel. The fragment adds no list logic of its
 * own.
 */
package com.elrarex.whaleslove.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.common.basic.base.BaseFragment
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.databinding.FragmentMainMsgBinding
import com.elrarex.whaleslove.viewmodel.MainMsgViewModel

/**
 * 首页"消息"：TUIKit 的会话列表（ConversationLayout）在布局里，由 TUIKit 自己加载会话
 */
class MainMsgFragment : BaseFragment<FragmentMainMsgBinding, MainMsgViewModel>() {

    /**
     * The inflater, container and saved state are not used; only the layout id is returned.
     */
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_main_msg
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
