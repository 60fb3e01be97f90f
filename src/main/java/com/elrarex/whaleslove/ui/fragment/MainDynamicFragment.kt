/*
 * Hosts two dynamic-list pages in a ViewPager2 paired with a tab layout. initData builds one
 * MainDynamicListFragment for list type 0 and one for type 1, both without a user id, and hands
 * them to a pager adapter tied to this fragment's child fragment manager and lifecycle.
 */
package com.elrarex.whaleslove.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.common.basic.base.BaseFragment
import com.common.basic.base.BaseViewModel
import com.common.basic.utils.ViewPager2Utils
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.adapter.FragmentViewPager
import com.elrarex.whaleslove.databinding.FragmentMainDynamicBinding
import com.elrarex.whaleslove.widget.ViewPager2Delegate

class MainDynamicFragment : BaseFragment<FragmentMainDynamicBinding, BaseViewModel>() {

    /**
     * The list order is the page order; each page's list type is passed explicitly rather than
     * taken from its index.
     */
    private val mFragments = mutableListOf<Fragment>()

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_main_dynamic
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
        ViewPager2Utils.getInstance().changeToNeverMode(binding.viewPager2)
        mFragments.add(MainDynamicListFragment.newInstance(0, null))
        mFragments.add(MainDynamicListFragment.newInstance(1, null))
        // Using childFragmentManager and this fragment's lifecycle ties the pages to this host
        // rather than to the activity.
        binding.viewPager2.adapter = FragmentViewPager(childFragmentManager, lifecycle, mFragments)
        // Called after the adapter is set so the tab layout is linked to a pager that already has
        // its pages.
        ViewPager2Delegate.install(binding.viewPager2, binding.dslTabLayout)
    }

}
