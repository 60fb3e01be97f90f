/*
 * Backs the login, registration, password-change and profile-completion flows. Each request method
 * sends one RxHttp call with network-only caching and passes the parsed result to
 * loadingDisposable. On success it posts the result to one of the SingleSourceLiveData fields that
 * callers observe. Verification-code requests also call startCodeCountDown on AppModel, whose
 * countdown is read through codeCountDown. The class also builds picker data: province, city and
 * area lists parsed from an asset by loadProvinceCityDistrict, and fixed option lists created on
 * first request, with ObservableField members holding the text shown for each choice.
 */
package com.elrarex.whaleslove.viewmodel

import android.app.Application
import android.net.Uri
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.common.basic.base.BaseViewModel
import com.common.basic.bean.LoginBean
import com.common.basic.http.ResponseParser
import com.common.basic.utils.MMKVUtils
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.app.App
import com.elrarex.whaleslove.bean.PickerViewBean
import com.elrarex.whaleslove.model.AppModel
import com.elrarex.whaleslove.utils.GetJsonDataUtil
import com.tencent.liteav.basic.UserModelManager
import com.wzq.mvvmsmart.event.SingleSourceLiveData
import com.wzq.mvvmsmart.utils.KLog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.io.File
import rxhttp.RxHttp
import rxhttp.wrapper.cahce.CacheMode
import rxhttp.wrapper.utils.GsonUtil

class LoginViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Instance used to start the code countdown and to receive this ViewModel's onCleared call.
     */
    private var mAppModel: AppModel = AppModel()

    /**
     * Reads the countdown from the AppModel class itself rather than from mAppModel, so every
     * LoginViewModel sees the same LiveData.
     */
    val codeCountDown: MutableLiveData<Int>
        get() = AppModel.sCodeCountDown

    val mRegisterVerificationCode: SingleSourceLiveData<String> = SingleSourceLiveData()
    /**
     * Receives results from both requestRegister and requestModifyPassword, so an observer of this
     * field cannot tell which request produced a value.
     */
    val mRegister: SingleSourceLiveData<String> = SingleSourceLiveData()
    val mOnline: SingleSourceLiveData<String> = SingleSourceLiveData()
    val mLogin: SingleSourceLiveData<LoginBean> = SingleSourceLiveData()
    val mUploadImage: SingleSourceLiveData<String> = SingleSourceLiveData()
    val mProvinceCityDistrict = SingleSourceLiveData<Boolean>()

    /**
     * On success, shows a sent toast and starts the countdown; the response body itself is not
     * used.
     */
    fun requestRegisterVerificationCode(phoneNum: String) {
        loadingDisposable(
            RxHttp.get("/public_user/verificationCode").setCacheMode(CacheMode.ONLY_NETWORK)
                .add("phoneNum", phoneNum)
                .asParser(object : ResponseParser<String>() {}), {
                ToastUtils.show("发送成功")
                mAppModel.startCodeCountDown()
            }, true
        )
    }

    /**
     * Same flow as requestRegisterVerificationCode against a different endpoint, and it drives the
     * same shared countdown.
     */
    fun requestSecondVerificationCode(phoneNum: String) {
        loadingDisposable(
            RxHttp.get("/public_user/secondVerificationCode").setCacheMode(CacheMode.ONLY_NETWORK)
                .add("phoneNum", phoneNum)
                .asParser(object : ResponseParser<String>() {}), {
                ToastUtils.show("发送成功")
                mAppModel.startCodeCountDown()
            }, true
        )
    }

    /**
     * Sends the three values as a JSON body; the success result goes to mRegister as its string
     * form.
     */
    fun requestModifyPassword(phoneNum: String, newPassword: String, verificationCode: String) {
        loadingDisposable(
            RxHttp.postJson("/public_user/modifyPassword").setCacheMode(CacheMode.ONLY_NETWORK)
                .add("phoneNum", phoneNum)
                .add("newPassword", newPassword)
                .add("verificationCode", verificationCode)
                .asParser(object : ResponseParser<String>() {}), {
                mRegister.postValue(it.toString())
            }, true
        )
    }

    fun requestRegister(phoneNum: String, loginPassword: String, verificationCode: String) {
        loadingDisposable(
            RxHttp.postJson("/public_user/register").setCacheMode(CacheMode.ONLY_NETWORK)
                .add("phoneNum", phoneNum)
                .add("loginPassword", loginPassword)
                .add("verificationCode", verificationCode)
                .asParser(object : ResponseParser<String>() {}), {
                mRegister.postValue(it.toString())
            }, true
        )
    }

    /**
     * The whole map is sent as the JSON body without checks, so its keys must match what the
     * endpoint expects.
     */
    fun requestOnline(
        map: HashMap<String, String>
    ) {
        loadingDisposable(
            RxHttp.postJson("/public_user/online").setCacheMode(CacheMode.ONLY_NETWORK)
                .addAll(map).asParser(object : ResponseParser<String>() {}), {
                ToastUtils.show("提交成功")
                val model = UserModelManager.getInstance()
                // These take the submitted nickname and avatar. The local user model changes only
                // after the server accepts the submission.
                model.userModel.userName = map["nickname"]
                model.userModel.userAvatar = map["headImgUrl"]
                mOnline.postValue(it)
            }, true
        )
    }

    /**
     * On success the LoginBean is posted to mLogin and its token is saved through MMKVUtils for
     * later use.
     */
    fun requestLogin(phoneNum: String, password: String) {
        loadingDisposable(
            RxHttp.postJson("/public_user/login").setCacheMode(CacheMode.ONLY_NETWORK)
                .add("phoneNum", phoneNum)
                .add("password", password)
                .asParser(object : ResponseParser<LoginBean>() {}), {
                mLogin.postValue(it)
                MMKVUtils.getInstance().token = it.token
            }, true
        )
    }

    fun uploadImage(path: String?) {
        if (path == null) {
            KLog.d("path is null")
            return
        }
        val uri = Uri.parse(path)
        val app = getApplication<Application>()
        RxHttp.postForm("/img/img")
            .apply {
                if (path.startsWith("content://")) {
                    // A content URI has no direct file path, so the part is read through the
                    // application context.
                    addPart(app, "file", uri)
                } else {
                    addFile("file", File(path))
                }
            }
            .setCacheMode(CacheMode.ONLY_NETWORK)
            .upload(AndroidSchedulers.mainThread()) {
                //进度回调
            }
            .apply {
                // asParser is applied to the builder after upload is set up, so the request handed
                // to loadingDisposable carries both the file part and the progress hook.
                loadingDisposable(asParser(object : ResponseParser<String>() {}), {
                    mUploadImage.postValue(it)
                }, true)
            }
    }

    /**
     * The Observable runs initJsonData and then emits true, which is forwarded to
     * mProvinceCityDistrict to signal that the three option lists are filled.
     */
    fun loadProvinceCityDistrict() {
        loadingDisposable(
            Observable.create<Boolean> {
                initJsonData()
                it.onNext(true)
            }
        ) {
            mProvinceCityDistrict.postValue(it)
        }
    }

    /**
     * Holds the parsed provinces; options2Items and options3Items are filled alongside it,
     * index-aligned with it.
     */
    var mOptions1Items: MutableList<com.elrarex.whaleslove.bean.PickerViewBean>? =
        ArrayList()
    val options2Items: MutableList<List<String>> = ArrayList()
    val options3Items: MutableList<List<List<String>>> = ArrayList()

    private fun initJsonData() {
        /**
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         *
         * */
        val jsonData = GetJsonDataUtil().getJson(getApplication(), "province.json")//获取assets目录下的json文件数据
        val type = object :
            TypeToken<List<com.elrarex.whaleslove.bean.PickerViewBean>>() {}.type
        // If the parse yields null, the !! below throws inside the Observable's create block,
        // which RxJava routes to onError instead of emitting true.
        val options1Items: MutableList<com.elrarex.whaleslove.bean.PickerViewBean>? = GsonUtil.fromJson(jsonData, type)
        mOptions1Items = options1Items

        /**
         * 添加三级联动，只需遍历循环添加的时候，将下面代码带进去就行
         */
        for (i in options1Items!!.indices) {
            //遍历省份
            val cityList = ArrayList<String>() //该省的城市列表（第二级）
            val province_AreaList = ArrayList<List<String>>() //该省的所有地区列表（第三极）
            // For a province with two cities that have three areas and one area, options2Items
            // gains [city0, city1] and options3Items gains [[a, b, c], [d]], so index i, then c,
            // picks province, city and area.
            for (c in options1Items[i].cityList.indices) { //遍历该省份的所有城市
                val cityName = options1Items[i].cityList[c].name
                cityList.add(cityName) //添加城市
                val city_AreaList = ArrayList<String>() //该城市的所有地区列表
                // The areas are copied into a new list, so later edits to the parsed bean do not
                // change the picker data.
                city_AreaList.addAll(options1Items[i].cityList[c].area)
                province_AreaList.add(city_AreaList) //添加该省所有地区数据
            }
            // Rows are appended, never replaced, so each call adds to what is already in these
            // lists.
            options2Items.add(cityList) //添加城市数据
            options3Items.add(province_AreaList) //添加地区数据
        }
    }

    /**
     * Each field starts with the please_choose string read from the App instance.
     */
    var mGender = ObservableField(App.getInstance().getString(R.string.please_choose))
    var mEmotionalState = ObservableField(App.getInstance().getString(R.string.please_choose))
    var mAnnualIncome = ObservableField(App.getInstance().getString(R.string.please_choose))
    var mEducation = ObservableField(App.getInstance().getString(R.string.please_choose))
    var mWeight = ObservableField(App.getInstance().getString(R.string.please_choose))
    var mHeight = ObservableField(App.getInstance().getString(R.string.please_choose))
    var mTx = ObservableField(App.getInstance().getString(R.string.please_choose))
    var mTime = ObservableField(App.getInstance().getString(R.string.please_choose))

    /**
     * Both positions start at 0, the first entry of the first and second levels.
     */
    var mOpt1Position = 0
    var mOpt2Position = 0
    var mOpt1tx: String? = null
    var mOpt2tx: String? = null
    var mOpt3tx: String? = null

    var mGenderId: String? = null

    /**
     * 性别数据
     */
    var mGenderData: MutableList<PickerViewBean>? = null

    /**
     * Built on the first call and cached in mGenderData; later calls return the same list object.
     * Ids are "0" for female and "1" for male.
     */
    fun getGenderData(): List<PickerViewBean> {
        if (mGenderData == null) {
            mGenderData = ArrayList()
            mGenderData!!.add(PickerViewBean("0", "女"))
            mGenderData!!.add(PickerViewBean("1", "男"))
        }
        return mGenderData!!
    }

    /**
     * 身高数据
     */
    var mHeightData: MutableList<PickerViewBean>? = null
    var mHeightPB: PickerViewBean? = null

    fun getHeightData(): List<PickerViewBean> {
        if (mHeightData == null) {
            mHeightData = ArrayList()
            // The range is inclusive, giving 111 entries, for example id "140" shown as "140cm".
            for (i in 140..250) {
                mHeightData!!.add(PickerViewBean(i.toString(), "${i}cm"))
            }
        }
        return mHeightData!!
    }

    /**
     * 体重数据
     */
    var mWeightData: MutableList<PickerViewBean>? = null
    fun getWeightData(): List<PickerViewBean> {
        if (mWeightData == null) {
            mWeightData = ArrayList()
            // The inclusive range gives 86 entries, from id "35" shown as "35kg" to id "120" shown
            // as "120kg".
            for (i in 35..120) {
                mWeightData!!.add(PickerViewBean(i.toString(), "${i}kg"))
            }
        }
        return mWeightData!!
    }

    /**
     * 学历
     */
    var mEducationData: MutableList<PickerViewBean>? = null
    var mEducationPB: PickerViewBean? = null

    /**
     * Built once and cached like the other lists; the display texts run from primary school up to
     * doctorate.
     */
    fun getEducationData(): List<PickerViewBean> {
        if (mEducationData == null) {
            mEducationData = ArrayList()
            // The ids are the codes 0 to n-1 in order, as in EditUserDetailsViewModel; the same
            // holds for the income and emotional state lists.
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

    /**
     * 年收入
     */
    var mAnnualIncomeData: MutableList<PickerViewBean>? = null
    var mAnnualIncomePB: PickerViewBean? = null

    /**
     * Seven income bands in ten-thousands, each with a string id; band "0" is below five and band
     * "6" is one hundred and above.
     */
    fun getAnnualIncomeData(): List<PickerViewBean> {
        if (mAnnualIncomeData == null) {
            mAnnualIncomeData = ArrayList()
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

    /**
     * 情感状态
     */
    var mEmotionalStateData: MutableList<PickerViewBean>? = null
    var mEmotionalStatePB: PickerViewBean? = null

    /**
     * Five entries, the last being undisclosed; like the other getters, the cached list is
     * returned as a read-only List type.
     */
    fun getEmotionalStateData(): List<PickerViewBean> {
        if (mEmotionalStateData == null) {
            mEmotionalStateData = ArrayList()
            mEmotionalStateData!!.add(PickerViewBean("0", "单身"))
            mEmotionalStateData!!.add(PickerViewBean("1", "恋爱中"))
            mEmotionalStateData!!.add(PickerViewBean("2", "已婚"))
            mEmotionalStateData!!.add(PickerViewBean("3", "离异/丧偶"))
            mEmotionalStateData!!.add(PickerViewBean("4", "保密"))
        }
        return mEmotionalStateData!!
    }

    /**
     * After the base cleanup, the end of this ViewModel's life is passed on to mAppModel.
     */
    override fun onCleared() {
        super.onCleared()
        mAppModel.onCleared()
    }
}
