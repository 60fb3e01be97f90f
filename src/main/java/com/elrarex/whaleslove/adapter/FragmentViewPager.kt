/*
 * Feeds a ViewPager2 from the fragment list held in mFragments. A null list reports zero pages, so
 * createFragment is only reached for indexes inside a non-null list.
 */
package com.elrarex.whaleslove.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentViewPager(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    fragmentList: List<Fragment>?
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    var mFragments = fragmentList

    override fun createFragment(position: Int): Fragment {
        return mFragments!![position]
    }

    override fun getItemCount(): Int {
        return if (mFragments==null) 0 else mFragments!!.size
    }
}
