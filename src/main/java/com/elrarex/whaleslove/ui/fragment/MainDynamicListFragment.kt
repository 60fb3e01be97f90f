/*
 * Shows a paged list of dynamic posts whose list type and user id come from the fragment
 * arguments. Clicks on a row's like or follow view record the row position in the view model and
 * send a request, and the matching LiveData observers apply the result to that same position.
 * Pull-to-refresh resets mPageNum to 1 and load-more increments it, and the list observer decides
 * from mPageNum whether to replace or append. Playing videos are released when their row scrolls
 * off, when the fragment pauses, and EventBus events can reload the list or update one row's like
 * state.
 */
package com.elrarex.whaleslove.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.common.basic.base.BaseFragment
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.adapter.MainDynamicAdapter
import com.elrarex.whaleslove.bean.DynamicMultiItemEntity
import com.elrarex.whaleslove.bean.event.DynamicListEvent
import com.elrarex.whaleslove.bean.event.LikeBeanEvent
import com.elrarex.whaleslove.databinding.CommonSmartRefreshRecyclerViewBinding
import com.elrarex.whaleslove.ui.activity.CommentsNodeRVActivity
import com.elrarex.whaleslove.viewmodel.MainDynamicViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.wzq.mvvmsmart.utils.KLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainDynamicListFragment :
    BaseFragment<CommonSmartRefreshRecyclerViewBinding, MainDynamicViewModel>() {

    companion object {
        /**
         * Stores key under "key" and userId under "type"; initData reads the same keys back, so
         * the two must stay in step.
         */
        fun newInstance(key: Int, userId: String?): MainDynamicListFragment {
            return MainDynamicListFragment().apply {
                arguments = Bundle().apply {
                    putInt("key", key)
                    putString("type", userId)
                }
            }
        }
    }

    private var mAdapter: MainDynamicAdapter? = null

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.common_smart_refresh_recycler_view
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The !! throws if the fragment has no arguments, so instances must be created through
        // newInstance.
        viewModel.mListType = arguments?.getInt("key", 0)!!
        viewModel.mUserId = arguments?.getString("type")

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = MainDynamicAdapter()
        binding.recyclerView.adapter = mAdapter
        mAdapter?.setEmptyView(R.layout.item_empty)
        // Only these ids reach the child click listener; R.id.item has no branch of its own and
        // falls to else.
        mAdapter?.addChildClickViewIds(R.id.item, R.id.tv_like, R.id.tv_attention)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_like -> {
                    // The position is stored before the request so the mThumbsUpOrCancel observer
                    // knows which row to update; a second tap before the reply overwrites it.
                    viewModel.mPosition = position
                    // call the method related to giving likes
                    viewModel.requestThumbsUpOrCancel((adapter.data[position] as DynamicMultiItemEntity).dynamicId)
                }
                R.id.tv_attention -> {
                    // Same stored position is read by the mLiveFollowOrNot observer to find the
                    // row's user id.
                    viewModel.mPosition = position
                    // call the method related to attentions
                    viewModel.requestLiveFollowOrNot((adapter.data[position] as DynamicMultiItemEntity).userId)
                }
                else -> {
                    // The entity and its position are wrapped in a bundle that travels as the
                    // intent's "key" extra.
                    val bundle = Bundle()
                    bundle.putParcelable("key", (adapter.data[position] as DynamicMultiItemEntity))
                    bundle.putInt("type", position)
                    val activity = requireActivity()
                    val intent = Intent(activity, CommentsNodeRVActivity::class.java)
                    intent.putExtra("key", bundle)
                    activity.startActivity(intent)
                }
            }
        }

        /*
         * release the playing video when its item is detached from the list
         */
        binding.recyclerView.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // Rows without a js_video view give null here and are ignored.
                val jzvd: Jzvd? = view.findViewById(R.id.js_video)
                // Only the row holding the URL that is currently playing triggers a release.
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.currentUrl)) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        //if you are in full ScreenMode, scroll listening cannot release all videos
                        Jzvd.releaseAllVideos()
                    }
                }
            }
        })

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.mPageNum = 1
                // The 6000 ms is a fallback; the list observer calls finishRefresh() as soon as
                // data arrives.
                binding.smartRefreshLayout.finishRefresh(6000)//delay stop flipping time
                refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, page 1 to 2; if page 2 comes back empty the observer steps back to
                // 1, so the next load-more asks for page 2 again.
                viewModel.mPageNum++
                KLog.d("mPageNum " + viewModel.mPageNum)
                binding.smartRefreshLayout.finishLoadMore(6000)//delay stop flipping time
                refresh()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Stops any playback when the page leaves the foreground, such as on a tab switch or a new
        // activity.
        Jzvd.releaseAllVideos()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.mDynamicList.observe(this) {
            // A first-page result replaces the whole list, even when it is empty.
            if (viewModel.mPageNum == 1) {
                binding.smartRefreshLayout.finishRefresh()
                mAdapter?.data?.clear()
                mAdapter?.notifyDataSetChanged()
            } else {
                // An empty later page undoes the increment and marks the end of data.
                if (it.isEmpty()) {
                    viewModel.mPageNum--
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.smartRefreshLayout.finishLoadMore()
                }
            }
            // Any non-empty result is appended, so on page 1 it fills the list that was just
            // cleared.
            if (!it.isNullOrEmpty()) {
                mAdapter?.addData(it)
                mAdapter?.notifyDataSetChanged()
            }
        }

        viewModel.mLiveFollowOrNot.observe(this) {
            if (mAdapter != null) {
                // Looks up the user id of the stored row and passes it with the new followStatus
                // to the adapter.
                mAdapter!!.editFollow(mAdapter?.data?.get(viewModel.mPosition)?.userId, it.followStatus)
            }
        }

        viewModel.mThumbsUpOrCancel.observe(this) {
            if (mAdapter != null) {
                mAdapter!!.setLikeStatusNumber(viewModel.mPosition, it)
            }
        }

        // The first load starts here, after all three observers are registered.
        refresh()
    }

    private fun refresh() {
        viewModel.requestDynamicList(viewModel.mUserId)
    }


    override fun isHasEventBus(): Boolean {
        return true
    }

    // reload the list from the first page
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDynamicListEvent(event: DynamicListEvent) {
        // Resetting to 1 makes the list observer clear and replace the data instead of appending.
        viewModel.mPageNum = 1

        refresh()
    }

    // update like status and number of the item at the event's position
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeBeanEvent(event: LikeBeanEvent) {
        // Events missing either the like data or the position are ignored.
        if (event.likeBean != null && event.position != null) {
            if (mAdapter != null) {
                mAdapter!!.setLikeStatusNumber(event.position!!, event.likeBean!!)
            }
        }
    }
}
