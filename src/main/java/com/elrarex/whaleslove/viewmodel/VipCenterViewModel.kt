/*
 * Loads the list of membership packages and starts a membership purchase. Each successful reply is
 * posted to its own observable field for the screen to watch. The pay-type choices come from
 * AppModel.
 */
package com.elrarex.whaleslove.viewmodel

import android.app.Application
import com.common.basic.base.BaseViewModel
import com.elrarex.whaleslove.bean.SelectBean
import com.elrarex.whaleslove.bean.VipCenterBean
import com.elrarex.whaleslove.model.AppModel
import com.wzq.mvvmsmart.event.SingleSourceLiveData
import rxhttp.RxHttp

class VipCenterViewModel(application: Application) : BaseViewModel(application) {

    val mMembershipPackage = SingleSourceLiveData<List<VipCenterBean>>()

    var mPaymentMethod: Int = 1

    val mOpenVip = SingleSourceLiveData<String>()

    private val mAppModel: AppModel = AppModel()

    /**
     * Each read calls getPayTypeList again, because this is a getter and nothing is cached here.
     */
    val payTypeList: List<SelectBean> get() {
        return mAppModel.getPayTypeList()
    }

    fun requestMembershipPackage() {
        val param = RxHttp.get("/userData/memberSetMeal")
        // asResponseList parses the reply's data as a list of VipCenterBean, so observers get the
        // whole list at once.
        loadingDisposable(param.asResponseList(VipCenterBean::class.java),
            onSuccess = {
                mMembershipPackage.postValue(it)
            })
    }

    /*开通会员*/
    fun requestOpenVip(mealId: String, payType: String) {
        // Unlike the JSON posts elsewhere, this is a GET, so mealId and payType are sent as query
        // parameters; the loading indicator is requested explicitly.
        val param = RxHttp.get("/userData/buyMember")
        param.add("mealId", mealId)
            .add("payType", payType)
        loadingDisposable(param.asResponse(String::class.java),
            showLoading = true,
            onSuccess = {
                mOpenVip.postValue(it)
            })
    }

}
