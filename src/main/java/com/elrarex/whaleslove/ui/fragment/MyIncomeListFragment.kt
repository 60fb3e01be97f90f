/*
 * Shows one paged list of income entries in a pull-to-refresh layout, with the list type taken
 * from the fragment arguments. Refresh resets the view model's page to 1 and load-more advances
 * it, and both then call requestMyFriendIncome. The mMyFriendIncome observer replaces or appends
 * adapter data depending on that page number. The first page is requested as soon as the observer
 * is attached.
 */
package com.elrarex.whaleslove.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.basic.base.BaseFragment
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.adapter.MyIncomeAdapter
import com.elrarex.whaleslove.databinding.CommonSmartRefreshRecyclerViewBinding
import com.elrarex.whaleslove.viewmodel.MyIncomeViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.wzq.mvvmsmart.utils.KLog

class MyIncomeListFragment : BaseFragment<CommonSmartRefreshRecyclerViewBinding,MyIncomeViewModel>() {

    companion object{

        /**
         * The type is stored under "key". initData reads it back with a non-null assertion, so an
         * instance created without these arguments throws there.
         */
        fun newInstance(type:Int):MyIncomeListFragment{
            val bundle=Bundle()
            bundle.putInt("key",type)
            val fragment=MyIncomeListFragment()
            fragment.arguments=bundle
            return fragment
        }

    }

    private val mAdapter=MyIncomeAdapter()

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.mListType=arguments?.getInt("key",0)!!
        binding.recyclerView.layoutManager=LinearLayoutManager(requireContext())
        binding.recyclerView.adapter=mAdapter
        mAdapter.setEmptyView(R.layout.item_empty)

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object:OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {

                viewModel.mPageNum=1
                // With a 6000 ms delay, the header closes on its own after six seconds if no data
                // returns, and load-more below does the same; the observer ends either one sooner.
                binding.smartRefreshLayout.finishRefresh(6000)

                refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

                viewModel.mPageNum+=1
                KLog.d("mPageNum ${viewModel.mPageNum}")
                binding.smartRefreshLayout.finishLoadMore(6000)
                refresh()
            }
        })

    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.mMyFriendIncome.observe(this){

            // Page 1 means a refresh, so old rows are cleared before the new ones are added.
            if (viewModel.mPageNum==1){

                binding.smartRefreshLayout.finishRefresh()
                mAdapter?.data?.clear()
            }else{

                if (it.isEmpty()){
                    // An empty later page rolls the counter back. If page 3 is empty, mPageNum
                    // returns to 2 and the next load-more asks for page 3 again.
                    viewModel.mPageNum-=1
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }else{
                    binding.smartRefreshLayout.finishLoadMore()
                }

            }

            it?.let { it1 ->
                mAdapter?.addData(it1)
            }

            mAdapter?.notifyDataSetChanged()

        }
        refresh()
    }

    private fun refresh(){
        viewModel.requestMyFriendIncome()
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.common_smart_refresh_recycler_view
    }
}
