/*
 * Loads paged live room lists for one of several feeds and posts the rows of each page to
 * mLiveRoomList. mListType chooses the endpoint and mPageNum chooses the page, and the caller sets
 * both before calling requestLiveRoomList.
 */
package com.elrarex.whaleslove.viewmodel

import android.app.Application
import com.common.basic.base.BaseViewModel
import com.common.basic.bean.RoomBean
import com.wzq.mvvmsmart.event.SingleSourceLiveData
import rxhttp.RxHttp

/**
 * @ClassName MainLiveBroadcastViewModel
 */
class MainLiveBroadcastViewModel(application: Application) : BaseViewModel(application) {
      var mLiveRoomList: SingleSourceLiveData<List<RoomBean>> = SingleSourceLiveData()

      /** 0 为直播广场数据  1 为关注数据 */
      var mListType: Int = 0

      /**
       * The page number is declared here because this class extends BaseViewModel rather than
       * PageBaseViewModel. It starts at 1 and is sent unchanged as pageNum.
       */
      var mPageNum = 1

      fun requestLiveRoomList() {
            // Only 0 and 1 are documented. Any other mListType loads "/live/voiceLive".
            val url = when(mListType){
                  0 -> "/live/liveRoom/hot"
                  1 -> "/live/liveRoom/follow"
                  else -> "/live/voiceLive"
            }
           loadingDisposable(RxHttp.get(url = url)
                .add("pageNum",mPageNum)
                .add("pageSize",20)
                .asResponsePageList(RoomBean::class.java),{
                mLiveRoomList.postValue(it.rows)
           })
      }
}
