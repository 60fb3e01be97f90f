/*
 * Loads and changes dynamic feed data: paged feed lists, one item's detail, comments and their
 * replies, and the follow and thumbs-up toggles. Each method builds an RxHttp request, hands it to
 * loadingDisposable with a success callback, and posts the result to its own LiveData. The paged
 * calls read mPageNum from PageBaseViewModel and ask for 20 rows. mListType must be set before
 * requestDynamicList, because it chooses the endpoint. The three calls that change state pass true
 * as a third argument to loadingDisposable, which the read calls leave out.
 */
package com.elrarex.whaleslove.viewmodel

import android.app.Application
import com.common.basic.base.PageBaseViewModel
import com.common.basic.bean.LikeBean
import com.common.basic.bean.UserBean
import com.common.basic.http.ResponseParser
import com.elrarex.whaleslove.bean.DynamicMultiItemEntity
import com.elrarex.whaleslove.bean.node.section.RootNode
import com.wzq.mvvmsmart.event.SingleSourceLiveData
import rxhttp.RxHttp

/**
 * @ClassName MainDynamicViewModel
 */
class MainDynamicViewModel(application: Application) : PageBaseViewModel(application) {
      val mDynamicList: SingleSourceLiveData<List<DynamicMultiItemEntity>> = SingleSourceLiveData()
      val mDynamicInfo: SingleSourceLiveData<DynamicMultiItemEntity> = SingleSourceLiveData()
      val mDynamicCommentList: SingleSourceLiveData<List<RootNode>> = SingleSourceLiveData()
      val mDynamicItemNodeList: SingleSourceLiveData<List<RootNode>> = SingleSourceLiveData()
      val mCommentOrReply: SingleSourceLiveData<RootNode> = SingleSourceLiveData()
      val mLiveFollowOrNot: SingleSourceLiveData<UserBean> = SingleSourceLiveData()
      val mThumbsUpOrCancel: SingleSourceLiveData<LikeBean> = SingleSourceLiveData()

      var mRootNode: RootNode? = null
      /**  0 hot  1 follow  2 myDynamic  3 getTaDetailAll*/
      var mListType: Int = 0
      var mPosition = 0
      var mUserId: String? = null

      /**
       * userId is sent as "id" only when it is non-null. For example, mListType 3 with userId "42"
       * requests "/dynamic/getTaDetailAll" with id=42, pageNum and pageSize=20.
       */
      fun requestDynamicList(userId: String?) {
            // Any mListType outside 1..3 falls back to the hot feed. So the default 0 and any unknown
            // value both load "/dynamic/hot".
            val url = when (mListType) {
                  1 -> "/dynamic/followed"
                  2 -> "/dynamic/myDynamic"
                  3 -> "/dynamic/getTaDetailAll"
                  else -> "/dynamic/hot"
            }
            val param = RxHttp.get(url = url)
            if (userId != null) {
                  // The returned value is ignored because RxHttp's add extends the same param
                  // builder, so the id still reaches the request that is built below.
                  param.add("id", userId)
            }
            loadingDisposable(param
                .add("pageNum", mPageNum)
                .add("pageSize", 20)
                .asResponsePageList(DynamicMultiItemEntity::class.java),
                {
                    // Only the rows of the current page are posted, not a list gathered across
                    // pages.
                    mDynamicList.postValue(it.rows)
                }
            )
      }


      fun requestDynamicInfo(dynamicId: String) {
            loadingDisposable(RxHttp.get(url = "/dynamic/detail")
                .add("dynamicId", dynamicId)
                .asParser(object : ResponseParser<DynamicMultiItemEntity>() {}),{
                mDynamicInfo.postValue(it)
            })
      }


      fun requestDynamicCommentList(dynamicId: String) {
            loadingDisposable(
                RxHttp.get(url = "/dynamic/getComment")
                    .add("dynamicId", dynamicId)
                    .add("pageNum", mPageNum)
                    .add("pageSize", 20)
                    .asResponsePageList(RootNode::class.java)
                    .map {
                        // initChildNode runs on every row inside the Rx chain before the callback,
                        // so the posted RootNodes arrive with their children already prepared. An
                        // empty page posts an empty list.
                        it.rows.forEach {
                            it.initChildNode()
                        }
                        it
                    },
                {
                    mDynamicCommentList.postValue(it.rows)
                }
            )
      }

      /**
       * content, dynamicId, fromId and toId always go into the JSON body. type is dropped whenever
       * pid is null, even though it is a required parameter.
       */
      fun requestComment(
          content: String,
          dynamicId: String,
          fromId: String,
          pid: String?,
          toId: String,
          type: String
      ) {
            val param = RxHttp.postJson("/dynamic/commentOrReply")
                .add("content", content)
                .add("dynamicId", dynamicId)
                .add("fromId", fromId)
                .add("toId", toId)
            // pid and type are only sent for a reply
            if (pid != null) {
                  param.add("pid", pid).add("type", type)
            }
            loadingDisposable(param
                .asParser(object : ResponseParser<RootNode>() {}),{
                mCommentOrReply.postValue(it)
                },true)
      }


      /**
       * Loads the replies under one comment by its id. This call shares mPageNum with
       * requestDynamicList and requestDynamicCommentList, so all three page through the same
       * counter.
       */
      fun requestGetReplyComment(id: String) {
            loadingDisposable(RxHttp.get(url = "/dynamic/getReplyComment")
                .add("id", id)
                .add("pageNum", mPageNum)
                .add("pageSize", 20)
                .asResponsePageList(RootNode::class.java),{
                mDynamicItemNodeList.postValue(it.rows)
            })
      }

      /**
       * Sends followId as a GET parameter and posts the returned UserBean to mLiveFollowOrNot.
       */
      fun requestLiveFollowOrNot(id: String?) {
          loadingDisposable(RxHttp.get(url = "/live/followOrNot")
              .add("followId", id)
              .asParser(object : ResponseParser<UserBean>() {}),{
              mLiveFollowOrNot.postValue(it)
          },true)
      }

      /**
       * Posts dynamicId in a JSON body to a single endpoint that handles both liking and
       * cancelling, then publishes the returned LikeBean.
       */
      fun requestThumbsUpOrCancel(dynamicId: String?) {
          loadingDisposable(RxHttp.postJson(url = "/dynamic/thumbsUpOrCancel")
              .add("dynamicId",dynamicId)
              .asParser(object : ResponseParser<LikeBean>() {}),{
              mThumbsUpOrCancel.postValue(it)
          },true)
      }


}
