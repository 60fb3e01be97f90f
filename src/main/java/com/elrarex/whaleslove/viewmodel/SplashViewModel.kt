/*
 * Requests the personal-data endpoint and parses the reply as a UserBean. The success block is
 * empty, so the result is neither stored nor posted.
 */
package com.elrarex.whaleslove.viewmodel

import android.app.Application
import com.common.basic.base.BaseViewModel
import rxhttp.RxHttp

class SplashViewModel(application: Application) : BaseViewModel(application) {
    fun getPersonalData() {
        val param = RxHttp.get("/makeFriends/personalData")
        loadingDisposable(param.asParser(SplashViewModelPersonalDataResponse())) {

        }
    }
}
