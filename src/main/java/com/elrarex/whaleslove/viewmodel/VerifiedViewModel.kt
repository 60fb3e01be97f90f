/*
 * Submits a real-name and ID-card check and reads back the stored verification result. Each
 * request sends its reply to its own observable field, so the screen can watch the submit outcome
 * and the fetched record separately.
 */
package com.elrarex.whaleslove.viewmodel

import android.app.Application
import com.common.basic.base.BaseViewModel
import com.common.basic.bean.VerifiedBean
import com.common.basic.http.ErrorInfo
import com.common.basic.http.ResponseParser
import com.wzq.mvvmsmart.event.SingleSourceLiveData
import rxhttp.RxHttp

class VerifiedViewModel(application: Application) : BaseViewModel(application) {

    val mAuthentication = SingleSourceLiveData<String>()
    val mGetAuthentication = SingleSourceLiveData<VerifiedBean>()

    /**
     * Both values go in one JSON body, and the server's String reply is posted to mAuthentication
     * only from the success callback.
     */
    fun requestAuthentication(idCardNo: String, realName: String) {
        val param = RxHttp.postJson("/userData/authentication")
            .add("idCardNo", idCardNo)
            .add("realName", realName)
        loadingDisposable(param.asParser(object : ResponseParser<String>() {}),
            onSuccess = {
                mAuthentication.postValue(it)
            })
    }

    fun requestGetAuthentication() {
        // The body has no fields; the server's reply is parsed into a VerifiedBean.
        val param = RxHttp.postJson("/userData/getAuthentication")
        // Errors are ignored and no loading indicator is shown
        loadingDisposable(param.asParser(object : ResponseParser<VerifiedBean>() {}),
            {
                mGetAuthentication.postValue(it)
            },
            { _: ErrorInfo -> },
            false)
    }
}
