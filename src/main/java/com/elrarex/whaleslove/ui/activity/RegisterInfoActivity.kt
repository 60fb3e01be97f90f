/*
 * Collects a new user's profile through an avatar selector and a set of bottom pickers, then
 * submits it and signs the user in. Each picker is built on its first tap and reads its options
 * from LoginViewModel. The chosen text goes into an observable field for display, and the chosen
 * bean or id is kept for the request. The avatar path goes from the selector result into a Glide
 * preview and viewModel.uploadImage, and the uploaded URL must arrive on mUploadImage before
 * submit proceeds. After submit, the mOnline and mLogin observers log in, save the session in MMKV
 * and UserModelManager, and route to the next screen.
 */
package com.elrarex.whaleslove.ui.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.common.basic.base.BaseActivity
import com.common.basic.base.checkBlank
import com.common.basic.utils.DateUtils
import com.common.basic.utils.MMKVUtils
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.app.App
import com.elrarex.whaleslove.bean.PickerViewBean
import com.elrarex.whaleslove.databinding.ActivityRegisterInfoBinding
import com.elrarex.whaleslove.utils.GlideApp
import com.elrarex.whaleslove.viewmodel.LoginViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.MediaUtils
import com.tencent.liteav.basic.UserModel
import com.tencent.liteav.basic.UserModelManager
import com.yalantis.ucrop.util.picture.GlideEngine
import com.yalantis.ucrop.view.OverlayView
import java.util.Calendar

class RegisterInfoActivity : BaseActivity<ActivityRegisterInfoBinding, LoginViewModel>(), View.OnClickListener {
    /**
     * Singleton read at submit time, only to add the phone number when the current UserModel has
     * one.
     */
    private val mUserModelManager = UserModelManager.getInstance()//用户信息管理类
    private var mPvTime: TimePickerView? = null
    private var mHeightPickView: OptionsPickerView<PickerViewBean>? = null//身高
    private var mGenderPickView: OptionsPickerView<PickerViewBean>? = null//性别
    /**
     * Typed Any because this picker gets three nested option lists from the ViewModel rather than
     * a single PickerViewBean list.
     */
    private var mCityPickerView: OptionsPickerView<Any>? = null//city
    private var mAnnualIncomePickView: OptionsPickerView<PickerViewBean>? = null//年收入
    private var mEducationPickView: OptionsPickerView<PickerViewBean>? = null//学历
    private var mEmotionalStatePickView: OptionsPickerView<PickerViewBean>? = null//情感状态
    /**
     * Server URL of the uploaded avatar, set only by the mUploadImage observer; submit stops with
     * a toast while it is empty.
     */
    private var mUserAvatar: String? = null
    /**
     * Turns true once mProvinceCityDistrict reports a loaded result; until then, a tap on the city
     * row starts another load instead of opening the picker.
     */
    private var mLoadCity = false //是否加载了城市信息数据
    private var mLauncherResult: ActivityResultLauncher<Intent>? = null
    /**
     * Last picked media, kept so the result callback can choose which of its paths to preview and
     * upload.
     */
    private var mLocalMedia: LocalMedia? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_register_info
    }

    /**
     * 初始化ViewModel的id
     * @return BR的id
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registering here, during creation, meets the Activity Result API rule that launchers are
        // registered before the activity reaches STARTED; registering later from a click would
        // throw.
        mLauncherResult = createActivityResultLauncher()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //请求网络完成通知
        viewModel.mLogin.observe(this) {
            // The id and token from the login response go into MMKV, then the same response is
            // mirrored into a fresh UserModel that navigationMain reads right after.
            MMKVUtils.getInstance().setUserId(it.userId)
            MMKVUtils.getInstance().setToken(it.token)
            //设置用户信息
            val userModel = UserModel()
            userModel.userId = it.userId
            userModel.userName = it.userNameShow
            userModel.userAvatar = it.userAvatar
            userModel.userSig = it.userSig
            // The member flag from the response is stored as isVip.
            userModel.isVip = it.getIsMember()
            UserModelManager.getInstance().userModel = userModel
            navigationMain()
        }
        viewModel.mProvinceCityDistrict.observe(this) {
            // The emitted boolean tells whether the region data is ready for the city picker.
            mLoadCity = it
        }
        viewModel.mUploadImage.observe(this) {
            ToastUtils.show("上传成功")
            // Each successful upload replaces the previous URL, so the last picked image is the
            // one submitted.
            mUserAvatar = it
        }
        // Submit calls requestOnline. When it succeeds, this observer logs in with the name saved
        // earlier and the password kept in memory. That login reaches mLogin, which stores the
        // session and routes on. After a restart the password is gone, so the user signs in again.
        viewModel.mOnline.observe(this) {
            // The emitted value is not read; only the event matters. The name comes from the
            // default MMKV store under the user_name key.
            val name =  MMKVUtils.getInstance().getDefaultMMKV().decodeString("user_name")
            val pass =  MMKVUtils.getInstance().password
            // Without a password in memory, login cannot be repeated here, so the user is sent to
            // LoginActivity and this screen closes.
            if (pass == null) {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
                return@observe
            }
            viewModel.requestLogin(name!!, pass)
        }
        // Loads the region data up front so the city picker is usually ready by the first tap.
        viewModel.loadProvinceCityDistrict()
    }


    /**
     * Each profile row opens its own picker; btn_submit validates the form and builds the request
     * map.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.civ_head -> onAddPicClick()
            R.id.llc_gender -> showGenderPickView()
            R.id.llc_work -> showLocationPickerView()
            R.id.llc_born_time -> showTimePicker()
            R.id.llc_height -> showHeightPickerView()
            R.id.llc_education -> showEducationPickView()
            R.id.llc_marital_status -> showEmotionalState()
            R.id.llc_monthly_income -> showAnnualIncomeData()
            R.id.btn_submit -> {
                // A null from checkBlank ends the submit here, before anything else is checked.
                val name = binding.cwetName.checkBlank("请输入昵称") ?: return
                if (TextUtils.isEmpty(mUserAvatar)) {
                    ToastUtils.show("请选择图像")
                    return
                }
                // Only nickname and headImgUrl are always sent; every other key is added only when
                // the user actually picked a value.
                val param = HashMap<String, String>()
                param["nickname"] = name
                param["headImgUrl"] = mUserAvatar!!
                if (mUserModelManager.userModel != null && !TextUtils.isEmpty(mUserModelManager.userModel.phone)) {
                    param["phoneNum"] = mUserModelManager.userModel.phone
                }
                viewModel.mGenderId?.let {
                    param["gender"] = it
                }
                // An untouched row still shows the please_choose text, so comparing against it
                // separates picked from unpicked values. For example, if tvWork still reads that
                // hint, no city key is sent.
                val hint = App.getInstance().getString(R.string.please_choose)
                // The city is taken from the text shown on screen rather than from a ViewModel
                // field.
                val city = binding.tvWork.text.toString()
                if (hint != city) {
                    param["city"] = city
                }
                if (viewModel.mEducation.get() != null && hint != viewModel.mEducation.get()) {
                    // The bean id, not the displayed text, is what the server receives.
                    param["educationBackground"] = viewModel.mEducationPB?.id!!
                }
                if (viewModel.mHeight.get() != null && hint != viewModel.mHeight.get()) {
                    param["height"] = viewModel.mHeightPB?.id!!
                }
                if (viewModel.mEmotionalState.get() != null && hint != viewModel.mEmotionalState.get()) {
                    param["emotionalStatus"] = viewModel.mEmotionalStatePB?.id!!
                }

                if (viewModel.mAnnualIncome.get() != null && hint != viewModel.mAnnualIncome.get()) {
                    // The income pick is sent under the monthlySalary key.
                    param["monthlySalary"] = viewModel.mAnnualIncomePB?.id!!
                }
                viewModel.requestOnline(param)
            }
            else -> {}
        }
    }

    /**
     * 添加头像
     */
    private fun onAddPicClick() {
        // Opens a single-image selection with the camera enabled and free-style cropping; the
        // result returns through mLauncherResult.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isWeChatStyle(true)//开启weChat风格
            .isMaxSelectEnabledMask(true)
            .setCaptureLoadingColor(ContextCompat.getColor(this, R.color.app_color_blue))
            .maxSelectNum(1)// 最大图片选择数量
            .maxVideoSelectNum(1)// 视频最大选择数量
            .isPreviewImage(true)// 是否可预览图片
            .isPreviewVideo(true)// 是否可预览视频
            .isEnablePreviewAudio(true)// 是否可播放音频
            .isCamera(true)// 是否显示拍照按钮
            .isEnableCrop(true)// 是否裁剪
            .isDragFrame(true)// 是否可拖动裁剪框(固定)
            .freeStyleCropMode(OverlayView.FREESTYLE_CROP_MODE_ENABLE)
            .showCropFrame(true)
            .showCropGrid(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(mLauncherResult)
    }

    /**
     * Handles only RESULT_OK returns from the selector. Media with a zero width or height get
     * their size read from the file, choosing the image or video reader by MIME type.
     */
    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // 图片选择
                val selectList = PictureSelector.obtainMultipleResult(result.data)
                for (localMedia in selectList) {
                    if (localMedia.width == 0 || localMedia.height == 0) {
                        if (PictureMimeType.isHasImage(localMedia.mimeType)) {
                            val imageExtraInfo = MediaUtils.getImageSize(localMedia.path)
                            localMedia.width = imageExtraInfo.width
                            localMedia.height = imageExtraInfo.height
                        } else if (PictureMimeType.isHasVideo(localMedia.mimeType)) {
                            val videoExtraInfo =
                                MediaUtils.getVideoSize(App.getInstance(), localMedia.path)
                            localMedia.width = videoExtraInfo.width
                            localMedia.height = videoExtraInfo.height
                        }
                    }
                }
                // Only the first entry is used, which matches maxSelectNum(1).
                mLocalMedia = selectList[0]
                // The path is chosen by crop and compress flags. Cropped but not compressed gives
                // cutPath. Any other combination with either flag set gives compressPath.
                // Otherwise the original path is used. For example, isCut=true and
                // isCompressed=true skip the first branch and pick compressPath.
                if (mLocalMedia!!.isCut && !mLocalMedia!!.isCompressed) {
                    //裁剪路径
                    mLocalMedia!!.cutPath
                } else if (mLocalMedia!!.isCut || mLocalMedia!!.isCompressed) {
                    //压缩路径
                    mLocalMedia!!.compressPath
                } else {
                    //原图路径
                    mLocalMedia!!.path
                }.run {
                    // Inside run, this is the chosen path string; content-scheme originals are
                    // parsed into a Uri for Glide, and every other path is passed as a plain
                    // string.
                    GlideApp.with(this@RegisterInfoActivity)
                        .load(if (PictureMimeType.isContent(this) && !mLocalMedia!!.isCut && !mLocalMedia!!.isCompressed) Uri.parse(
                            this
                        ) else this)
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.civHead)
                    // The upload starts at once; the resulting URL comes back through the
                    // mUploadImage observer.
                    viewModel.uploadImage(this)
                }

            }
        }
    }

    /**
     * 情感状态
     */
    private fun showEmotionalState() {
        // The picker is created once and reused, so its options come from getEmotionalStateData
        // only on the first tap.
        if (mEmotionalStatePickView == null) {
            mEmotionalStatePickView = OptionsPickerBuilder(this) { options1, _, _, _ ->
                val data = viewModel.mEmotionalStateData!!
                // The bean is kept for its id at submit, while the text goes into the observable
                // field for display.
                viewModel.mEmotionalStatePB = if (data.size > 0) data[options1] else null
                viewModel.mEmotionalState.set(data[options1].pickerViewText)
            }.setTitleText("情感状态")
                .setDividerColor(App.getInstance().getColor(R.color.white)).setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).build()
            mEmotionalStatePickView?.setPicker(viewModel.getEmotionalStateData())
        }
        mEmotionalStatePickView?.show()
    }

    /**
     * 显示年收入选择器
     */
    private fun showAnnualIncomeData() {
        // Same build-once pattern; the selected bean's id is later sent as monthlySalary.
        if (mAnnualIncomePickView == null) {
            mAnnualIncomePickView = OptionsPickerBuilder(this) { options1, _, _, _ ->
                val data = viewModel.mAnnualIncomeData!!
                viewModel.mAnnualIncomePB = if (data.size > 0) data[options1] else null
                viewModel.mAnnualIncome.set(data[options1].pickerViewText)
            }.setTitleText("年收入")
                .setDividerColor(App.getInstance().getColor(R.color.white)).setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).build()
            mAnnualIncomePickView?.setPicker(viewModel.getAnnualIncomeData())
        }
        mAnnualIncomePickView?.show()
    }

    /**
     * 显示学历选择器
     */
    private fun showEducationPickView() {
        // Same build-once pattern; the selected bean's id is later sent as educationBackground.
        if (mEducationPickView == null) {
            mEducationPickView = OptionsPickerBuilder(this) { options1, _, _, _ ->
                val data = viewModel.mEducationData!!
                viewModel.mEducationPB = if (data.size > 0) data[options1] else null
                viewModel.mEducation.set(data[options1].pickerViewText)
            }.setTitleText("学历")
                .setDividerColor(App.getInstance().getColor(R.color.white)).setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).build()
            mEducationPickView?.setPicker(viewModel.getEducationData())
        }
        mEducationPickView?.show()
    }

    /**
     * 显示身高选择器
     */
    private fun showHeightPickerView() {
        // Same build-once pattern; the selected bean's id is later sent as height.
        if (mHeightPickView == null) {
            mHeightPickView = OptionsPickerBuilder(this) { options1, _, _, _ ->
                val data = viewModel.mHeightData!!
                viewModel.mHeightPB = if (data.size > 0) data[options1] else null
                viewModel.mHeight.set(data[options1].pickerViewText)
            }.setTitleText("身高")
                .setDividerColor(App.getInstance().getColor(R.color.white)).setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).build()
            mHeightPickView?.setPicker(viewModel.getHeightData())
        }
        mHeightPickView?.show()
    }

    /**
     * 显示性别选择器
     */
    private fun showGenderPickView() {
        if (mGenderPickView == null) {
            // For gender only the id is kept, in mGenderId, and submit sends it when it is
            // non-null.
            mGenderPickView = OptionsPickerBuilder(this) { options1, _, _, _ ->
                val data = viewModel.mGenderData
                viewModel.mGender.set(data!![options1].pickerViewText)
                viewModel.mGenderId = data[options1].id
            }.setTitleText("性别").setDividerColor(ContextCompat.getColor(this, R.color.white))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).build()
            mGenderPickView?.setPicker(viewModel.getGenderData())
        }
        mGenderPickView?.show()
    }

    /**
     * 显示地址选择器
     */
    private fun showLocationPickerView() {
        // Before the region data is ready, a tap only re-requests the load, and the user must tap
        // again once mLoadCity turns true.
        if (!mLoadCity) {
            viewModel.loadProvinceCityDistrict()
            return
        }
        if (mCityPickerView == null) {
            // Each level falls back to an empty string when its index lies outside the loaded
            // lists, and the positions are saved so they can be preselected.
            mCityPickerView = OptionsPickerBuilder(this) { options1, options2, options3, _ ->
                viewModel.mOpt1tx =
                    if (viewModel.mOptions1Items!!.size > 0) viewModel.mOptions1Items!![options1].pickerViewText else ""
                viewModel.mOpt1Position = options1
                viewModel.mOpt2tx =
                    if (viewModel.options2Items.size > options1 && viewModel.options2Items[options1].size > options2) viewModel.options2Items[options1][options2] else ""
                viewModel.mOpt2Position = options2
                viewModel.mOpt3tx = if (viewModel.options2Items.size > options1 && viewModel.options3Items[options1].size > options2 && viewModel.options3Items[options1][options2].size > 0
                ) viewModel.options3Items[options1][options2][options3] else ""
                // For example, picks A, B and C give mTx "A,B,C", and a missing third level gives
                // "A,B,".
                viewModel.mTx.set(viewModel.mOpt1tx + "," + viewModel.mOpt2tx + "," + viewModel.mOpt3tx)
            }.setTitleText("城市选择").setDividerColor(App.getInstance().getColor(R.color.color_999))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).build()
            mCityPickerView?.setPicker(viewModel.mOptions1Items, viewModel.options2Items, viewModel.options3Items)
            // The first two saved positions are restored only when the picker is built.
            mCityPickerView?.setSelectOptions(viewModel.mOpt1Position,viewModel.mOpt2Position)
        }
        mCityPickerView?.show()
    }

    /**
     * 显示时间选择器
     */
    private fun showTimePicker() {
        // Built once. It shows only year, month and day, and it writes the pick into mTime
        // formatted as yyyy-MM-dd.
        if (mPvTime == null) {
            // today serves as both the initial selection and the latest date allowed.
            val today: Calendar = Calendar.getInstance()
            val earliestDate: Calendar = Calendar.getInstance()
            // Calendar months are zero-based, so this date is 1 February 1900. It becomes the
            // earliest selectable date, while today is both the default and the latest.
            earliestDate.set(1900, 1, 1)

            //时间选择器 ，自定义布局
            mPvTime = TimePickerBuilder(this, OnTimeSelectListener { date, v ->//选中事件回调
                viewModel.mTime.set(DateUtils.getInstance().getDateToString(date.time, "yyyy-MM-dd"))
                Log.i("pvTime", "onTimeSelect ${viewModel.mTime}")
            })
                .setDate(today)
                .setRangDate(earliestDate, today)
                .setTimeSelectChangeListener {
                    Log.i("pvTime", "onTimeSelectChanged")
                }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
                .addOnCancelClickListener {
                    Log.i("pvTime", "onCancelClickListener")
                }
                .setItemVisibleCount(5) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build()
            mPvTime?.let {
                // With isDialog(true) the picker sits in a dialog. These params stretch its
                // container across the full width and pin it to the bottom.
                val dialog: Dialog? = mPvTime?.dialog
                if (dialog != null) {
                    val params = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM
                    )
                    params.leftMargin = 0
                    params.rightMargin = 0
                    mPvTime?.dialogContainerLayout?.layoutParams = params
                    val dialogWindow: Window? = dialog.window
                    if (dialogWindow != null) {
                        // The dialog window slides in from the bottom and dims the screen behind
                        // it to 30 percent.
                        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                        dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                        dialogWindow.setDimAmount(0.3f)
                    }
                }
            }
        }
        mPvTime?.show()
    }


    /**
     * 用户登录状态，跳转对应的activity
     */
    private fun navigationMain() {
        // Routes by how complete the stored user is: no userId goes to login, no avatar reopens
        // this registration screen, and anything else goes to the main screen.
        val userModelManager = UserModelManager.getInstance()
        when {
            TextUtils.isEmpty(userModelManager.userModel.userId) -> {
                startActivity(Intent(this, LoginActivity::class.java))
            }
            TextUtils.isEmpty(userModelManager.userModel.userAvatar) -> {
                startActivity(Intent(this, RegisterInfoActivity::class.java))
            }
            else -> {
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
        // The screen finishes in every branch, so Back does not return here after routing.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The launcher registered in initData is released together with the activity.
        mLauncherResult?.unregister()
    }
}
