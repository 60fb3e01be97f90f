/*
 * Hosts three live-broadcast list pages, types 0, 1 and 2, in a ViewPager2 linked to a tab layout,
 * built the same way as the dynamic pages. The text and the icon for opening a live stream share
 * one click handler, and both start TCCameraAnchorActivity.
 */
package com.elrarex.whaleslove.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.common.basic.base.BaseFragment
import com.common.basic.base.BaseViewModel
import com.common.basic.utils.ViewPager2Utils
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.adapter.FragmentViewPager
import com.elrarex.whaleslove.databinding.FragmentMainLiveBroadcastBinding
import com.elrarex.whaleslove.widget.ViewPager2Delegate
import com.tencent.liteav.liveroom.ui.anchor.TCCameraAnchorActivity
import androidx.fragment.app.Fragment

class MainLiveBroadcastFragment : BaseFragment<FragmentMainLiveBroadcastBinding, BaseViewModel>(),
    View.OnClickListener {

    /**
     * The list order is the tab order.
     */
    private val mFragments = mutableListOf<Fragment>()

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_main_live_broadcast
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
        ViewPager2Utils.getInstance().changeToNeverMode(binding.viewPager2)
        // Both views share this fragment's onClick, so either one opens the live stream.
        binding.tvOpenLive.setOnClickListener(this)
        binding.ivOpenLive.setOnClickListener(this)
        mFragments.add(MainLiveBroadcastListFragment.newInstance(0))
        mFragments.add(MainLiveBroadcastListFragment.newInstance(1))
        mFragments.add(MainLiveBroadcastListFragment.newInstance(2))
        binding.viewPager2.adapter = FragmentViewPager(childFragmentManager, lifecycle, mFragments)
        ViewPager2Delegate.install(binding.viewPager2, binding.dslTabLayout)
    }

    /**
     * A null view or any other id falls to the empty else branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_open_live, R.id.iv_open_live -> {
                openLive()
            }
            else -> {
            }
        }
    }

    private fun openLive() {
        // requireContext throws if the fragment is not attached, which cannot happen during a
        // click on its own views.
        val context = requireContext()
        context.startActivity(Intent(context, TCCameraAnchorActivity::class.java))
    }

}
