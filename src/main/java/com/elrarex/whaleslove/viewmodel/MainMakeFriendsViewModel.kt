/*
 * Holds the filter state for a user list and loads that list page by page. requestUserList sends
 * the page number, the lastStart and lastEnd range, the keyword and the gender, then posts the
 * rows of the page to mUserList. selectData builds a three-entry option list the first time it is
 * read while mSelectDatas is empty.
 */
package com.elrarex.whaleslove.viewmodel

import android.app.Application
import com.common.basic.base.BaseViewModel
import com.common.basic.bean.UserBean
import com.elrarex.whaleslove.bean.SelectCertifiedBean
import com.wzq.mvvmsmart.event.SingleSourceLiveData
import rxhttp.RxHttp

/**
 * @ClassName MainMakeFriendsViewModel
 */
class MainMakeFriendsViewModel(application: Application) : BaseViewModel(application) {
      val mUserList: SingleSourceLiveData<List<UserBean>> = SingleSourceLiveData()

      var mSelectDatas: MutableList<SelectCertifiedBean> = arrayListOf()

      var mListType = 0
      var mPageNum = 1
      /**
       * The default range sent as lastStart and lastEnd is "18" to "50", held as strings.
       * requestUserList passes these values, and also mName and mGender, exactly as they are, even
       * when null.
       */
      var mLastStart: String? = "18"
      var mLastEnd: String? = "50"
      var mName: String? = null
      var mGender: String? = null
      var mAge = "0"


      /**
       * Entries are added only when the list is empty, so repeated reads return the same three
       * objects. If a caller clears mSelectDatas, the next read rebuilds the entries, but a list
       * with any entries is returned unchanged.
       */
      val selectData: MutableList<SelectCertifiedBean> get() {
          if (mSelectDatas.size < 1) {
              // The first two options have type 0 with ids 1 and 0, and the third has type 1 with
              // id 2, all in this order.
              SelectCertifiedBean().apply {
                  id = 1
                  type = 0
                  title = "男生"
                  mSelectDatas.add(this)
              }

              SelectCertifiedBean().apply {
                  id = 0
                  type = 0
                  title = "女生"
                  mSelectDatas.add(this)
              }

              SelectCertifiedBean().apply {
                  id = 2
                  type = 1
                  title = "不限"
                  mSelectDatas.add(this)
              }
          }
          return mSelectDatas
      }

      fun requestUserList() {
          // mListType 0 loads the daily recommendation, and any other value loads followed users.
          val requestUrl = when(mListType){
              0 -> "/makeFriends/dailyRecommendation"
              else ->  "/makeFriends/follow"
          }
          loadingDisposable(
              RxHttp.get(url = requestUrl)
                  .add("pageNum", mPageNum)
                  .add("pageSize", 20)
                  .add("lastStart", mLastStart)
                  .add("lastEnd", mLastEnd)
                  .add("keyword", mName)
                  .add("gender",mGender)
                  .asResponsePageList(UserBean::class.java),
                  {
                      mUserList.postValue(it.rows)
                  }
          )
      }
}
