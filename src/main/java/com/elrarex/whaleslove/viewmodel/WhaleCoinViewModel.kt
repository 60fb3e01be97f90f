/*
 * Backs the wallet screen: it fetches the coin balance, the wallet info and the paged transaction
 * history, and it submits recharges. Each request posts its successful result to its own
 * observable field. History paging takes its page number from mPageNum in PageBaseViewModel.
 * Pay-type choices come from AppModel, in the same way as the membership screen.
 */
package com.elrarex.whaleslove.viewmodel

import android.app.Application
import com.common.basic.base.PageBaseViewModel
import com.common.basic.bean.HistoryRecordBean
import com.common.basic.bean.MyWhaleCoinBean
import com.common.basic.http.ResponseParser
import com.elrarex.whaleslove.bean.SelectBean
import com.elrarex.whaleslove.model.AppModel
import com.wzq.mvvmsmart.event.SingleSourceLiveData
import rxhttp.RxHttp

class WhaleCoinViewModel(application: Application) : PageBaseViewModel(application) {

    /**
     * Holds the coin balance parsed into a MyWhaleCoinBean.
     */
    val mWalletWhaleCoin = SingleSourceLiveData<MyWhaleCoinBean>()
    /**
     * Receives the server's raw String reply to a recharge.
     */
    val mWalletRecharge = SingleSourceLiveData<String>()
    val mWalletInfo = SingleSourceLiveData<String>()
    /**
     * Holds only the rows of the latest history page, not the paging metadata.
     */
    val mWalletHistory = SingleSourceLiveData<List<HistoryRecordBean>>()

    var mPaymentMethod = 1

    private val mAppModel: AppModel = AppModel()

    /**
     * This is a getter, so each read asks AppModel again.
     */
    val payTypeList: List<SelectBean> get() {
        return mAppModel.getPayTypeList()
    }

    /**
     * 获取钱包金币
     */
    fun requestRedeemPackage() {
        val param = RxHttp.postJson("/wallet/whaleCoin")
        loadingDisposable(param.asParser(object : ResponseParser<MyWhaleCoinBean>() {}),
            onSuccess = {
                mWalletWhaleCoin.postValue(it)
            })
    }

    /**
     * 充值
     */
    fun requestWalletRecharge(id: String, payType: String, whaleMoney: String, rechargeMoney: String) {
        // The request sends id, payType and rechargeMoney as one JSON body, and the loading
        // indicator is requested explicitly.
        val param = RxHttp.postJson("/wallet/recharge")
        param.add("id", id)
            .add("payType", payType)
            .add("rechargeMoney", rechargeMoney)
        loadingDisposable(param.asParser(object : ResponseParser<String>() {}),
            showLoading = true,
            onSuccess = {
                mWalletRecharge.postValue(it)
            })
    }

    /**
     * 钱包信息
     */
    fun requestWalletInfo() {
        val param = RxHttp.get("/wallet/info")
        // The reply is passed on as a String without being parsed into a bean.
        loadingDisposable(param.asParser(object : ResponseParser<String>() {}),
            onSuccess = {
                mWalletInfo.postValue(it)
            })
    }

    /**
     * 历史记录
     */
    fun requestHistory() {
        // Each call fetches the single page numbered mPageNum with 20 rows per page. The caller
        // must set mPageNum before calling to move between pages.
        loadingDisposable(RxHttp.get("/wallet/historicalRecords").add("pageNum", mPageNum).add("pageSize", 20)
            .asResponsePageList(HistoryRecordBean::class.java), {
            // Only the rows of the page are posted, so each new page replaces the previous one for
            // observers.
            mWalletHistory.postValue(it.rows)
        })
    }

}
