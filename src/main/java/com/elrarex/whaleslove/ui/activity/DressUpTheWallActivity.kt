/*
 * Lets the user pick up to six images into a three-column grid, preview or remove them, and
 * publish them as a background wall. The title bar's right button either uploads the grid's media
 * through the view model or, when the grid is empty, calls requestPublish directly. Observers on
 * the view model's upload and publish results then submit the wall request and close the screen.
 * Gallery picking goes through an activity-result launcher that is created in initTitle and
 * unregistered in onDestroy. A delete-position broadcast from the external preview removes the
 * matching grid item.
 */
package com.elrarex.whaleslove.ui.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.PersistableBundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.common.basic.base.BaseActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.adapter.GridImageAdapter
import com.elrarex.whaleslove.adapter.itemDecoration.GridSpaceItemDecoration
import com.elrarex.whaleslove.app.App
import com.elrarex.whaleslove.bean.event.DynamicListEvent
import com.elrarex.whaleslove.databinding.ActivityDressUpTheWallBinding
import com.elrarex.whaleslove.viewmodel.ReleaseDynamicViewModel
import com.luck.picture.lib.PictureMediaScannerConnection
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.broadcast.BroadcastAction
import com.luck.picture.lib.broadcast.BroadcastManager
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.MediaExtraInfo
import com.luck.picture.lib.manager.PictureCacheManager
import com.luck.picture.lib.tools.MediaUtils
import com.wzq.mvvmsmart.utils.ConvertUtils
import com.wzq.mvvmsmart.utils.KLog
import com.yalantis.ucrop.util.picture.GlideEngine
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX

import org.greenrobot.eventbus.EventBus

import rxhttp.wrapper.utils.GsonUtil

class DressUpTheWallActivity : BaseActivity<ActivityDressUpTheWallBinding, ReleaseDynamicViewModel>(),
    GridImageAdapter.onAddPicClickListener {
    /**
     * Holds the selected media. Its data list is what gets uploaded, previewed, saved and handed
     * back to the gallery as the current selection. It stays null until initTitle builds it.
     */
    private var mAdapter // 图片网格布局
            : GridImageAdapter? = null

    /**
     * Created in initTitle, used by onAddPicClick to open the gallery, and released in onDestroy.
     */
    private var mLauncherResult: ActivityResultLauncher<Intent>? = null

    //获取当前页面要显示的布局
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_dress_up_the_wall
    }

    //viewmodel的id
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    //设置标题栏名称
    override fun setTitleBar(): String {
        return "装备背景墙"
    }

    override fun hasToolBar(): Boolean {
        return true
    }

    /**
     * Besides styling the bar, this sets up the launcher, cache clearing, grid, adapter and
     * preview-delete receiver. The click and broadcast handlers dereference mAdapter with !!, so
     * it is assigned here.
     */
    override fun initTitle() {
        //初始化头部
        mTitleBar = this.findViewById(R.id.main_bar)
        if (mTitleBar != null) {
            UltimateBarX.addStatusBarTopPadding(mTitleBar!!)
            mTitleBar!!.visibility = View.VISIBLE
            mTvTitle = mTitleBar!!.titleView
            mTitleBar!!.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View?) {
                    finish()
                }

                override fun onTitleClick(view: View?) {
                    KLog.d("中间View被点击")
                }

                override fun onRightClick(view: View?) {
                    // With images in the grid, each one is uploaded first, and the mUploadImage
                    // observer submits the wall afterwards. With an empty grid, requestPublish is
                    // called with nothing to upload.
                    val itemList = mAdapter?.data
                    if (itemList!!.isNotEmpty()) {
                        viewModel.uploadImageByLocalMedia(mAdapter?.data!!)
                    } else {
                        viewModel.requestPublish()
                    }
                }
            })
            mTitleBar!!.setLeftTitle("取消")
            mTitleBar!!.rightTitle = "发布"
            mTitleBar!!.setLeftIcon(null)
            mTitleBar!!.rightView.setTextColor(App.getInstance().getColor(R.color.white))
            mTitleBar!!.rightView.setBackgroundResource(R.drawable.shape_gradient_ff679f_8e1df9_r21_size56_25)
            (mTitleBar!!.rightView.layoutParams as FrameLayout.LayoutParams)
                .setMarginEnd(ConvertUtils.dp2px(12.0f))
            if (mTvTitle != null) {
                mTvTitle!!.text = setTitleBar()
                mTvTitle!!.setTextColor(ContextCompat.getColor(this, R.color.black))
            }
        }

        // Registered before the grid exists, so the add-picture cell always has a launcher to pass
        // to forResult.
        mLauncherResult = createActivityResultLauncher()
        // Asks for storage permission first; a plain denial finishes this screen, as clearCache
        // shows.
        clearCache() // 清除图片缓存
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        // The decoration gets the same span count of 3 as the layout manager, plus two 12dp gap
        // values.
        binding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                ConvertUtils.dp2px(12.0f), ConvertUtils.dp2px(12.0f)
            )
        )
        // Both arguments are this activity, which also implements the adapter's add-picture click
        // listener.
        mAdapter = GridImageAdapter(this, this)
        binding.recyclerView.adapter = mAdapter
        // Paired with the unregister call in onDestroy, which uses the same action.
        BroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, BroadcastAction.ACTION_DELETE_PREVIEW_POSITION)

        // 点击已选的图片、视频或音频进行预览
        mAdapter?.setOnItemClickListener { v, position ->
            val selectList = mAdapter!!.data
            if (selectList.isNotEmpty()) {
                // The preview is chosen by MIME type. Video plays androidQToPath when it is
                // non-empty, otherwise path. Audio uses androidQToPath only when path is a content
                // URI. Anything else opens the image preview at this position over the whole list.
                val media = selectList[position]
                when (PictureMimeType.getMimeType(media.mimeType)) {
                    PictureConfig.TYPE_VIDEO -> PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .externalPictureVideo(if (TextUtils.isEmpty(media.androidQToPath))
                            media.path else media.androidQToPath!!)
                    PictureConfig.TYPE_AUDIO -> PictureSelector.create(this)
                        .externalPictureAudio(
                            if (PictureMimeType.isContent(media.path))
                                media.androidQToPath else media.path!!
                        )
                    else -> PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) //不指定屏幕方向
                        .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .openExternalPreview(position, selectList)
                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The wall is submitted only on an emission where mNumberToBeUploaded reads 0. Emissions
        // that arrive while uploads remain do nothing beyond logging the URLs gathered so far.
        viewModel.mUploadImage.observe(this) {//上传图片完后，提交背景墙
            KLog.d("成功上传的链接：：" + GsonUtil.toJson(viewModel.mUrls))
            if (viewModel.mNumberToBeUploaded == 0)
                viewModel.requestDressUpTheWall()
        }

        viewModel.mPublish.observe(this) {
            ToastUtils.show("发布成功")
            // Tells EventBus subscribers that a post succeeded before this screen closes.
            EventBus.getDefault().post(DynamicListEvent("发布成功"))
            finish()

        }
    }

    /**
     * 打开相册选择图片
     */
    override fun onAddPicClick() {
        // Only images, at most six, with the camera tile enabled. The current grid is passed as
        // selectionData so earlier picks show as already selected, and the picked list comes back
        // through mLauncherResult.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
            .isWeChatStyle(true)
            .isMaxSelectEnabledMask(true)
            .setCaptureLoadingColor(ContextCompat.getColor(this, R.color.app_color_blue))
            .maxSelectNum(6)
            .isPreviewImage(true)
            .isCamera(true)
            .selectionData(mAdapter?.data)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(mLauncherResult)
    }

    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The returned list replaces the grid outright through setList, so items the user
                // deselected in the gallery disappear.
                val selectList = PictureSelector.obtainMultipleResult(result.data)
                for (media in selectList) {
                    // Some results come back without dimensions. For example, an image with width
                    // 0 gets both width and height read from its file, and a video is measured
                    // through MediaUtils.getVideoSize. Other types keep their zeros.
                    if (media.width == 0 || media.height == 0) {
                        if (PictureMimeType.isHasImage(media.mimeType)) {
                            var imageExtraInfo: MediaExtraInfo = MediaUtils.getImageSize(media.path)
                            media.width = imageExtraInfo.width
                            media.height = imageExtraInfo.height
                        } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                            val videoExtraInfo: MediaExtraInfo =
                                MediaUtils.getVideoSize(App.getInstance(), media.path)
                            media.width = videoExtraInfo.width
                            media.height = videoExtraInfo.height
                        }
                    }
                }
                mAdapter?.setList(selectList)
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * 清除缓存
     */
    private fun clearCache() {
        // If MANAGE_EXTERNAL_STORAGE is granted, every picture cache directory is deleted. If it
        // is denied permanently, the system permission page opens. Any other denial finishes the
        // activity.
        XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    PictureCacheManager.deleteAllCacheDirRefreshFile(this@DressUpTheWallActivity)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    if (never) {
                        XXPermissions.startPermissionActivity(
                            this@DressUpTheWallActivity,
                            permissions
                        )
                    } else finish()
                }
            })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the storage request code is handled. Each granted entry clears the image cache and
        // rescans every deleted path so the gallery refreshes. Each denied entry shows its own
        // toast.
        if (requestCode == PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE) {
            for (grantResult in grantResults) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) { // 当选择图库选择刷新有拍照的图片文件夹
                    PictureCacheManager.deleteCacheDirFile(
                        this@DressUpTheWallActivity,
                        PictureMimeType.ofImage()
                    ) { path: String? ->
                        PictureMediaScannerConnection(this@DressUpTheWallActivity, path)
                        KLog.i("刷新图库:$path")
                    }
                } else ToastUtils.show(getString(R.string.picture_jurisdiction))
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Saves the selection under "selectorList" only when the grid holds at least one item; an
        // empty grid saves nothing.
        if (mAdapter?.data != null && mAdapter!!.data.size > 0) {
            outState.putParcelableArrayList("selectorList", mAdapter!!.data as ArrayList<LocalMedia>)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The launcher and the receiver are both released here, matching their setup in initTitle.
        if (null != mLauncherResult)
            mLauncherResult!!.unregister()
        BroadcastManager.getInstance(this)
            .unregisterReceiver(broadcastReceiver, BroadcastAction.ACTION_DELETE_PREVIEW_POSITION)
    }

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (TextUtils.isEmpty(action)) {
                return
            }
            if (BroadcastAction.ACTION_DELETE_PREVIEW_POSITION == action) {
                // 外部预览图删除事件
                val extras = intent.extras
                if (extras != null) {
                    // Bundle.getInt returns 0 when the key is absent, so a broadcast with extras
                    // but without the position removes the first item. notifyItemRemoved then
                    // animates just that one removal instead of redrawing the whole grid.
                    val position = extras.getInt(PictureConfig.EXTRA_PREVIEW_DELETE_POSITION)
                    ToastUtils.show("delete image index:$position")
                    mAdapter!!.remove(position)
                    mAdapter!!.notifyItemRemoved(position)
                }
            }
        }
    }
}
