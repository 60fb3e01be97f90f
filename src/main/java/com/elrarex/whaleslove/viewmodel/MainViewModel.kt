/*
 * Loads member strings from /makeFriends/searchMembers and adds them to the shared Content.VIPS
 * collection, so other code reads the result from there instead of from LiveData.
 */
package com.elrarex.whaleslove.viewmodel

import android.app.Application
import com.common.basic.base.BaseViewModel
import com.common.basic.base.Content
import rxhttp.RxHttp

class MainViewModel(application: Application) : BaseViewModel(application) {

    fun requestVip(){
        loadingDisposable(
            RxHttp.get("/makeFriends/searchMembers")
                .asResponseList(String::class.java),
            {
                Content.VIPS.addAll(it)
            },
            false
        )
    }

}
