/*
 * Shows the wallet history as a paged list with pull-to-refresh and pull-to-load-more. The refresh
 * listener sets the view model's mPageNum and then asks it for history. The mWalletHistory
 * observer reads the same mPageNum to decide whether to clear or append, and how to end the
 * refresh or load-more animation. The first request is sent from initViewObservable once the
 * observer is in place.
 */
package com.elrarex.whaleslove.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.basic.base.BaseActivity
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.adapter.HistoryAdapter
import com.elrarex.whaleslove.databinding.CommonSmartRefreshRecyclerViewBinding
import com.elrarex.whaleslove.viewmodel.WhaleCoinViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.wzq.mvvmsmart.utils.KLog

class HistoryActivity: BaseActivity<CommonSmartRefreshRecyclerViewBinding,WhaleCoinViewModel>() {

    private val mAdapter=HistoryAdapter()


    override fun initData(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager=LinearLayoutManager(this)
        binding.recyclerView.adapter=mAdapter
        mAdapter.setEmptyView(R.layout.item_empty)

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // This must be set before refresh(), because the observer treats page 1 as a reset
                // and clears the adapter.
                viewModel.mPageNum=1
                binding.smartRefreshLayout.finishRefresh(6000) //最迟 6 秒后结束刷新
                refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.apply {
                    // The page is advanced before the request so the view model fetches the next
                    // page; the observer undoes this if that page comes back empty.
                    mPageNum++
                    KLog.d("mPageNum $mPageNum")
                }
                binding.smartRefreshLayout.finishLoadMore(6000)
                refresh()
            }

        })
    }

    private fun refresh(){
        viewModel.requestHistory()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.mWalletHistory.observe(this, {
            if (viewModel.mPageNum == 1) {
                binding.smartRefreshLayout.finishRefresh() //结束刷新
                mAdapter.data?.clear()
                mAdapter.notifyDataSetChanged()

            } else { //上拉加载
                if (it != null && it.isNotEmpty())
                    binding.smartRefreshLayout.finishLoadMore() //结束加载更多
                else {
                    // Steps back over an empty or null page so the next load-more asks for it
                    // again. For example, if page 3 comes back empty, mPageNum returns to 2.
                    viewModel.mPageNum--
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }

            }
            // This runs for both refresh and load-more, so a first page is appended to the list
            // that was cleared just above.
            if (it != null && it.isNotEmpty()) {
                mAdapter.addData(it)
                mAdapter.notifyDataSetChanged()
            }
        })
        refresh()
    }

    override fun hasToolBar(): Boolean {
        return true
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.common_smart_refresh_recycler_view
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun setTitleBar(): String {
        return "历史记录"
    }

}
