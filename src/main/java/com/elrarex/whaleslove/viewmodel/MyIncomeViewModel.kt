/*
 * Backs the income screen. Each request method sends one call through loadingDisposable and posts
 * the parsed result to its own SingleSourceLiveData for the screen to observe. Paging uses
 * mPageNum from PageBaseViewModel. mListType should be set before requestMyFriendIncome, because
 * that method reads it when it builds the request. Withdrawal and invitation-code submissions send
 * JSON bodies built from the caller's strings.
 */
package com.elrarex.whaleslove.viewmodel

import android.app.Application
import com.common.basic.base.PageBaseViewModel
import com.common.basic.bean.Copywriting
import com.common.basic.bean.LiveGift
import com.common.basic.bean.MyProfitBean
import com.common.basic.http.ResponseParser
import com.wzq.mvvmsmart.event.SingleSourceLiveData
import rxhttp.RxHttp

class MyIncomeViewModel(application: Application) : PageBaseViewModel(application) {

    // 1 lists friends' income, any other value lists live earnings
    var mListType = 0
    val mMyIncome = SingleSourceLiveData<MyProfitBean>()
    /**
     * Receives rows for both list types. Observers can tell which list the rows came from only by
     * mListType at the time of the request.
     */
    val mMyFriendIncome = SingleSourceLiveData<List<LiveGift>>()
    val mWithdraw = SingleSourceLiveData<String>()
    val mAddCode = SingleSourceLiveData<String>()
    val mProfit = SingleSourceLiveData<Copywriting>()
    var mMyProfitBean:MyProfitBean? = null

    fun requestMyIncome(){
        loadingDisposable(
            RxHttp.get("/live/myProfit")
                .asParser(object : ResponseParser<MyProfitBean>() {}),
            {
                mMyIncome.postValue(it)
            }
        )
    }

    /**
     * mListType chooses the endpoint. The page number comes from mPageNum and the page size is fixed at
     * 20.
     */
    fun requestMyFriendIncome(){
        loadingDisposable(
            RxHttp.get(if(mListType == 1) "/live/myFriends" else "/live/myLiveEarnings")
                .add("pageNum",mPageNum)
                .add("pageSize",20)
                .asResponsePageList(LiveGift::class.java),
            {
                // Only the page's rows are posted; the other fields of the paged response are not
                // passed on.
                mMyFriendIncome.postValue(it.rows)
            }
        )
    }

    /**
     * The amount, account and name are sent exactly as given, with no checks in this method. The
     * server's reply string is posted to mWithdraw.
     */
    fun requestWithdraw(transMoney:String,userAliAccount:String,userName:String){
        loadingDisposable(
            RxHttp.postJson("/withdrawal/transfer")
                .add("transMoney", transMoney)
                .add("userAliAccount", userAliAccount)
                .add("userName", userName)
                .asParser(object : ResponseParser<String>() {}),
            {
                mWithdraw.postValue(it)
            },
            true
        )
    }

    /**
     * The code goes out as inputInvitationCode in a JSON body, and the reply string is posted to
     * mAddCode.
     */
    fun requestAddCode(code:String){
        loadingDisposable(
            RxHttp.postJson("/makeFriends/fillIn")
                .add("inputInvitationCode",code)
                .asParser(object : ResponseParser<String>() {}),
            {
                mAddCode.postValue(it)
            },
            true
        )
    }

    fun requestProfit(){
        loadingDisposable(
            RxHttp.get("/user/profit")
                .asParser(object : ResponseParser<Copywriting>() {}),
            {
                mProfit.postValue(it)
            }
        )
    }

}
