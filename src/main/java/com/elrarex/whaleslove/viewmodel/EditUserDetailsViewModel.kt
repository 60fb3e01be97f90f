/*
 * Supplies a profile-editing screen with picker option lists and with the network calls that
 * fetch, save and hide the user's profile and upload an image. Fixed lists (age, gender, height,
 * weight, education, income, relationship status) are built on first request and then reused. A
 * three-level province, city and district tree is parsed from a bundled JSON asset, and a LiveData
 * signals when it is ready. Coded fields such as education are kept as index strings, and
 * getStrInDataList turns a code back into its label by using it as a list position. The results of
 * the upload, fetch, save and hide calls are each posted to their own SingleSourceLiveData for the
 * UI to observe.
 */
package com.elrarex.whaleslove.viewmodel

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import com.common.basic.base.BaseViewModel
import com.common.basic.bean.UserBean
import com.common.basic.http.ResponseParser
import com.google.gson.reflect.TypeToken
import com.elrarex.whaleslove.bean.PickerViewBean
import com.elrarex.whaleslove.utils.GetJsonDataUtil
import com.wzq.mvvmsmart.event.SingleSourceLiveData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.io.File
import rxhttp.RxHttp
import rxhttp.wrapper.utils.GsonUtil

open class EditUserDetailsViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Top level of the region picker: initJsonData replaces it with the parsed provinces, so index
     * i here lines up with options2Items[i] and options3Items[i].
     */
    var mOptions1Items: MutableList<PickerViewBean> = ArrayList()
    var mOpt1Position: Int = 0

    var mEducationData: MutableList<PickerViewBean>? = null
    var mAnnualIncomeData: MutableList<PickerViewBean>? = null
    var mEmotionalStateData: MutableList<PickerViewBean>? = null
    var mAgeData: MutableList<PickerViewBean>? = null
    var mGenderData: MutableList<PickerViewBean>? = null
    var mHeightData: MutableList<PickerViewBean>? = null
    var mWeightData: MutableList<PickerViewBean>? = null
    var mOpt1tx: String? = null


    /**
     * Second level: options2Items[i] holds the city names of province i, in the order they appear
     * in the JSON.
     */
    val options2Items: MutableList<List<String>> = ArrayList()

    var mOpt2Position: Int = 0
    var mOpt2tx: String? = null

    /**
     * Third level: options3Items[i][c] holds the districts of city c in province i.
     */
    val options3Items: MutableList<List<List<String>>> = ArrayList()
    var mOpt3tx: String? = null

    var mTx: String? = null

    /**
     * Receives true once initJsonData has filled the three region lists; observers should read
     * those lists only after it fires.
     */
    val mProvinceCityDistrict = SingleSourceLiveData<Boolean>()
    /**
     * Reads province.json from assets and deserializes it into PickerViewBean provinces. For each
     * province it appends that province's city names, and for each city a list of its areas.
     * Example: a province at index 2 with cities A and B yields options2Items[2] = [A, B] and
     * options3Items[2][1] = the areas of B.
     */
    private fun initJsonData() { //解析数据
        val JsonData =
            GetJsonDataUtil().getJson(getApplication<Application>(), "province.json") //获取assets目录下的json文件数据
        val jsonBean: MutableList<PickerViewBean> =
            GsonUtil.fromJson<MutableList<PickerViewBean>>(JsonData,
                object : TypeToken<List<PickerViewBean>>() {}.type)

        /**
         * 添加省份数据
         */
        mOptions1Items = jsonBean
        for (i in jsonBean.indices) { //遍历省份
            val CityList: ArrayList<String> = ArrayList() //该省的城市列表（第二级）
            val Province_AreaList: ArrayList<List<String>> =
                ArrayList() //该省的所有地区列表（第三极）
            for (c in jsonBean[i].cityList.indices) { //遍历该省份的所有城市
                val CityName: String = jsonBean[i].cityList[c].getName()
                CityList.add(CityName) //添加城市
                val City_AreaList: ArrayList<String> = ArrayList() //该城市的所有地区列表

                // addAll copies the area names into a new list, so the picker data does not share
                // a list object with the parsed bean.
                City_AreaList.addAll(jsonBean[i].cityList[c].getArea())
                Province_AreaList.add(City_AreaList) //添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */options2Items.add(CityList)

            /**
             * 添加地区数据
             */options3Items.add(Province_AreaList)
        }
    }

    fun loadProvinceCityDistrict() {
        // Hands loadingDisposable an Observable that runs the parsing, together with a callback
        // that posts the emitted value to mProvinceCityDistrict.
        loadingDisposable(
            Observable.create(ObservableOnSubscribe<Boolean> { emitter ->
                //开始加载数据
                initJsonData()
                // This is emitted only after initJsonData returns, so a true value means all three
                // lists are filled.
                emitter.onNext(true)
            }),
            { result -> mProvinceCityDistrict.postValue(result) }
        )
    }

    /**
     * 获取年龄列表
     */
    fun getAgeData(): List<PickerViewBean> {
        // Built once and cached, so later calls return the same list. Ages 1 to 200 give 200
        // entries whose code is the age itself, which places age n at index n - 1.
        if (mAgeData == null) {
            mAgeData = ArrayList<PickerViewBean>()

            var i = 1
            while (i <= 200) {
                mAgeData!!.add(PickerViewBean(i.toString(), "${i} 岁"))
                i++
            }
        }
        return mAgeData!!
    }

    /**
     * 获取性别列表
     */
    fun getGenderData(): List<PickerViewBean> {
        // Gender codes are "0" for female and "1" for male, matching their positions 0 and 1.
        if (mGenderData == null) {
            mGenderData = ArrayList<PickerViewBean>()
            mGenderData!!.add(PickerViewBean("0", "女"))
            mGenderData!!.add(PickerViewBean("1", "男"))

        }
        return mGenderData!!
    }

    /**
     * 获取身高列表 140-250
     */
    fun getHeightData(): List<PickerViewBean> {
        // 140 to 250 inclusive gives 111 entries; height h sits at index h - 140, so 170cm is at
        // index 30.
        if (mHeightData == null) {
            mHeightData = ArrayList<PickerViewBean>()
            var i = 140
            while (i <= 250) {
                mHeightData!!.add(PickerViewBean(i.toString(), "${i}cm"))
                i++
            }
        }
        return mHeightData!!
    }

    /**
     * 获取体重列表 35-120
     */
    fun getWeightData(): List<PickerViewBean> {
        // 35 to 120 inclusive gives 86 entries; weight w sits at index w - 35.
        if (mWeightData == null) {
            mWeightData = ArrayList<PickerViewBean>()
            var i = 35
            while (i <= 120) {
                mWeightData!!.add(PickerViewBean(i.toString(), "${i}kg"))
                i++
            }
        }
        return mWeightData!!
    }

    /**
     * 获取学历列表
     */
    fun getEducationData(): List<PickerViewBean> {
        // Codes "0" to "7" equal each entry's position, which getStrInDataList relies on to map a
        // code back to its label.
        if (mEducationData == null) {
            mEducationData = ArrayList<PickerViewBean>()
            mEducationData!!.add(PickerViewBean("0", "小学"))
            mEducationData!!.add(PickerViewBean("1", "初中"))
            mEducationData!!.add(PickerViewBean("2", "职高"))
            mEducationData!!.add(PickerViewBean("3", "高中"))
            mEducationData!!.add(PickerViewBean("4", "专科"))
            mEducationData!!.add(PickerViewBean("5", "本科"))
            mEducationData!!.add(PickerViewBean("6", "硕士"))
            mEducationData!!.add(PickerViewBean("7", "博士"))
        }
        return mEducationData!!
    }

    fun getEducationString(key: String?): String? {
        return getStrInDataList(getEducationData(), key)
    }

    /**
     * Treats the key as a list index. A null or empty key gives null, a code at or past the list
     * size gives null, and otherwise the label at that position is returned. Example: education
     * key "5" gives "本科", while key "8" gives null. A key that is not a decimal integer makes
     * toInt throw NumberFormatException.
     */
    private fun getStrInDataList(data: List<PickerViewBean>, key: String?): String? {
        if (TextUtils.isEmpty(key)) {
            return null
        }

        return if (key!!.toInt() < data.size) data[key.toInt()].getName() else null
    }

    /**
     * 获取年收入列表
     */
    fun getAnnualIncomeData(): List<PickerViewBean> {
        // Codes "0" to "6" match their positions, so getAnnualIncomeString can index by code.
        if (mAnnualIncomeData == null) {
            mAnnualIncomeData = ArrayList<PickerViewBean>()
            mAnnualIncomeData!!.add(PickerViewBean("0", "5万以下"))
            mAnnualIncomeData!!.add(PickerViewBean("1", "5-10万"))
            mAnnualIncomeData!!.add(PickerViewBean("2", "10-20万"))
            mAnnualIncomeData!!.add(PickerViewBean("3", "20-30万"))
            mAnnualIncomeData!!.add(PickerViewBean("4", "30-50万"))
            mAnnualIncomeData!!.add(PickerViewBean("5", "50-100万"))
            mAnnualIncomeData!!.add(PickerViewBean("6", "100万以上"))
        }
        return mAnnualIncomeData!!
    }

    fun getAnnualIncomeString(key: String?): String? {
        return getStrInDataList(getAnnualIncomeData(), key)
    }

    /**
     * 获取情感状态列表
     */
    fun getEmotionalStateData(): List<PickerViewBean> {
        // Codes "0" to "4" match their positions, so getEmotionalStateString can index by code.
        if (mEmotionalStateData == null) {
            mEmotionalStateData = ArrayList<PickerViewBean>()
            mEmotionalStateData!!.add(PickerViewBean("0", "单身"))
            mEmotionalStateData!!.add(PickerViewBean("1", "恋爱中"))
            mEmotionalStateData!!.add(PickerViewBean("2", "已婚"))
            mEmotionalStateData!!.add(PickerViewBean("3", "离异/丧偶"))
            mEmotionalStateData!!.add(PickerViewBean("4", "保密"))
        }
        return mEmotionalStateData!!
    }

    fun getEmotionalStateString(key: String?): String? {
        return getStrInDataList(getEmotionalStateData(), key)
    }

    /**
     * Set from the response in requestGetUserInfo before mUserInfoLiveData is posted.
     */
    var mUserInfo: UserBean? = null

    var mAge: PickerViewBean? = null

    var mHeight: PickerViewBean? = null

    var mWeight: PickerViewBean? = null

    var mEducation: PickerViewBean? = null

    var mAnnualIncome: PickerViewBean? = null

    var mEmotionalState: PickerViewBean? = null

    var mGender: PickerViewBean? = null

    val mUploadImage = SingleSourceLiveData<String?>()
    fun uploadImage(path: String?) {
        // A null path ends the call with no request sent and no value posted.
        if (path == null) {
            return
        }
        val uri: Uri = Uri.parse(path)
        val application = getApplication<Application>()
        // Sends the image as the multipart field "file"; the parsed String response is posted to
        // mUploadImage.
        RxHttp.postForm("/img/img")
            .apply {
                // content:// 地址按 Uri 上传，其余按本地文件上传
                if (path.startsWith("content://"))
                    addPart(application, "file", uri)
                else
                    addFile("file", File(path))
            }
            .asParser(object : ResponseParser<String?>() {})
            .loadingDisposable({ s -> mUploadImage.postValue(s) }, true)

    }

    val mUserInfoLiveData = SingleSourceLiveData<UserBean>()
    fun requestGetUserInfo() {
        // Caches the fetched user in mUserInfo first, so code that reads mUserInfo once the
        // LiveData fires sees the same object.
        RxHttp.get("/makeFriends/getUserInfo")
            .asParser(object : ResponseParser<UserBean?>() {})
            .loadingDisposable({ user ->
                mUserInfo = user
                mUserInfoLiveData.postValue(user)
            })
    }

    val mPutUserInfoLiveData = SingleSourceLiveData<String?>()
    fun requestPutUserInfo(map: Map<String, Any?>) {
        // Each map entry becomes a field of the JSON body; the parsed String reply goes to
        // mPutUserInfoLiveData.
        RxHttp.putJson("/makeFriends/editPersonal")
            .addAll(map)
            .asParser(object : ResponseParser<String?>() {})
            .loadingDisposable({ s -> mPutUserInfoLiveData.postValue(s) }, false)
    }

    val mHidePersonal = SingleSourceLiveData<String?>()
    fun requestHidePersonal(isChecked: Boolean) {
        // The query value is the inverse of the switch: isChecked true sends hide=0, and false
        // sends hide=1.
        RxHttp.putForm("/makeFriends/hidePersonal?hide=${if (isChecked) "0" else "1"}")
            .asParser(object : ResponseParser<String?>() {})
            .loadingDisposable({ data -> mHidePersonal.postValue(data) }, true)

    }
}
