/*
 * Shows the user's profile and lets each field be edited, saving every change to the server one
 * field at a time. initViewObservable first subscribes to the view model's LiveData and then
 * starts loading the region tree and the user info. Each save result in mPutUserInfoLiveData
 * triggers a new fetch, and setViewData draws that fetch into the SettingItemView rows and copies
 * the nickname and avatar to the live-room profile. onClick routes each row tap to one of four
 * flows: a lazily built OptionsPickerView, a text editor opened through one of three result
 * launchers, the gallery-and-crop flow, or a location permission request followed by AMap
 * positioning. Every save path ends in requestPutUserInfo with a single-entry map whose key names
 * the field.
 */
package com.elrarex.whaleslove.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.common.basic.base.BaseActivity
import com.common.basic.bean.UserBean
import com.common.basic.utils.GlideUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.app.App
import com.elrarex.whaleslove.bean.PickerViewBean
import com.elrarex.whaleslove.databinding.ActivityEditUserDetailsBinding
import com.elrarex.whaleslove.utils.GlideApp
import com.elrarex.whaleslove.viewmodel.EditUserDetailsViewModel
import com.elrarex.whaleslove.widget.view.SettingItemView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.MediaUtils
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.liveroom.model.TRTCLiveRoom
import com.wzq.mvvmsmart.utils.KLog
import com.yalantis.ucrop.util.picture.GlideEngine
import com.yalantis.ucrop.view.OverlayView
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX

import java.util.HashMap

/**
 * Serves as its own click listener for every profile row and as the AMap location listener, so
 * positioning results arrive in onLocationChanged on this same instance.
 */
@SuppressLint("NonConstantResourceId")
class EditUserDetailsActivity : BaseActivity<ActivityEditUserDetailsBinding, EditUserDetailsViewModel> (),
    View.OnClickListener,AMapLocationListener {

    // 声明AMapLocationClient类对象
    var mLocationClient: AMapLocationClient? = null
    // 声明AMapLocationClientOption对象
    var mLocationOption: AMapLocationClientOption? = null

    //昵称
    private val mNickNameLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // Runs when the editor activity returns. A result is saved only when it is RESULT_OK
            // and carries a non-empty string under extra "key", so a cancelled or empty edit sends
            // nothing. The row is not updated here: the new nickname appears once the save result
            // triggers requestGetUserInfo and setViewData redraws the screen.
            val data = result.data
            val nickname = data?.getStringExtra("key")
            KLog.d("code = ${result.resultCode}; data=${result.data}; nickname = $nickname")
            if (!nickname.isNullOrEmpty()){
                // Only the changed field is sent, so the map holds a single entry keyed by the
                // server field name.
                val map = HashMap<String,String>()
                map["nickname"] = nickname
                viewModel.requestPutUserInfo(map)
            }
        }
    }

    //个性签名
    private val mSignatureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // Same guard as the nickname launcher, but the text is saved under innerMonologue.
            val data = result.data
            val signature = data?.getStringExtra("key")
            if (!signature.isNullOrEmpty()){
                val map = HashMap<String,String>()
                map["innerMonologue"] = signature
                viewModel.requestPutUserInfo(map)
            }
        }
    }

    //职业
    private val mJobLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // Same guard again, with the result saved under job.
            val data = result.data
            val job = data?.getStringExtra("key")
            if (!job.isNullOrEmpty()){
                val map = HashMap<String,String>()
                map["job"] = job
                viewModel.requestPutUserInfo(map)
            }
        }
    }

    /**
     * 初始化标题
     */
    override fun initTitle() {
        // The bar is found by id, not through binding. Top padding is added so the bar's content
        // sits below the status bar.
        mTitleBar = findViewById(R.id.main_bar)
        mTitleBar?.apply {
            UltimateBarX.addStatusBarTopPadding(this)
            visibility = View.VISIBLE
            mTvTitle = titleView
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: View) {
                    finish()
                }

                override fun onTitleClick(titleBar: View) {
                    KLog.d("中间View被点击")
                }

                // Sends no request. Every field is already saved when it is chosen, so this button
                // only shows a toast.
                override fun onRightClick(titleBar: View) {
                    ToastUtils.show("保存")
                }
            })
            // The title text comes from setTitleBar, which is overridden at the end of the class.
            mTvTitle?.let {
                it.text = setTitleBar()
                it.setTextColor(ContextCompat.getColor(this@EditUserDetailsActivity, R.color.black))
            }
        }

    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit_user_details
    }

    /**
     * Tells the base class which data-binding variable receives the view model, so the layout can
     * bind to viewModel.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun hasToolBar(): Boolean {
        return true
    }

    /**
     * The gallery launcher is registered here and kept in mLauncherResult for onAddPicClick to
     * pass to forResult. AndroidX requires launchers to be registered before the activity reaches
     * STARTED, so this cannot be done lazily on a tap.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mLauncherResult = createActivityResultLauncher()

    }

    override fun initViewObservable() {
        super.initViewObservable()
        //区域地址加载完成
        viewModel.mProvinceCityDistrict.observe(this, {
            // mLoadCity gates showLocationPickerView. Until this fires, a tap on the home row only
            // restarts the region load.
            mLoadCity = it
        })
        //监听上传头像返回
        viewModel.mUploadImage.observe(this, {
            // Fires after uploadImage finishes and saves the returned string as headImgUrl. The
            // toast appears even when that string is empty, and in that case nothing is saved.
            ToastUtils.show("上传成功")
            mUserAvatar = it
            if (!it.isNullOrEmpty()){
                val map = HashMap<String,String>()
                map["headImgUrl"] = it
                viewModel.requestPutUserInfo(map)
            }
        })
        //监听获取用户信息
        viewModel.mUserInfoLiveData.observe(this, {

            setViewData(it)
        })
        //监听提交用户信息
        viewModel.mPutUserInfoLiveData.observe(this,{
            // Any save result, whatever its content, triggers a full re-fetch, so the rows reflect
            // the server's state after each edit. Several quick edits each cause their own fetch.
            viewModel.requestGetUserInfo()
        })

        //加载城市信息
        viewModel.loadProvinceCityDistrict()
        //获取用户信息
        viewModel.requestGetUserInfo()

    }

    /**
     * Redraws every row from a fetched UserBean. It runs on the first load and again after each
     * save.
     */
    private fun setViewData(userBean: UserBean){
        GlideUtils.getInstance().getLoad(userBean.headImgUrl, binding.civHead)
            .into(binding.civHead)
        //昵称
        binding.sivEditUserNickName.value = userBean.nickname
        //更新用户信息
        val userModel = UserModelManager.getInstance().userModel
        // This mutates the shared userModel in place, so other code that reads UserModelManager
        // sees the new name and avatar right away.
        userModel.userName = userBean.nickname
        userModel.userAvatar = userBean.headImgUrl
        // The live-room engine may be null, and in that case the profile push is skipped. The
        // completion callback ignores both of its arguments.
        val roomEngine = TRTCLiveRoom.sharedInstance(App.getInstance())
        roomEngine?.setSelfProfile(userModel.userName,userModel.userAvatar) { _, _ ->
        }
        //展示我的相关信息
        binding.sivEditDataShowsThat.isChecked = userBean.showInfo
        // The listener is re-attached on every refresh. Toggling the switch sends
        // requestHidePersonal with the new checked state.
        binding.sivEditDataShowsThat.setSwitchCheckListener { compoundButton, isChecked ->
            viewModel.requestHidePersonal(isChecked)
        }
        //年龄
        setSettingItemViewValue(binding.sivEditUserAge,userBean.ageStr)
        //身高
        setSettingItemViewValue(binding.sivEditUserHeight,userBean.heightStr)
        //体重
        setSettingItemViewValue(binding.sivEditUserWeight,userBean.weightStr)
        //所在地
        setSettingItemViewValue(binding.sivEditUserLocation,userBean.province)
        //家乡
        setSettingItemViewValue(binding.sivEditUserHome,userBean.city)
        //内心独白
        setSettingItemViewValue(binding.sivEditUserSignature,userBean.innerMonologue)
        //职业
        setSettingItemViewValue(binding.sivEditUserJob,userBean.job)
        //性别
        setSettingItemViewValue(binding.sivEditUserGender,userBean.genderStr)
        //情感状况
        setSettingItemViewValue(binding.sivEditUserEmotionalState, viewModel.getEmotionalStateString(userBean.emotionalStatus))
        //学历
        setSettingItemViewValue(binding.sivEditUserEducation, viewModel.getEducationString(userBean.educationBackground))
        //年收入
        setSettingItemViewValue(binding.sivEditUserAnnualIncome, viewModel.getAnnualIncomeString(userBean.monthlySalary))

    }

    /**
     * A null or empty value leaves the row's current text in place, so an empty server field never
     * blanks out what the layout already shows.
     */
    private fun setSettingItemViewValue(settingItemView: SettingItemView,value: String?){
        if (!TextUtils.isEmpty(value)){
            settingItemView.value = value
        }

    }

    /**
     * The dialog is built on first open, cached in mGenderDialog, and reused after that. Its items
     * come from getGenderData once, while the listener indexes mGenderData. Both must therefore
     * hold the same list, and mGenderData must be non-null when a choice is made. For example,
     * option1 = 2 picks the third bean: its pickerViewText is shown and its id is sent as gender.
     */
    private fun showGender() {
        if (mGenderDialog == null) {
            mGenderDialog = OptionsPickerBuilder(this, OnOptionsSelectListener { option1, option2, option3, v ->
                    viewModel.mGender = if (viewModel.mGenderData?.size!! > 0) viewModel.mGenderData!![option1] else null
                    binding.sivEditUserGender.value = viewModel.mGender?.pickerViewText
                    if (!viewModel.mGender?.id.isNullOrEmpty()){
                        //提交数据
                        val map = HashMap<String,String>()
                        map["gender"] = viewModel.mGender?.id!!
                        viewModel.requestPutUserInfo(map)
                    }
                })
                .setTitleText("性别")
                .setDividerColor(App.getInstance().getColor(R.color.white))
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build()
            mGenderDialog?.setPicker(viewModel.getGenderData())
        }
        mGenderDialog?.show()
    }

    /**
     * Same cached-dialog pattern as the gender picker. getAgeData fills the wheel, mAgeData is
     * indexed on selection, and the chosen id is saved under age.
     */
    private fun showAge() {
        if (mAgeDialog == null) {
            mAgeDialog = OptionsPickerBuilder(this, OnOptionsSelectListener { option1, option2, option3, v ->
                viewModel.mAge = if (viewModel.mAgeData?.size!! > 0) viewModel.mAgeData!![option1] else null
                binding.sivEditUserAge.value = viewModel.mAge?.pickerViewText
                if (!viewModel.mAge?.id.isNullOrEmpty()){
                    //提交数据
                    val map = HashMap<String,String>()
                    map["age"] = viewModel.mAge?.id!!
                    viewModel.requestPutUserInfo(map)
                }
            })
                .setTitleText("年龄")
                .setDividerColor(App.getInstance().getColor(R.color.white))
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build()
            mAgeDialog?.setPicker(viewModel.getAgeData())
        }
        mAgeDialog?.show()
    }

    /**
     * Cached like the other pickers. The chosen bean's id is saved under emotionalStatus, and
     * setViewData maps the fetched id back to its label through getEmotionalStateString.
     */
    private fun showEmotionalState() {
        if (mEmotionalStatePickView == null) {
            mEmotionalStatePickView = OptionsPickerBuilder(
                this,
                OnOptionsSelectListener { option1, option2, option3, v ->
                    viewModel.mEmotionalState = if (viewModel.mEmotionalStateData?.size!! > 0) viewModel.mEmotionalStateData!![option1] else null
                    binding.sivEditUserEmotionalState.value = viewModel.mEmotionalState?.pickerViewText
                    if (!viewModel.mEmotionalState?.id.isNullOrEmpty()){
                        //提交数据
                        val map = HashMap<String,String>()
                        map["emotionalStatus"] = viewModel.mEmotionalState?.id!!
                        viewModel.requestPutUserInfo(map)
                    }
                })
                .setTitleText("情感状态")
                .setDividerColor(App.getInstance().getColor(R.color.white))
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build()
            mEmotionalStatePickView?.setPicker(viewModel.getEmotionalStateData())
        }
        mEmotionalStatePickView?.show()
    }

    /**
     * The chosen id is saved under the monthlySalary key, and setViewData maps it back to a label
     * with getAnnualIncomeString.
     */
    private fun showAnnualIncomeData() {
        if (mAnnualIncomePickView == null) {
            mAnnualIncomePickView = OptionsPickerBuilder(
                this,
                OnOptionsSelectListener { option1, option2, option3, v ->
                    viewModel.mAnnualIncome = if (viewModel.mAnnualIncomeData?.size!! > 0) viewModel.mAnnualIncomeData!![option1] else null
                    binding.sivEditUserAnnualIncome.value = viewModel.mAnnualIncome?.pickerViewText
                    if (!viewModel.mAnnualIncome?.id.isNullOrEmpty()){
                        //提交数据
                        val map = HashMap<String,String>()
                        map["monthlySalary"] = viewModel.mAnnualIncome?.id!!
                        viewModel.requestPutUserInfo(map)
                    }
                })
                .setTitleText("年收入")
                .setDividerColor(App.getInstance().getColor(R.color.white))
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build()
            mAnnualIncomePickView?.setPicker(viewModel.getAnnualIncomeData())
        }
        mAnnualIncomePickView?.show()
    }

    /**
     * Cached like the other pickers. The id is saved under educationBackground and mapped back to
     * a label by getEducationString.
     */
    private fun showEducationPickView() {
        if (mEducationPickView == null) {
            mEducationPickView = OptionsPickerBuilder(
                this,
                OnOptionsSelectListener { option1, option2, option3, v ->
                    viewModel.mEducation = if (viewModel.mEducationData?.size!! > 0) viewModel.mEducationData!![option1] else null
                    binding.sivEditUserEducation.value = viewModel.mEducation?.pickerViewText
                    if (!viewModel.mEducation?.id.isNullOrEmpty()){
                        //提交数据
                        val map = HashMap<String,String>()
                        map["educationBackground"] = viewModel.mEducation?.id!!
                        viewModel.requestPutUserInfo(map)
                    }
                })
                .setTitleText("学历")
                .setDividerColor(App.getInstance().getColor(R.color.white))
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build()
            mEducationPickView?.setPicker(viewModel.getEducationData())
        }
        mEducationPickView?.show()
    }

    /**
     * Unlike the pickers above, the save is sent when the chosen bean's pickerViewText is
     * non-empty, and it still sends the bean's id under weight.
     */
    private fun showWeightPickerView() {
        if (mWeightPickerView == null) {
            mWeightPickerView = OptionsPickerBuilder(this, OnOptionsSelectListener { option1, option2, option3, v ->
                    viewModel.mWeight = if (viewModel.mWeightData?.size!! > 0) viewModel.mWeightData!![option1] else null
                    binding.sivEditUserWeight.value = viewModel.mWeight?.pickerViewText
                    if (!viewModel.mWeight?.pickerViewText.isNullOrEmpty()){
                        //提交数据
                        val map = HashMap<String,String>()
                        map["weight"] = viewModel.mWeight?.id!!
                        viewModel.requestPutUserInfo(map)
                    }
                })
                .setTitleText("体重")
                .setDividerColor(App.getInstance().getColor(R.color.white))
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build()
            mWeightPickerView?.setPicker(viewModel.getWeightData())
        }
        mWeightPickerView?.show()
    }


    /**
     * No field caches this picker, so a new dialog is built and filled from getHeightData on every
     * open.
     */
    private fun showHeightPickerView() {
            val heightPickerView = OptionsPickerBuilder(this, OnOptionsSelectListener { option1, option2, option3, v ->
                viewModel.mHeight = if (viewModel.mHeightData?.size!! > 0) viewModel.mHeightData!![option1] else null
                binding.sivEditUserHeight.value = viewModel.mHeight?.pickerViewText
                if (!viewModel.mHeight?.pickerViewText.isNullOrEmpty()){
                    //提交数据
                    val map = HashMap<String,String>()
                    map["height"] = viewModel.mHeight?.id!!
                    viewModel.requestPutUserInfo(map)
                }

            })
                .setTitleText("身高")
                .setDividerColor(App.getInstance().getColor(R.color.white))
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build<PickerViewBean>()
            heightPickerView.setPicker(viewModel.getHeightData())
        heightPickerView.show()
    }

    /**
     * 家乡选择，城市数据未加载完成时先加载
     */
    private fun showLocationPickerView() {
        // If the region tree is not loaded yet, the tap only restarts the load and returns. The
        // user has to tap again after mProvinceCityDistrict reports completion.
        if (!mLoadCity) {
            viewModel.loadProvinceCityDistrict()
            return
        }
        // The city picker is stored in mCityPickerView and built only once. The saved positions
        // are applied only on that first build. Later opens show whatever the dialog last
        // displayed.
        if (mCityPickerView == null) {
            // Builds a three-level label from the chosen positions. Any level whose index is out
            // of range becomes an empty string.
            mCityPickerView = OptionsPickerBuilder(this, OnOptionsSelectListener { option1, option2, option3, v ->
                viewModel.mOpt1tx = if (viewModel.mOptions1Items?.size!! > 0) viewModel.mOptions1Items!![option1].pickerViewText else ""
                // The positions are kept in the view model because setSelectOptions reads them
                // when this picker is first built.
                viewModel.mOpt1Position = option1
                viewModel.mOpt2tx = if (viewModel.options2Items.size > option1
                    && viewModel.options2Items[option1].size > option2
                ) viewModel.options2Items[option1][option2] else ""
                viewModel.mOpt2Position = option2
                viewModel.mOpt3tx = if (viewModel.options2Items.size > option1
                    && viewModel.options3Items[option1].size > option2
                    && viewModel.options3Items[option1][option2].size > 0
                ) viewModel.options3Items[option1][option2][option3] else ""
                // The first level is dropped when the first two levels have the same text. For
                // example, "A","A","B" gives "A,B", while "A","C","D" gives "A,C,D".
                if (viewModel.mOpt1tx == viewModel.mOpt2tx) {
                    viewModel.mTx = viewModel.mOpt2tx + "," + viewModel.mOpt3tx
                } else {
                    viewModel.mTx = viewModel.mOpt1tx + "," + viewModel.mOpt2tx + "," + viewModel.mOpt3tx
                }
                // The label is written to the row first and then read back from the row to build
                // the save, so the value sent as city is exactly what is displayed.
                binding.sivEditUserHome.value = viewModel.mTx
                if (!TextUtils.isEmpty(binding.sivEditUserHome.value)){
                    //提交数据
                    val map = HashMap<String,String>()
                    map["city"] = binding.sivEditUserHome.value
                    viewModel.requestPutUserInfo(map)
                }
            })
                .setTitleText("城市选择")
                .setDividerColor(App.getInstance().getColor(R.color.color_999))
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build()
            // Three parallel lists: first-level items, second-level strings per first-level index,
            // and third-level strings per first and second index.
            mCityPickerView?.setPicker(viewModel.mOptions1Items, viewModel.options2Items, viewModel.options3Items)
            mCityPickerView?.setSelectOptions(viewModel.mOpt1Position, viewModel.mOpt2Position)
        }
        mCityPickerView?.show()
    }

    /**
     * Registered in initData and used only by onAddPicClick. It is unregistered in onDestroy.
     */
    private var mLauncherResult: ActivityResultLauncher<Intent>? = null
    /**
     * Set from mProvinceCityDistrict and read only by showLocationPickerView.
     */
    private var mLoadCity = false
    private var mUserAvatar: String? = null
    /**
     * The cached pickers stay null until their first open. After that the same dialog is reused,
     * so its items are set only once.
     */
    private var mEmotionalStatePickView: OptionsPickerView<PickerViewBean>? = null
    private var mEducationPickView: OptionsPickerView<PickerViewBean>? = null
    private var mWeightPickerView: OptionsPickerView<PickerViewBean>? = null
    /**
     * Typed as Any because the three levels hold different element types: beans at the first level
     * and plain strings below it.
     */
    private var mCityPickerView: OptionsPickerView<Any>? = null
    private var mGenderDialog: OptionsPickerView<PickerViewBean>? = null
    private var mAgeDialog: OptionsPickerView<PickerViewBean>? = null
    private var mAnnualIncomePickView: OptionsPickerView<PickerViewBean>? = null

    override fun onClick(v: View?) {
        // Dispatches by view id. Ids not listed here are ignored.
        when (v?.id) {
            R.id.civ_head -> {
                onAddPicClick()
            }
            //昵称
            R.id.siv_edit_user_nick_name -> {
                // The editor receives a Bundle under "key". It holds an int mode (0 for nickname,
                // 1 for signature, 2 for job) and the current value as "title". The result returns
                // as a string extra "key" to the matching launcher.
                val bundle = Bundle()
                val toEditAct = Intent(this, EditActivity::class.java)
                bundle.putInt("key", 0)
                bundle.putString("title", binding.sivEditUserNickName.value)
                toEditAct.putExtra("key", bundle)
                mNickNameLauncher.launch(toEditAct)
            }
            //性别
            R.id.siv_edit_user_gender -> {
                showGender()
            }
            //年龄
            R.id.siv_edit_user_age -> {
                showAge()
            }
            //身高
            R.id.siv_edit_user_height -> {
                showHeightPickerView()
            }
            //体重
            R.id.siv_edit_user_weight -> {
                showWeightPickerView()
            }
            //所在地
            R.id.siv_edit_user_location -> {
                //请求权限
                XXPermissions.with(this).permission(Permission.ACCESS_FINE_LOCATION).request(object : OnPermissionCallback {
                    // Positioning starts only when every requested permission was granted. A
                    // partial grant leaves the location row as it is.
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            positioningPermissions()
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                    }
                })

            }
            //家乡
            R.id.siv_edit_user_home -> {
                showLocationPickerView()
            }
            //内心独白
            R.id.siv_edit_user_signature -> {
                val toEditAct = Intent(this, EditActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("key", 1)
                val signature = binding.sivEditUserSignature.value
                // When the row still shows the literal 待完善, no title is put in the bundle.
                if ("待完善" != signature) {
                    bundle.putString("title", signature)
                }
                toEditAct.putExtra("key", bundle)
                mSignatureLauncher.launch(toEditAct)
            }
            //职业
            R.id.siv_edit_user_job -> {
                val toEditAct = Intent(this, EditActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("key", 2)
                val job = binding.sivEditUserJob.value
                // Same rule as the signature row: the literal 待完善 is never passed as the job
                // title.
                if ("待完善" != job) {
                    bundle.putString("title", job)
                }
                toEditAct.putExtra("key", bundle)
                mJobLauncher.launch(toEditAct)
            }
            //情感状态
            R.id.siv_edit_user_emotional_state -> {
                showEmotionalState()
            }
            //学历
            R.id.siv_edit_user_education -> {
                showEducationPickView()
            }
            //年收入
            R.id.siv_edit_user_annual_income -> {
                showAnnualIncomeData()
            }
        }
    }

    /**
     * Must be called only after location permission is granted. The privacy flags are set before
     * the client is constructed, because the AMap SDK checks them at that point.
     */
    fun positioningPermissions() {
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true);
        // A client from an earlier tap is released before the new one replaces it.
        mLocationClient?.onDestroy()
        //初始化定位
        mLocationClient = AMapLocationClient(this)
        //初始化AMapLocationClientOption对象
        mLocationOption = AMapLocationClientOption()
        //设置定位监听
        mLocationClient?.setLocationListener(this)
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption?.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //设置定位间隔,单位毫秒
        mLocationOption?.interval = 2000
        // The option must be applied before startLocation. With a 2000 ms interval, the client
        // keeps reporting until onLocationChanged stops it.
        mLocationClient?.setLocationOption(mLocationOption)
        mLocationClient?.startLocation()

    }

    /**
     * 定位改变监听
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // Null results are ignored. On an error code the failure is only logged and polling
        // continues, so another attempt arrives about 2 s later.
        if (amapLocation != null) {
            if (amapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                // Province and city are joined with no separator. For example, province "P" and
                // city "C" give "PC".
                val address = amapLocation.province+amapLocation.city
                KLog.d("onLocationChanged:$address")
                //定位成功回调信息，设置相关消息
                if (address != null && address != binding.sivEditUserLocation.value) {
                    binding.sivEditUserLocation.value = amapLocation.province+amapLocation.city
                    if (!TextUtils.isEmpty(binding.sivEditUserLocation.value)){
                        //提交数据
                        val map = HashMap<String,String>()
                        map["province"] = binding.sivEditUserLocation.value
                        viewModel.requestPutUserInfo(map)
                    }
                }
                // Stops polling after the first successful fix, whether or not that fix led to a
                // save.
                mLocationClient?.stopLocation()
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                KLog.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.errorCode + ", errInfo:"
                        + amapLocation.errorInfo)
            }
        }
    }

    /**
     * Opens the gallery for a single image, with camera capture and free-style cropping. The
     * chosen result is delivered to the launcher registered in initData.
     */
    private fun onAddPicClick() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isWeChatStyle(true)// 是否开启微信图片选择风格
            .isMaxSelectEnabledMask(true)// 选择数到了时，是否开启蒙层
            .setCaptureLoadingColor(ContextCompat.getColor(this, R.color.app_color_blue))
            .maxSelectNum(1)// 最大图片选择数量
            .maxVideoSelectNum(1)
            .isPreviewImage(true)// 是否可预览图片
            .isPreviewVideo(true)// 是否可预览视频
            .isEnablePreviewAudio(true) // 是否可播放音频
            .isCamera(true)// 是否显示拍照按钮
            .isEnableCrop(true)// 是否裁剪
            .isDragFrame(true)
            .freeStyleCropMode(OverlayView.FREESTYLE_CROP_MODE_ENABLE)
            .showCropFrame(true)//是否显示裁剪矩形边框
            .showCropGrid(false)//是否显示裁剪矩形网格
            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
            .forResult(mLauncherResult)
    }

    private var mLocalMedia: LocalMedia? = null

    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Some entries may arrive with zero width or height. Those sizes are read from the
                // file, through image or video helpers chosen by MIME type.
                val selectList = PictureSelector.obtainMultipleResult(result.data)
                for (media in selectList) {
                    if (media.width == 0 || media.height == 0) {
                        if (PictureMimeType.isHasImage(media.mimeType)) {
                            val imageExtraInfo = MediaUtils.getImageSize(media.path)
                            media.width = imageExtraInfo.width
                            media.height = imageExtraInfo.height
                        } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                            val videoExtraInfo =
                                MediaUtils.getVideoSize(App.getInstance(), media.path)
                            media.width = videoExtraInfo.width
                            media.height = videoExtraInfo.height
                        }
                    }
                }
                // maxSelectNum(1) limits the choice to one item, so only the first entry is used.
                mLocalMedia = selectList[0]
                val path: String?
                path = if (mLocalMedia?.isCut!! && !mLocalMedia?.isCompressed!!) {
                    // 裁剪过
                    mLocalMedia?.cutPath
                } else if (mLocalMedia?.isCut!! || mLocalMedia?.isCompressed!!) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    mLocalMedia?.compressPath
                } else {
                    // 原图
                    mLocalMedia?.path
                }

                // Shows the new avatar at once, before the upload finishes. An original content
                // path is loaded as a Uri, while cut or compressed paths and file paths are loaded
                // as strings.
                GlideApp.with(this)
                    .load(if (PictureMimeType.isContent(path)) {
                        if (mLocalMedia?.isCut!! || mLocalMedia?.isCompressed!!) path else Uri.parse(
                            path
                        )
                    } else path).centerCrop().placeholder(R.color.app_color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.civHead)
                // The upload result arrives in the mUploadImage observer, which saves it as
                // headImgUrl. After that the fetch redraws the avatar from the server URL.
                viewModel.uploadImage(path)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        // The location client is stopped and released here in case a fix never succeeded and
        // polling is still running.
        mLauncherResult?.unregister()
    }

    /**
     * Supplies the text that initTitle puts in the bar's title view.
     */
    override fun setTitleBar(): String = "个人资料"
}
