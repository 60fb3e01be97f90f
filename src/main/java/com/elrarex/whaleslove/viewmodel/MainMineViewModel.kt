/*
 * Fetches the user's personal data from /makeFriends/personalData and publishes it through
 * mUserData. Certification options are not built here; they are passed straight through from
 * AppModel.
 */
package com.elrarex.whaleslove.viewmodel

import android.app.Application
import com.common.basic.base.BaseViewModel
import com.common.basic.bean.UserBean
import com.common.basic.http.ResponseParser
import com.elrarex.whaleslove.bean.SelectCertifiedBean
import com.elrarex.whaleslove.model.AppModel
import com.wzq.mvvmsmart.event.SingleSourceLiveData
import rxhttp.RxHttp

class MainMineViewModel(application: Application) : BaseViewModel(application) {

    val mAppModel = AppModel()
    val mUserData = SingleSourceLiveData<UserBean>()

    /**
     * Returns the list AppModel builds for the given authentication flag, unchanged.
     */
    fun getCertifiedData(isAuthentication: Boolean): MutableList<SelectCertifiedBean> =
        mAppModel.getCertifiedData(isAuthentication)

    fun requestUserData(){
        loadingDisposable(
            RxHttp.get("/makeFriends/personalData")
                .asParser(object: ResponseParser<UserBean>(){}),
            {
                mUserData.postValue(it)
            }
        )
    }

}
