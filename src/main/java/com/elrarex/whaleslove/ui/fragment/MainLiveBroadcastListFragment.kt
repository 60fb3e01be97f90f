/*
 * Shows a two-column paged grid of live rooms and sends a tap to the matching room screen.
 * initData reads the list type from the arguments, builds the grid, and sets click and
 * refresh/load-more handlers; those handlers change viewModel.mPageNum before calling refresh.
 * initViewObservable observes mLiveRoomList and sends the first request. Page 1 replaces the
 * adapter data, later pages are appended, and an empty later page steps the page number back.
 * Video rooms pass a LiveRoomManager group check and a TRTCLiveRoom lookup before
 * TCAudienceActivity starts, and an EventBus event removes rooms by user id.
 */
package com.elrarex.whaleslove.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.common.basic.base.BaseFragment
import com.common.basic.bean.LiveListEvent
import com.common.basic.bean.LoginEvent
import com.common.basic.bean.RoomBean
import com.common.basic.utils.UIUtils
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.adapter.MainLiveBroadcastAdapter
import com.elrarex.whaleslove.adapter.itemDecoration.GridSpaceItemDecoration
import com.elrarex.whaleslove.databinding.FragmentMainLiveBroadcastListBinding
import com.elrarex.whaleslove.viewmodel.MainLiveBroadcastViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.imsdk.base.ThreadUtils
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.liveroom.model.LiveRoomManager
import com.tencent.liteav.liveroom.model.TRTCLiveRoom
import com.tencent.liteav.liveroom.ui.anchor.TCCameraAnchorActivity
import com.tencent.liteav.liveroom.ui.audience.TCAudienceActivity
import com.tencent.voice.trtcvoiceroom.ui.room.VoiceRoomAudienceActivity
import com.wzq.mvvmsmart.utils.ConvertUtils
import com.wzq.mvvmsmart.utils.KLog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainLiveBroadcastListFragment :
    BaseFragment<FragmentMainLiveBroadcastListBinding, MainLiveBroadcastViewModel>() {

    companion object {
        /**
         * The key is stored under "key" and read back in initData as viewModel.mListType.
         */
        fun newInstance(key: Int): MainLiveBroadcastListFragment {
            val bundle = Bundle()
            bundle.putInt("key", key)
            val fragment = MainLiveBroadcastListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Null until initData runs, so the observer and the event handler use safe calls and do
     * nothing before it is set.
     */
    private var mAdapter: MainLiveBroadcastAdapter? = null

    private var mTRTCLiveRoom: TRTCLiveRoom? = null

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_main_live_broadcast_list
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Falls back to 0 when the bundle has no "key"; the !! needs arguments to be non-null,
        // which holds when the fragment is built through newInstance.
        viewModel.mListType = arguments?.getInt("key",0)!!
        mTRTCLiveRoom = TRTCLiveRoom.sharedInstance(requireContext())

        binding.recyclerView.layoutManager = GridLayoutManager(getContext(), 2)
        // Span count 2 matches the two columns of the layout manager.
        binding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                2,
                0, ConvertUtils.dp2px(
                    12.0f
                )
            )
        )
        mAdapter = MainLiveBroadcastAdapter()
        binding.recyclerView.adapter = mAdapter


        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (!UIUtils.getInstance().isClickAllowed()) {
                ToastUtils.show("请勿频繁点击")
                return@setOnItemClickListener
            }
            // A room id typed into the field takes precedence over the clicked item
            if (binding.cwetRoomId.getText()?.isNotEmpty() == true) {
                val roomBean = RoomBean()
                roomBean.roomId = binding.cwetRoomId.getText().toString()
                enterRoom(roomBean)
            } else {
                val data = adapter.data[position] as RoomBean
                // A tap on the current user's own room opens the anchor camera screen instead of
                // joining as audience.
                if (data.userId == UserModelManager.getInstance().userModel.userId) {
                    val context = requireContext()
                    context.startActivity(Intent(context, TCCameraAnchorActivity::class.java))
                } else {
                    // Video rooms go through the existence check in enterRoom, while voice rooms
                    // open VoiceRoomAudienceActivity directly with the id parsed as Int.
                    if (data.isVideo) {
                        enterRoom(data)
                    } else {
                        VoiceRoomAudienceActivity.enterRoom(
                            requireContext(),
                            data.roomId.toInt(), data.userId, 2
                        )
                    }
                }
            }
        }

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Starting again at page 1 makes the observer clear the old data before it adds
                // the new page.
                viewModel.mPageNum = 1
                // The 6-second value is only a fallback timeout, because the observer calls
                // finishRefresh as soon as data arrives.
                binding.smartRefreshLayout.finishRefresh(6 * 1000)
                refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

                // The page advances before the request, and the observer undoes this when the page
                // comes back empty. For example, at page 3 a load-more asks for page 4; if it has
                // no rooms, mPageNum returns to 3 and the list is marked as ended.
                viewModel.mPageNum++
                KLog.d("mPageNum " + viewModel.mPageNum)
                binding.smartRefreshLayout.finishLoadMore(6 * 1000)
                refresh()
            }

        })

    }

     override fun initViewObservable() {
        super.initViewObservable()
         viewModel.mLiveRoomList.observe(this, Observer {
             // The branch reads mPageNum when the data is delivered, not when it was requested, so
             // a pull made while a load is in flight decides whether data is cleared or appended.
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
         })
         // The first load is sent once the observer is in place.
         refresh()
         mAdapter?.setEmptyView(R.layout.item_empty);
    }


    private fun refresh() {
        viewModel.requestLiveRoomList()
    }


    private fun enterRoom(roomBean: RoomBean) {
        // The group info lookup uses the room id as a string. A resultCode of 0 leads on to
        // realEnterRoom, and any other result or a null result shows the room-not-exist toast.
        LiveRoomManager.getInstance().getGroupInfo(roomBean.roomId,
            object : LiveRoomManager.GetGroupInfoCallback {
                override fun onSuccess(result: V2TIMGroupInfoResult) {
                    if (isRoomExist(result)) {
                        realEnterRoom(roomBean)
                    } else {
                        ToastUtils.show(R.string.room_not_exist)
                    }
                }

                override fun onFailed(code: Int, msg: String) {
                    KLog.d(msg)
                    // A failed lookup is passed on as a LoginEvent that carries the message.
                    EventBus.getDefault().post(LoginEvent(msg))
                }
            })
    }

    private fun isRoomExist(result: V2TIMGroupInfoResult?): Boolean {
        if (result == null) {
            KLog.e("room not exist result is null")
            return false
        }
        return result.resultCode == 0
    }

    private fun realEnterRoom(roomBean: RoomBean) {
        // A roomId that does not parse as Int names no room.
        var roomId = 10000
        try {
            roomId = roomBean.roomId.toInt()
        } catch (e: Exception) {
            ToastUtils.show(R.string.room_not_exist)
            return
        }
        // The screen opens only when code is 0 and the list is non-empty; otherwise nothing
        // happens and no toast is shown. The callback's result is handed to the UI thread through
        // ThreadUtils.runOnUiThread before the activity starts.
        mTRTCLiveRoom?.getRoomInfos(
            listOf(roomId)
        ) { code, msg, list ->
            if (code == 0 && list != null && list.size > 0) {
                val roomInfo = list.get(0)
                // An empty owner name from the room info is filled with the nickname from the list
                // item.
                if (TextUtils.isEmpty(roomInfo.ownerName)) {
                    roomInfo.ownerName = roomBean.nickname
                }
                ThreadUtils.runOnUiThread(Runnable {
                    gotoAudience(
                        roomId, roomInfo.ownerId,
                        roomInfo.ownerName, roomBean.headImgUrl,
                        roomBean.coverHeadImgUrl
                    )
                })
            }
        }
    }

    private fun gotoAudience(
        roomId: Int,
        anchorId: String,
        anchorName: String,
        headImgUrl: String,
        coverUrl: String
    ) {
        val intent = Intent(requireContext(), TCAudienceActivity::class.java)
        // roomId goes in as an Int extra, and the other values go in as Strings.
        intent.putExtra("group_id", roomId)
        intent.putExtra("pusher_id", anchorId)
        intent.putExtra("pusher_name", anchorName)
        intent.putExtra("pusher_avatar", headImgUrl)
        intent.putExtra("cover_pic", coverUrl)
        startActivity(intent)
    }

    /**
     * Opts into the base class's EventBus handling, which onLiveListEvent depends on to receive
     * events.
     */
    override fun isHasEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveListEvent(event: LiveListEvent) {
        mAdapter?.removeFromUserId(event.msg)
    }

}
