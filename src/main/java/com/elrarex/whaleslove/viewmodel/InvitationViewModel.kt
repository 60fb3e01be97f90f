/*
 * Fetches the caller's invitation data from "/makeFriends/myInvitation" and two copywriting texts
 * from the rule and skill endpoints. Each request is handed with a success callback to
 * loadingDisposable, and the parsed result is posted to its own LiveData field.
 */
package com.elrarex.whaleslove.viewmodel

import android.app.Application
import com.common.basic.base.PageBaseViewModel
import com.common.basic.bean.Copywriting
import com.common.basic.bean.InvitationBean
import com.common.basic.http.ResponseParser
import com.wzq.mvvmsmart.event.SingleSourceLiveData
import rxhttp.RxHttp

/**
 * @ClassName InvitationViewModel
 */
class InvitationViewModel(application: Application) : PageBaseViewModel(application) {
    val mInvitation: SingleSourceLiveData<InvitationBean> = SingleSourceLiveData()
    val mRules: SingleSourceLiveData<Copywriting> = SingleSourceLiveData()
    val mSkill: SingleSourceLiveData<Copywriting> = SingleSourceLiveData()
    var mInvitationBean: InvitationBean? = null

    fun requestInvitation() {
        // Requests a single page of up to 2000 entries, with the page number read from mPageNum,
        // which comes from PageBaseViewModel.
        loadingDisposable(
            RxHttp.get(url = "/makeFriends/myInvitation")
                .add("pageNum",mPageNum)
                .add("pageSize",2000)
                .asParser(object : ResponseParser<InvitationBean>() {}),{
                    mInvitation.postValue(it)
        })
    }

    fun requestRules() {
        // mRules and mSkill share the Copywriting type but are filled by separate endpoints, so an
        // observer must watch the field that matches the call it made.
        loadingDisposable(RxHttp.get(url = "/user/rule")
            .asParser(object : ResponseParser<Copywriting>() {}),{
                mRules.postValue(it)
        })
    }

    fun requestSkill() {
        loadingDisposable(RxHttp.get(url = "/user/skill")
            .asParser(object : ResponseParser<Copywriting>() {}),{
            mSkill.postValue(it)
        })
    }
}
