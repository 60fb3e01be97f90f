/*
 * Shows one paged list of users with pull-to-refresh and load-more, and reloads from page 1 when a
 * MakeFriendEvent arrives. The list type comes from the "key" argument. Refresh, load-more and the
 * event each set viewModel.mPageNum and then call requestUserList. The observer on mUserList then
 * either replaces or extends the adapter data, depending on that page number. Tapping a row opens
 * UserDetailsActivity.
 */
package com.elrarex.whaleslove.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.basic.base.BaseFragment
import com.common.basic.bean.UserBean
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.adapter.MainMakeFriendAdapter
import com.elrarex.whaleslove.bean.event.MakeFriendEvent
import com.elrarex.whaleslove.databinding.CommonSmartRefreshRecyclerViewBinding
import com.elrarex.whaleslove.ui.activity.UserDetailsActivity
import com.elrarex.whaleslove.viewmodel.MainMakeFriendsViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.liteav.basic.UserModelManager
import com.wzq.mvvmsmart.utils.KLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainMakeFriendsListFragment :
    BaseFragment<CommonSmartRefreshRecyclerViewBinding, MainMakeFriendsViewModel>() {
    private var mAdapter: MainMakeFriendAdapter? = null
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.common_smart_refresh_recycler_view
    }


    override fun initViewObservable() {
        super.initViewObservable()
        // On page 1, the observer stops the refresh spinner and clears old rows before adding. On
        // later pages it appends the rows. An empty later page steps mPageNum back, for example
        // from 3 to 2, so the next load-more asks for page 3 again, and it marks that no more data
        // is available.
        viewModel.mUserList.observe(this) {
            if (viewModel.mPageNum == 1) {
                binding.smartRefreshLayout.finishRefresh()
                mAdapter?.data?.clear()
            } else {
                if (it.isEmpty()) {
                    viewModel.mPageNum--
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.smartRefreshLayout.finishLoadMore()
                }
            }
            mAdapter?.addData(it)
            mAdapter?.notifyDataSetChanged()
        }
        // The first request is sent after the observer is registered, so the first result reaches
        // it.
        refresh()
        mAdapter?.setEmptyView(R.layout.item_empty)
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    companion object {
        /**
         * The host passes 0 or 1 here. initData reads the same "key".
         */
        fun newInstance(key: Int): MainMakeFriendsListFragment {
            val args = Bundle()
            args.putInt("key", key)
            val fragment = MainMakeFriendsListFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        // Requires arguments, which newInstance provides. Without them, the !! throws.
        viewModel.mListType = arguments?.getInt("key", 0)!!
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = MainMakeFriendAdapter()
        binding.recyclerView.adapter = mAdapter
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val bean: UserBean = adapter.data[position] as UserBean
            val userId = bean.userId
            // For another user, the id travels as "userInfo" inside a Bundle stored under the
            // intent extra "key". The current user's own row opens the same screen with no extras.
            if (UserModelManager.getInstance().userModel.userId != userId) {
                val bundle = Bundle()
                bundle.putString("userInfo", userId)
                val activity = requireActivity()
                val intent = Intent(activity, UserDetailsActivity::class.java)
                intent.putExtra("key", bundle)
                activity.startActivity(intent)
            } else {
                val activity = requireActivity()
                activity.startActivity(Intent(activity, UserDetailsActivity::class.java))
            }
        }
        mAdapter?.addChildClickViewIds(R.id.iv_heartbeat)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.mPageNum = 1
                // The 6000 ms delay (100 * 60) stops the spinner even if no result arrives. The
                // observer finishes it sooner when data comes back.
                binding.smartRefreshLayout.finishRefresh(100 * 60)
                refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is raised before the request. The observer lowers it again if
                // that page comes back empty.
                viewModel.mPageNum++
                KLog.d("mPageNum ${viewModel.mPageNum}")
                binding.smartRefreshLayout.finishLoadMore(100 * 60)
                refresh()
            }

        })
    }

    private fun refresh() {
        viewModel.requestUserList()
    }

    /**
     * Delivered on the main thread. It copies the filter, which may have no gender, into the view
     * model and resets to page 1, so the observer clears the old rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMakeFriendEvent(event: MakeFriendEvent) {
        viewModel.mLastStart = event.minAge
        viewModel.mLastEnd = event.maxAge
        viewModel.mGender = event.gender
        viewModel.mName = event.name
        viewModel.mPageNum = 1
        refresh()
    }

    override fun isHasEventBus(): Boolean {
        return true
    }
}
