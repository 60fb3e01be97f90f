/*
 * Builds a report screen where the user picks one reason from a checkbox list, types a
 * description, attaches media from a gallery picker and submits. Submitting hands the grid's media
 * to the view model for upload. The mUploadImage observer then sends the report once the view
 * model's pending count is zero, and the mReport observer shows a toast and closes the screen.
 * Setup in initTitle creates the activity result launcher, which fills the grid adapter, and
 * registers a broadcast receiver that removes items deleted in the external preview; onDestroy
 * releases both. The grid list is saved in instance state under "selectorList".
 */
package com.elrarex.whaleslove.ui.activity

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.basic.base.BaseActivity
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.base.Config
import com.elrarex.whaleslove.adapter.GridImageAdapter
import com.elrarex.whaleslove.adapter.SelectCheckBoxAdapter
import com.elrarex.whaleslove.adapter.itemDecoration.GridSpaceItemDecoration
import com.elrarex.whaleslove.app.App
import com.elrarex.whaleslove.databinding.ActivityReportBinding
import com.elrarex.whaleslove.viewmodel.ReportViewModel
import com.luck.picture.lib.PictureMediaScannerConnection
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.broadcast.BroadcastAction
import com.luck.picture.lib.broadcast.BroadcastManager
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.manager.PictureCacheManager
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.tools.MediaUtils
import com.wzq.mvvmsmart.utils.ConvertUtils
import com.wzq.mvvmsmart.utils.KLog
import com.yalantis.ucrop.util.picture.GlideEngine
import rxhttp.wrapper.utils.GsonUtil

/**
 * Acts as the click listener for the submit view and as the grid adapter's add-picture callback,
 * which opens the gallery.
 */
class ReportActivity : BaseActivity<ActivityReportBinding, ReportViewModel>(), View.OnClickListener,
    GridImageAdapter.onAddPicClickListener {

    //返回的launcher
    private var launcherResult: ActivityResultLauncher<Intent>? = null
    /**
     * Grid of picked media; its data list is the picker's preselection, the preview source, the
     * upload input and the saved state.
     */
    private var mAdapter: GridImageAdapter? = null
    private val mRequestCode = 100
    /**
     * Reason list; a selected item is required before submit and is sent as the report type.
     */
    private var mSelectAdapter: SelectCheckBoxAdapter? = null


    override fun hasToolBar(): Boolean {
        return true
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_report
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun setTitleBar(): String {
        return "举报"
    }

    override fun initData(savedInstanceState: Bundle?) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        //获取传递过来的值
        val bundle = intent.getBundleExtra("key")
        // The user id is read from a Bundle stored under "key", which holds a String also under
        // "key"; it stays null if either is missing, and the report request later unwraps it with
        // !!.
        viewModel.mUserId = bundle?.getString("key")
        binding.recyclerViewReason.layoutManager = LinearLayoutManager(this)
        mSelectAdapter = SelectCheckBoxAdapter()
        binding.recyclerViewReason.adapter = mSelectAdapter
        //添加点击的viewid
        mSelectAdapter?.addChildClickViewIds(R.id.cl_item,R.id.cb_rv)
        // Tapping the whole row or its checkbox selects the same position, so both give the same
        // result.
        mSelectAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.cl_item->{
                    mSelectAdapter?.setSelectItem(position)
                }
                R.id.cb_rv->{
                    mSelectAdapter?.setSelectItem(position)
                }
            }
        }
        // Images picked before a rotation or restart come back into the grid.
        savedInstanceState?.getParcelableArrayList<LocalMedia>("selectorList")?.let { mAdapter?.setList(it) }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.mReport.observe(this, Observer {
            ToastUtils.show("举报成功")
            finish()
        })
        // This fires once per finished upload; the report is sent only when the pending count
        // reaches zero; the picked files' URLs in mUrls are then joined into mPhotosUrl ("u1;u2").
        viewModel.mUploadImage.observe(this, Observer {
            KLog.d("成功上传的链接：：${GsonUtil.toJson(viewModel.mUrls)}")
            //如果都上传完毕则开始开始上传举报
            if (viewModel.mNumberToBeUploaded == 0) {
                //举报的原因
                val reason = binding.etReason.text.toString()
                // Null entries are dropped before joining, so ["u1", null, "u2"] becomes "u1;u2";
                // an empty list gives an empty string, and a null mUrls leaves mPhotosUrl null.
                viewModel.mPhotosUrl = viewModel.mUrls?.filterNotNull()?.joinToString(";")
                // Submit has already rejected a null or empty selection before any upload started.
                val reportType = mSelectAdapter?.getSelectItem()
                //开始请求举报
                viewModel.requestReport(
                    reason, viewModel.mPhotosUrl, reportType,
                    viewModel.mUserId!!
                )
            }
        })
    }

    override fun initTitle() {
        super.initTitle()
        //初始化图片返回相关
        launcherResult = createActivityResultLauncher()

        // Deletes the picker's cached files at once if storage write permission is held; otherwise
        // it asks for it, and the cleanup runs in onRequestPermissionsResult.
        clearCache()
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        // Three columns with 12dp spacing in both directions, matching the span count of the
        // layout manager.
        binding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                ConvertUtils.dp2px(12f),
                ConvertUtils.dp2px(12f)
            )
        )
        mAdapter = GridImageAdapter(this, this)
        binding.recyclerView.adapter = mAdapter
        // Delete events from the external preview arrive in broadcastReceiver; onDestroy
        // unregisters it with the same action.
        BroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, BroadcastAction.ACTION_DELETE_PREVIEW_POSITION)
        mAdapter?.setOnItemClickListener { v, position ->
            val selectList = mAdapter!!.data
            if (selectList.size > 0) {
                val media = selectList[position]
                // Video plays androidQToPath when set, else path; audio uses androidQToPath only
                // when path is a content URI; anything else opens the image preview at the tapped
                // position over the whole list, with download turned off.
                when (PictureMimeType.getMimeType(media.mimeType)) {
                    PictureConfig.TYPE_VIDEO -> PictureSelector.create(this@ReportActivity)
                        .themeStyle(R.style.picture_default_style)
                        .externalPictureVideo(if (TextUtils.isEmpty(media.androidQToPath)) media.path else media.androidQToPath)
                    PictureConfig.TYPE_AUDIO -> PictureSelector.create(this@ReportActivity)
                        .externalPictureAudio(if (PictureMimeType.isContent(media.path)) media.androidQToPath else media.path)
                    else -> PictureSelector.create(this@ReportActivity)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(
                            GlideEngine.createGlideEngine()
                        )
                        .openExternalPreview(position, selectList)
                }
            }
        }

    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_submit->{
                // isEmpty is true for null as well, so having no selection and having an empty
                // selection both stop the upload.
                if(TextUtils.isEmpty(mSelectAdapter?.getSelectItem())){
                    ToastUtils.show("请选择举报原因")
                    return
                }
                //上传图片
                viewModel.uploadImageByLocalMedia(mAdapter?.data)
            }
        }
    }

    override fun onAddPicClick() {
        // 进入相册
        val selectionModel = PictureSelector.create(this)
            .openGallery(
                PictureMimeType.ofAll()
            )
            .isWeChatStyle(true)
            .isWithVideoImage(false)
            .isMaxSelectEnabledMask(true)
            .setCaptureLoadingColor(ContextCompat.getColor(this, R.color.app_color_blue))
            .maxSelectNum(Config.MAX_SELECT_IMAGE)
            .maxVideoSelectNum(1)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isEnablePreviewAudio(true)
            .isCamera(true)
        // The current grid data is passed in as the preselection, so the picker returns the full
        // new list rather than only the added items.
        selectionModel.selectionData(mAdapter?.data)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(launcherResult)
    }

    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        val launcherResult: ActivityResultLauncher<Intent> =
            registerForActivityResult<Intent, ActivityResult>(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Each returned item with a zero width or height gets its size read from the
                    // file: images through getImageSize, videos through getVideoSize; other types
                    // keep their zero values.
                    val selectList = PictureSelector.obtainMultipleResult(result.data)
                    for (media in selectList) {
                        if (media.width == 0 || media.height == 0) {
                            if (PictureMimeType.isHasImage(media.mimeType)) {
                                val imageExtraInfo = MediaUtils.getImageSize(media.path)
                                media.width = imageExtraInfo.width
                                media.height = imageExtraInfo.height
                            } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                                val videoExtraInfo = MediaUtils.getVideoSize(
                                    App.getInstance(), media.path
                                )
                                media.width = videoExtraInfo.width
                                media.height = videoExtraInfo.height
                            }
                        }
                    }
                    // setList replaces the grid contents with the picker result, which already
                    // holds the preselected items.
                    mAdapter?.setList(selectList)
                    mAdapter?.notifyDataSetChanged()
                }
            }
        return launcherResult
    }

    /**
     * 清理缓存包括裁剪和压缩后的图片 注意:必须要在上传完成后调用 必须要获取权限
     */
    private fun clearCache() {
        // 清空图片缓存，包括裁剪、压缩后的图片 注意:必须要在上传完成后调用 必须要获取权限
        if (PermissionChecker.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // Runs only when permission is already held; the permission result path deletes only
            // image cache files and rescans them.
            PictureCacheManager.deleteAllCacheDirRefreshFile(this)
        } else {
            // The request code must match the case in onRequestPermissionsResult.
            PermissionChecker.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE -> {
                // Each result is handled on its own; with the single permission requested this is
                // one pass. A grant deletes cached image files and rescans each deleted path so
                // the system gallery drops them, and a denial shows the permission message.
                for (grantResult in grantResults) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        PictureCacheManager.deleteCacheDirFile(
                            this,
                            PictureMimeType.ofImage()
                        ) { path: String? ->
                            PictureMediaScannerConnection(
                                this,
                                path
                            )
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
        // Only a non-empty list is saved, so an empty grid leaves no "selectorList" key and
        // nothing is restored.
        if (mAdapter != null) {
            val selectList = mAdapter?.data
            if (selectList != null && selectList.size > 0) {
                outState.putParcelableArrayList(
                    "selectorList",
                    selectList as ArrayList<LocalMedia>
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The launcher and the receiver are both released here because they were registered for
        // this activity's lifetime.
        launcherResult?.unregister()
        BroadcastManager.getInstance(this)
            .unregisterReceiver(broadcastReceiver, BroadcastAction.ACTION_DELETE_PREVIEW_POSITION)
    }

    /**
     * Receives the preview's delete events; the extras carry the index of the removed item in the
     * grid list, which is removed from the adapter and animated out.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // A null or empty action is ignored before the action comparison.
            if (TextUtils.isEmpty(action)) {
                return
            }
            if (BroadcastAction.ACTION_DELETE_PREVIEW_POSITION == action) {
                // 外部预览删除按钮回调
                val extras = intent.extras
                if (extras != null) {
                    // Bundle.getInt returns 0 when the key is absent, so a missing position
                    // removes the first item.
                    val position = extras.getInt(PictureConfig.EXTRA_PREVIEW_DELETE_POSITION)
                    ToastUtils.show("delete image index:$position")
                    mAdapter!!.remove(position)
                    mAdapter!!.notifyItemRemoved(position)
                }
            }
        }
    }
}
