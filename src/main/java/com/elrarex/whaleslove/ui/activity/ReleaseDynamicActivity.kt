/*
 * Lets a user write a text post, attach media picked from the gallery, optionally attach the
 * current location, and publish it. Tapping the title bar's right button copies the text into the
 * view model, then either uploads the selected media or publishes at once. The mUploadImage
 * observer publishes once mNumberToBeUploaded reaches zero, and the mPublish observer closes the
 * screen. The location switch is stored in MMKV under "position_switch". While it is on, an AMap
 * client writes fixes into the view model through onLocationChanged. Picker results come back
 * through the launcher registered in initTitle, and preview-delete broadcasts remove items from
 * the same adapter.
 */
package com.elrarex.whaleslove.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.common.basic.base.BaseActivity
import com.common.basic.utils.MMKVUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.base.Config
import com.elrarex.whaleslove.adapter.GridImageAdapter
import com.elrarex.whaleslove.adapter.itemDecoration.GridSpaceItemDecoration
import com.elrarex.whaleslove.app.App
import com.elrarex.whaleslove.bean.event.DynamicListEvent
import com.elrarex.whaleslove.databinding.ActivityReleaseDynamicBinding
import com.elrarex.whaleslove.viewmodel.ReleaseDynamicViewModel
import com.luck.picture.lib.PictureMediaScannerConnection
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.broadcast.BroadcastAction
import com.luck.picture.lib.broadcast.BroadcastManager
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.manager.PictureCacheManager
import com.luck.picture.lib.tools.MediaUtils
import com.tencent.liteav.basic.UserModelManager
import com.wzq.mvvmsmart.utils.ConvertUtils
import com.wzq.mvvmsmart.utils.KLog
import com.yalantis.ucrop.util.picture.GlideEngine
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.utils.GsonUtil

/**
 * The activity is its own add-picture listener and location listener, so both adapter add clicks
 * and AMap fixes arrive at methods of this class.
 */
class ReleaseDynamicActivity : BaseActivity<ActivityReleaseDynamicBinding, ReleaseDynamicViewModel>(), View.OnClickListener, GridImageAdapter.onAddPicClickListener, AMapLocationListener {
    /**
     * Null until location permission is first granted. It is destroyed when the switch is turned
     * off, but the reference is kept until the next grant replaces it.
     */
    var mLocationClient: AMapLocationClient? = null
    /**
     * Rebuilt on every grant together with the client it configures.
     */
    var mLocationOption: AMapLocationClientOption? = null

    /**
     * Assigned in initTitle and handed to forResult in onAddPicClick, so the picker must not open
     * before initTitle has run. It is unregistered in onDestroy.
     */
    private var mLauncherResult: ActivityResultLauncher<Intent>? = null

    /**
     * The single store of selected media, read for upload, preview, picker preselection and saved
     * state. Later code uses !! on it, which assumes initTitle has already created it.
     */
    private var mAdapter: GridImageAdapter? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_release_dynamic
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun hasToolBar(): Boolean {
        return true
    }

    /**
     * Sets up the title bar and also the picker launcher, cache clearing, media grid, delete
     * receiver and location switch, so the rest of the screen depends on this method having run.
     */
    override fun initTitle() {
        mTitleBar = findViewById(R.id.main_bar)
        if (null != mTitleBar) {
            UltimateBarX.addStatusBarTopPadding(mTitleBar!!)
            mTitleBar!!.setVisibility(View.VISIBLE)
            mTvTitle = mTitleBar!!.titleView
            mTitleBar!!.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View) {
                    finish()
                }

                override fun onTitleClick(v: View) {
                    KLog.d("中间View被点击")
                }

                override fun onRightClick(v: View) {
                    // Non-VIP users only see a toast; nothing is uploaded or published.
                    if (!UserModelManager.getInstance().userModel.isVip) {
                        ToastUtils.show(R.string.please_activate_membership)
                        return
                    }

                    // The text is copied before branching, so the upload path and the
                    // direct-publish path both see the current text.
                    viewModel.mWord = binding.etDynamic.text.toString()

                    // With media attached, publishing waits for the mUploadImage observer; with
                    // none, it is requested at once.
                    val localMedia: List<LocalMedia> = mAdapter!!.getData()
                    if (localMedia.size > 0) {
                        viewModel.uploadImageByLocalMedia(mAdapter!!.getData())
                    } else {
                        viewModel.requestPublish()
                    }
                }

            })

            mTitleBar!!.setLeftTitle("取消")
            mTitleBar!!.setRightTitle("发布")
            mTitleBar!!.setLeftIcon(null)
            mTitleBar!!.rightView.setTextColor(App.getInstance().getColor(R.color.white))
            mTitleBar!!.rightView.setBackgroundResource(R.drawable.shape_gradient_ff679f_8e1df9_r21_size56_25)
            (mTitleBar!!.rightView.layoutParams as FrameLayout.LayoutParams).marginEnd = ConvertUtils.dp2px(12.0f)

            if (null != mTvTitle) {
                mTvTitle!!.text = this.setTitleBar()
                mTvTitle!!.setTextColor(ContextCompat.getColor(this, R.color.black))
            }
        }

        // registerForActivityResult throws if the activity is already STARTED, so this call has to
        // stay on a path that runs during creation.
        mLauncherResult = createActivityResultLauncher()
        // If the storage permission is denied but not permanently, clearCache finishes the
        // activity, so the screen can close right after opening.
        clearCache()

        // Three columns with 12dp horizontal and vertical spacing.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.addItemDecoration(GridSpaceItemDecoration(3, ConvertUtils.dp2px(12f), ConvertUtils.dp2px(12f)))
        mAdapter = GridImageAdapter(this, this)
        binding.recyclerView.setAdapter(mAdapter)
        // Paired with the unregister call in onDestroy for the same action.
        BroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, BroadcastAction.ACTION_DELETE_PREVIEW_POSITION)

        if (null != mAdapter) {
            mAdapter!!.setOnItemClickListener { view, position ->
                val selectList = mAdapter!!.getData()
                // Guards against an empty list before position indexes into that same list.
                if (selectList.size > 0) {
                    val media = selectList[position]
                    val pictureType: String? = media.getMimeType()
                    when (PictureMimeType.getMimeType(pictureType)) {
                        // Video preview uses androidQToPath when it is non-empty and falls back to
                        // path; audio uses androidQToPath only for content paths.
                        PictureConfig.TYPE_VIDEO ->                             // 预览视频
                            PictureSelector.create(this)
                                    .themeStyle(R.style.picture_default_style)
                                    .externalPictureVideo(if (TextUtils.isEmpty(media.getAndroidQToPath())) media.getPath() else media.getAndroidQToPath())

                        // 预览音频
                        PictureConfig.TYPE_AUDIO -> PictureSelector.create(this)
                                .externalPictureAudio(if (PictureMimeType.isContent(media.getPath())) media.getAndroidQToPath() else media.getPath())

                        else ->                             // 预览图片
                            PictureSelector.create(this).themeStyle(R.style.picture_default_style)
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .isNotPreviewDownload(true)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, selectList);
                    }
                }
            }
        }

        //第一次进来 如果开关是开的话，就默认定位一次
        binding.btnSwitch.isChecked = MMKVUtils.getInstance().getDefaultMMKV().decodeBool("position_switch", false)
        // On entry, a switch saved as on starts the permission request and location at once.
        if (binding.btnSwitch.isChecked) {
            positioningPermissions()
        }

        // Every toggle is persisted. Turning it on repeats the permission flow, which rebuilds the
        // client. Turning it off destroys the client and clears the four location fields and the
        // label, so the view model no longer holds a location.
        binding.btnSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            MMKVUtils.getInstance().getDefaultMMKV().encode("position_switch", isChecked)
            if (isChecked) {
                positioningPermissions()
            } else {
                mLocationClient?.onDestroy()
                viewModel.mAddress = ""
                viewModel.mLatitude = ""
                viewModel.mLongitude = ""
                viewModel.mLocation = ""

                binding.tvLocation.text = ""

            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.mUploadImage.observe(this, androidx.lifecycle.Observer {
            KLog.d("成功上传的链接：：" + GsonUtil.toJson(viewModel.mUrls))
            // Emissions while uploads are still pending do nothing; only the one seen when the
            // count is zero triggers publish.
            if (viewModel.mNumberToBeUploaded == 0) {
                viewModel.requestPublish()
            }
        })

        // Success toasts, posts a DynamicListEvent so other listeners can refresh, and closes the
        // screen.
        viewModel.mPublish.observe(this, androidx.lifecycle.Observer {
            ToastUtils.show("发布成功")
            EventBus.getDefault().post(DynamicListEvent("发布成功"))
            finish()
        })
    }

    override fun setTitleBar(): String {
        return "发布动态"
    }

    /**
     * No view id is matched, so every click routed here is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.getId()) {
            else -> {
            }
        }
    }

    /**
     * 通过前台位置信息权限，逆向地理编码位置信息
     */
    fun positioningPermissions() {
        //合规权限申请
        AMapLocationClient.updatePrivacyShow(this, true, true)
        //合规权限申请
        AMapLocationClient.updatePrivacyAgree(this, true)

        // The two privacy calls above run before the request, so they have already run by the time
        // onGranted constructs the client.
        XXPermissions.with(this)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(object : OnPermissionCallback {
                    // Each grant builds a fresh client with high-accuracy mode and a 2000 ms
                    // interval. Fixes keep arriving until the client is stopped or destroyed.
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // A client from an earlier switch-on is released before it is replaced.
                        mLocationClient?.onDestroy()
                        //初始化client
                        mLocationClient = AMapLocationClient(this@ReleaseDynamicActivity)
                        // 初始化定位参数
                        mLocationOption = AMapLocationClientOption()

                        // Fixes are delivered to this activity's onLocationChanged.
                        mLocationClient?.setLocationListener(this@ReleaseDynamicActivity)
                        //设置定位模式为高精度模式
                        mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                        //设置定位间隔
                        mLocationOption!!.setInterval(2000)
                        //设置定位参数
                        mLocationClient?.setLocationOption(mLocationOption)
                        // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
                        // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
                        // 在定位结束后，在合适的生命周期调用onDestroy()方法
                        // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
                        //启动定位
                        mLocationClient?.startLocation()
                    }

                    // never is true for a permanent denial, which opens the settings page.
                    // Otherwise only a toast is shown and the switch stays checked.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        if (never) {
                            //拒绝后就不会弹框了
                            //引导用户到设置去授权
                            XXPermissions.startPermissionActivity(this@ReleaseDynamicActivity, permissions)
                        } else {
                            ToastUtils.show("拒绝将无法获取位置信息")
                        }
                    }
                })
    }

    /**
     * 逆向地理编码位置信息 变化时触发
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        //关闭了，写啥都不用
        if (!binding.btnSwitch.isChecked) {
            // A fix that arrives after the switch went off, for example from a client still
            // running, is dropped and leaves the cleared fields empty.
            return
        }

        if (null != amapLocation) {
            // On success, all four fields are filled but only the city is shown; a latitude of
            // 39.9 is stored as "39.9". A failure only logs the error code and text and leaves
            // earlier values in place.
            if (amapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                viewModel.mLocation = amapLocation.city
                viewModel.mAddress = amapLocation.address
                viewModel.mLatitude = amapLocation.latitude.toString()
                viewModel.mLongitude = amapLocation.longitude.toString()

                binding.tvLocation.text = viewModel.mLocation
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                KLog.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.errorCode + ", errInfo:"
                        + amapLocation.errorInfo)
            }
        }
    }

    /**
     * The current adapter list is passed as selectionData so already chosen items appear selected.
     * The picker allows up to Config.MAX_SELECT_IMAGE images and one video, and its result returns
     * through mLauncherResult.
     */
    override fun onAddPicClick() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .isWeChatStyle(true) // 是否开启微信图片选择风格
                .isWithVideoImage(false) // 图片和视频是否可以同选,只针对微信样式
                .isMaxSelectEnabledMask(true) // 选择数到了最大阀值列表是否启用蒙层效果
                .setCaptureLoadingColor(ContextCompat.getColor(this, R.color.app_color_blue))// 设置拍照时loading的颜色
                .maxSelectNum(Config.MAX_SELECT_IMAGE) // 最大图片选择数量
                .maxVideoSelectNum(1) // 视频最大选择数量
                .isPreviewImage(true) // 是否可预览图片
                .isPreviewVideo(true) // 是否可预览视频
                .isEnablePreviewAudio(true) // 是否可播放音频
                .isCamera(true) // 是否显示拍照按钮
                .selectionData(if (mAdapter == null) null else mAdapter!!.getData())
                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                .forResult(mLauncherResult)
    }

    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        // Only RESULT_OK is handled. Any other result code leaves the current selection unchanged.
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                RESULT_OK -> {
                    val selectList = PictureSelector.obtainMultipleResult(result.data)
                    selectList.forEach {
                        // Entries reported with a zero dimension are measured from the file. For
                        // example, an image with width 0 gets both sizes from
                        // MediaUtils.getImageSize. Entries that are neither image nor video keep
                        // their zeros.
                        if (it.width == 0 || it.height == 0) {
                            if (PictureMimeType.isHasImage(it.mimeType)) {
                                val imageExtraInfo = MediaUtils.getImageSize(it.path)
                                it.width = imageExtraInfo.width
                                it.height = imageExtraInfo.height
                            } else if (PictureMimeType.isHasVideo(it.mimeType)) {
                                val videoExtraInfo = MediaUtils.getVideoSize(App.getInstance(), it.path)
                                it.width = videoExtraInfo.width
                                it.height = videoExtraInfo.height
                            }
                        }
                    }
                    // setList replaces the whole selection rather than appending, which works
                    // because the picker was given the previous selection to start from.
                    mAdapter?.setList(selectList)
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Asks for MANAGE_EXTERNAL_STORAGE. A grant clears the picker's cache directories, a permanent
     * denial opens settings, and any other denial finishes the activity.
     */
    private fun clearCache() {
        // 注册外部存储（如读写SD卡）功能
        XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        PictureCacheManager.deleteAllCacheDirRefreshFile(this@ReleaseDynamicActivity)
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        if (never) {
                            //拒绝后就不会弹框了
                            //引导用户到设置去授权
                            XXPermissions.startPermissionActivity(this@ReleaseDynamicActivity, permissions)
                        } else {
                            finish()
                        }
                    }
                })

    }


    /**
     * @param requestCode The request code passed in {@link ActivityCompat#requestPermissions(android.app.Activity, String[], int)}
     * @param permissions The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     * which is either {@link android.content.pm.PackageManager#PERMISSION_GRANTED}
     * or {@link android.content.pm.PackageManager#PERMISSION_DENIED}. Never null.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the storage request code is handled. Each granted entry in grantResults triggers a
        // separate cache clear with a gallery rescan per deleted path. Each denied entry shows a
        // toast.
        when (requestCode) {
            PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE -> {
                for (grantResult in grantResults) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        // Deletes only image cache files and hands each deleted path to a media
                        // scanner connection so the gallery is refreshed.
                        PictureCacheManager.deleteCacheDirFile(this, PictureMimeType.ofImage()) { path ->
                            PictureMediaScannerConnection(this@ReleaseDynamicActivity, path)
                            KLog.i("刷新图库:$path")
                        }
                    } else {
                        ToastUtils.show(getString(R.string.picture_jurisdiction))
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the selection under "selectorList" only when it is non-empty. The cast assumes
        // getData returns an ArrayList, and any other list type would throw here.
        if (mAdapter != null && mAdapter!!.getData() != null && mAdapter!!.getData().size > 0) {
            val selectList = mAdapter!!.getData()
            outState.putParcelableArrayList("selectorList", selectList as ArrayList<LocalMedia?>)
        }
    }

    /**
     * Releases, in order, the result launcher, the location client and the delete receiver
     * registered in initTitle.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mLauncherResult != null) {
            mLauncherResult!!.unregister()
        }
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()

        BroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver, BroadcastAction.ACTION_DELETE_PREVIEW_POSITION)
    }

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (TextUtils.isEmpty(action)) {
                return
            }
            if (BroadcastAction.ACTION_DELETE_PREVIEW_POSITION == action) {
                val bundle = intent.extras
                if (bundle != null) {
                    // Bundle.getInt returns 0 when the key is missing, so such a broadcast removes
                    // the first item.
                    val position = bundle.getInt(PictureConfig.EXTRA_PREVIEW_DELETE_POSITION)
                    ToastUtils.show("delete image index:$position")
                    // 删除图片滑动自己列表数据,更新对应的条目
                    mAdapter!!.remove(position)
                    mAdapter!!.notifyItemRemoved(position)
                }
            }
        }
    }
}
