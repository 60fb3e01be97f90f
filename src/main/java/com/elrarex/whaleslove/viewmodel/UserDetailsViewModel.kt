/*
 * Loads a user's profile page, follow state and background wall, and posts each result to its own
 * SingleSourceLiveData. Requests target mUserId and fall back to the logged-in user's id from
 * UserModelManager when it is unset. The profile response is reshaped before posting, so that
 * entries holding several URLs become one entry per URL. The class also serves certification
 * choices from AppModel and a fixed set of placeholder images.
 */
package com.elrarex.whaleslove.viewmodel

import android.app.Application
import android.text.TextUtils
import com.common.basic.bean.DynamicBean
import com.common.basic.bean.PersonalPageBean
import com.common.basic.bean.UserBean
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.bean.SelectCertifiedBean
import com.elrarex.whaleslove.model.AppModel
import com.lzy.ninegrid.ImageInfo
import com.tencent.liteav.basic.UserModelManager
import com.wzq.mvvmsmart.event.SingleSourceLiveData
import rxhttp.RxHttp

class UserDetailsViewModel(application: Application) : EditUserDetailsViewModel(application) {
    val mAppModel = AppModel()
    var mUserId: String? = null
    val mPersonalPage = SingleSourceLiveData<PersonalPageBean>()
    // 用于存放图片数据
    var testDatas: MutableList<ImageInfo> = ArrayList()

    /**
     * Fills testDatas once with 11 entries (0..10 is inclusive), each pointing at the same
     * drawable. Later calls return the same list unchanged.
     */
    fun getTestImageData(): List<ImageInfo> {
        if (testDatas.size < 1) {
            for (i in 0..10) {
                val info = ImageInfo()
                info.srcUrl = R.drawable.shape_test_bg
                testDatas.add(info)
            }
        }
        return testDatas
    }

    val mLiveFollowOrNot = SingleSourceLiveData<UserBean>()
    val mBackgrounds = SingleSourceLiveData<List<String>>()
    fun getCertifiedData(isAuthentication: Boolean): MutableList<SelectCertifiedBean> {
        return mAppModel.getCertifiedData(isAuthentication)
    }

    fun requestPersonalPage() {
        val param = RxHttp.get("/makeFriends/personalPage")
        // Only null falls back to the logged-in user here, so an empty mUserId is sent as it is.
        // requestBackgrounds, by contrast, also treats an empty id as unset.
        if (mUserId == null) {
            param.add("id", UserModelManager.getInstance().userModel?.userId)
        } else {
            param.add("id", mUserId)
        }
        loadingDisposable(
            param.asParser(UserDetailsViewModelPersonalPageResponse()).map {
                val list = ArrayList<DynamicBean>()
                if (it.pageQuery?.list != null) {
                    for (i in it.pageQuery?.list!!.indices) {
                        if (it.pageQuery!!.list[i].url.contains(";")) {
                            for (url in it.pageQuery!!.list[i].url.split(";")) {
                                val type = it.pageQuery!!.list[i].type
                                val bean = DynamicBean(url, type)
                                list.add(bean)
                            }
                        } else {
                            list.add(it.pageQuery!!.list[i])
                        }
                    }
                }
                it.pageQuery?.list = list
                it
            }
        ) {
            mPersonalPage.postValue(it)
        }
    }

    fun requestLiveFollowOrNot(id: String?) {
        // followId may be null, and the response type declares the UserBean as nullable.
        val param = RxHttp.get("/live/followOrNot").add("followId", id)
        loadingDisposable(
            param.asParser(UserDetailsViewModelLiveFollowOrNotResponse()), {
                mLiveFollowOrNot.postValue(it)
            },
            true
        )
    }

    fun requestBackgrounds() {
        val param = RxHttp.get("/makeFriends/findBackgroundWall")
        if (TextUtils.isEmpty(mUserId)) {
            param.add("userId", UserModelManager.getInstance().userModel.userId)
        } else {
            param.add("userId", mUserId)
        }
        loadingDisposable(
            param.asParser(UserDetailsViewModelBackgroundsResponse()),
            {
                // Only the list from the PageList is posted; the other paging fields are dropped.
                mBackgrounds.postValue(it.list)
            }
        )
    }
}
