/*
 * Hosts two user-list pages in a pager linked to a tab layout, and opens a filter dialog from the
 * top of the screen whose choices are broadcast as a MakeFriendEvent. The pages are list fragments
 * created with keys 0 and 1. The dialog is built on the first tap and kept for later taps. Its age
 * bar stores handle positions from 0 to 32, and each position maps to an age by adding 18.
 * Confirming the dialog posts the event on the default EventBus and closes the dialog. Each list
 * fragment subscribes to that event.
 */
package com.elrarex.whaleslove.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bar.DoubleHeadedDragonBar
import com.common.basic.base.BaseFragment
import com.common.basic.utils.ViewPager2Utils
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.adapter.FragmentViewPager
import com.elrarex.whaleslove.adapter.SelectAdapter
import com.elrarex.whaleslove.bean.event.MakeFriendEvent
import com.elrarex.whaleslove.databinding.FragmentMainMakeFriendsBinding
import com.elrarex.whaleslove.viewmodel.MainMakeFriendsViewModel
import com.elrarex.whaleslove.widget.ViewPager2Delegate
import com.liys.dialoglib.UniversalDialog
import org.greenrobot.eventbus.EventBus

/**
 * 交友
 */
class MainMakeFriendsFragment :
    BaseFragment<FragmentMainMakeFriendsBinding, MainMakeFriendsViewModel>(),
    View.OnClickListener {
    private val mFragments: MutableList<Fragment> = ArrayList()
    private var mUniversalDialog: UniversalDialog? = null
    private var mAdapter: SelectAdapter? = null
    /**
     * Handle positions, not ages: 0 maps to age 18 and 32 maps to age 50, so the defaults cover
     * the whole bar.
     */
    private var mMinAgePosition = 0
    private var mMaxAgePosition = 32

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_main_make_friends
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
        ViewPager2Utils.getInstance().changeToNeverMode(binding.viewPager2)
        binding.ivSelect.setOnClickListener(this)
        // Each key is stored in the page's arguments and read back as that page's list type.
        mFragments.add(MainMakeFriendsListFragment.newInstance(0))
        mFragments.add(MainMakeFriendsListFragment.newInstance(1))
        binding.viewPager2.adapter =
            FragmentViewPager(childFragmentManager, lifecycle, mFragments)
        // Runs after the adapter is set, so the pager already has its two pages when it is tied to
        // the tab layout.
        ViewPager2Delegate.install(binding.viewPager2, binding.dslTabLayout)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_select -> {
                showFilter()
            }
        }
    }

    private fun showFilter() {
        // Views, listeners and the adapter are set up only once, so later openings reuse the
        // dialog with the earlier selection and age positions intact.
        if (null == mUniversalDialog) {
            mUniversalDialog =
                UniversalDialog.newInstance(requireContext(), R.layout.dialog_filter)
            mUniversalDialog?.setBgRadius(0F, 0F, 20F, 20F)
            mUniversalDialog!!.setGravity(Gravity.TOP)
                .setAnimations("top")
                .setWidthRatio(1.0).show()
            mUniversalDialog?.setCancelable(true)
            // Sets the window size after the dialog has been shown, so it spans the full width and
            // is only as tall as its content.
            mUniversalDialog?.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            val recyclerView =
                mUniversalDialog?.getView<RecyclerView>(R.id.recycler_view)
            val tvAgeLeft = mUniversalDialog?.getView<TextView>(R.id.tv_age_left)
            val tvAgeRight = mUniversalDialog?.getView<TextView>(R.id.tv_age_right)
            val tvDefine = mUniversalDialog?.getView<TextView>(R.id.tv_define)
            val cwetName = mUniversalDialog?.getView<TextView>(R.id.cwet_name)
            // Options from viewModel.selectData are laid out three per row.
            recyclerView?.layoutManager = GridLayoutManager(requireContext(), 3)
            mAdapter = SelectAdapter()
            recyclerView?.adapter = mAdapter
            mAdapter?.setNewInstance(viewModel.selectData)
            // A tap marks only the tapped position, and the confirm handler reads that choice back
            // through getSelect().
            mAdapter?.setOnItemClickListener { baseQuickAdapter, view, position ->
                mAdapter?.setSelectItem(position)
            }
            //实例化
            val bar = mUniversalDialog?.getView<DoubleHeadedDragonBar>(R.id.bar1)
            bar?.minValue = 0
            // If this range changes, mMaxAgePosition's default must change too, so an untouched right handle
            // still sends the matching age.
            bar?.maxValue = 32
            //设置最大的选取范围,不要超过最大值
            bar?.max = 32
            bar?.callBack = object : DoubleHeadedDragonBar.DhdBarCallBack() {
                // Records the left handle position and shows it as an age. For example, value 7 is
                // stored as 7 and shown as "25 - ".
                override fun getMinString(value: Int): String {
                    mMinAgePosition = value
                    tvAgeLeft?.text = "${mMinAgePosition + 18} - "
                    return super.getMinString(value)
                }

                // Records the right handle position and shows it as an age. For example, value 32
                // is shown as "50  岁".
                override fun getMaxString(value: Int): String {
                    mMaxAgePosition = value
                    tvAgeRight?.text = "${mMaxAgePosition + 18}  岁"//显示更换
                    return super.getMaxString(value)
                }
            }
            tvDefine?.setOnClickListener {
                // An item must be selected before confirming, because the !! throws when
                // getSelect() or its id is null.
                val select = mAdapter?.getSelect()?.id!!
                val makeFriendEvent = MakeFriendEvent()
                // Converts positions back to ages as strings. For example, positions 2 and 12
                // become "20" and "30".
                makeFriendEvent.minAge = "${mMinAgePosition + 18}"
                makeFriendEvent.maxAge = "${mMaxAgePosition + 18}"
                // An id of 2 leaves gender unset on the event, so no gender is sent. Any other id
                // is sent as its string, for example 1 becomes "1".
                if (select != 2) {
                    makeFriendEvent.gender = select.toString()
                }
                makeFriendEvent.name = cwetName?.text.toString()
                // Every subscribed list fragment receives this event, so both pages re-query with
                // the same filter.
                EventBus.getDefault().post(makeFriendEvent)
                mUniversalDialog?.dismiss()
            }
        }
        mUniversalDialog?.show()
    }
}
