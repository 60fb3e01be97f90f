/*
 * Sends a user report and uploads the media attached to it. uploadImageByLocalMedia picks one path
 * for each LocalMedia and passes it to uploadImage with its list index. Each successful upload
 * stores the returned URL in mUrls at that index, lowers mNumberToBeUploaded and posts the URL on
 * mUploadImage. A single video first gets a thumbnail appended, so two uploads run. requestReport
 * is independent of the uploads and posts the server reply to mReport along with a success or
 * error state.
 */
package com.elrarex.whaleslove.viewmodel

import android.app.Application
import android.net.Uri
import com.common.basic.base.BaseViewModel
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.base.Config
import com.elrarex.whaleslove.utils.MediaFileUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.fork.PictureFileUtils
import com.wzq.mvvmsmart.event.SingleSourceLiveData
import com.wzq.mvvmsmart.utils.KLog
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import rxhttp.RxHttp
import rxhttp.RxHttpFormParam

class ReportViewModel(application: Application) : BaseViewModel(application) {
    var mUserId: String? = null
    val mReport: SingleSourceLiveData<String> = SingleSourceLiveData<String>()
    val mUploadImage: SingleSourceLiveData<String> = SingleSourceLiveData()
    /**
     * Posts the report as JSON. The reportedUserId argument is sent under the reasonId key.
     */
    fun requestReport(
        detailed: String,
        pictureUrl: String?,
        reason: String?,
        reportedUserId: String
    ) {
        val param = RxHttp.postJson("/user/report")
            .add("detailed", detailed)
            .add("pictureUrl", pictureUrl)
            .add("reason", reason)
            .add("reasonId", reportedUserId)
        // On success the reply string goes to mReport before the state turns to success. On
        // failure only the error state is posted and the error is shown.
        loadingDisposable(param.asParser(ReportViewModelRequestReportResponse()), {
            mReport.postValue(it)
            stateLiveData.postSuccess()
        }, {
            stateLiveData.postError()
            it.show()
        }, false)
    }

    fun uploadImageByLocalMedia(files: List<LocalMedia>?) {
        stateLiveData.postLoading()
        // Null or empty input posts an empty string on mUploadImage, so observers still get a
        // result, and no upload starts.
        if (files == null || files.size < 1) {
            mUploadImage.postValue("")
            return
        }
        stateLiveData.postLoading()
        val list = ArrayList<LocalMedia>()
        list.addAll(files)
        // A fresh slot array is made on each call. Its size, Config.MAX_SELECT_IMAGE, bounds the
        // positions, so the list plus any video thumbnail must not exceed it.
        mUrls = arrayOfNulls(Config.MAX_SELECT_IMAGE)
        // Starts as the file count and drops by one for each successful upload, so it reaches 0
        // only when every upload has succeeded.
        mNumberToBeUploaded = list.size
        if (mNumberToBeUploaded == 1) {
            val realPath = list[0].path
            if (MediaFileUtils.isVideoFileType(realPath)) {
                // Thumbnail extraction runs off the calling thread. The emitted File is ignored,
                // and the subscriber works from list[0] directly on a new thread.
                Flowable.create(
                    { emitter: FlowableEmitter<File?> ->
                        val media = list[0]
                        val videoFile = File(media.path)
                        emitter.onNext(videoFile)
                        emitter.onComplete()
                    },
                    BackpressureStrategy.BUFFER
                )
                    .subscribeOn(Schedulers.io()) // 指定被观察者的工作线程
                    .observeOn(Schedulers.newThread()) // 指定观察者的回调线程
                    .subscribe({ _ ->
                        val path = PictureFileUtils.bitmap2File(
                            PictureFileUtils.getVideoThumb(list[0].path),
                            "file"
                        )
                        // When the thumbnail is saved it is appended as a second item: one video
                        // gives position 0 for the video and position 1 for its thumbnail, and the
                        // pending count becomes 2. Otherwise only the video is uploaded.
                        if (path != null) {
                            val media = LocalMedia()
                            media.setPath(path)
                            list.add(media)
                            mNumberToBeUploaded = list.size
                        } else {
                            KLog.d("bitmap2File is null")
                        }
                        for (i in 0 until list.size) {
                            val media = list[i]
                            // Cut but not compressed uses cutPath, and neither uses the original
                            // path. Any compressed item uses compressPath, even if it was also
                            // cut.
                            val realPath = if (media.isCut && !media.isCompressed) {
                                // 裁剪过
                                media.cutPath
                            } else if (!media.isCut && !media.isCompressed) {
                                // 原图
                                media.path
                            } else {
                                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                media.compressPath
                            }
                            uploadImage(realPath, i)
                        }
                    }) { t: Throwable ->
                        ToastUtils.show(t.message)
                        // Errors from the emitter or the thumbnail step show their message as a
                        // toast and post the error state.
                        stateLiveData.postError()
                    }
            } else {
                for (i in 0 until list.size) {
                    val media = list[i]
                    val realPath = if (media.isCut && !media.isCompressed) {
                        // 裁剪过
                        media.cutPath
                    } else if (!media.isCut && !media.isCompressed) {
                        // 原图
                        media.path
                    } else {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        media.compressPath
                    }
                    uploadImage(realPath, i)
                }
            }
        } else {
            for (i in 0 until list.size) {
                val media = list[i]
                val realPath = if (media.isCut && !media.isCompressed) {
                    // 裁剪过
                    media.cutPath
                } else if (!media.isCut && !media.isCompressed) {
                    // 原图
                    media.path
                } else {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    media.compressPath
                }
                uploadImage(realPath, i)
            }
        }
    }

    /**
     * Synchronized on this ViewModel because the video branch calls it from a background thread,
     * while the other branches call it from the caller's thread. Only a success callback is given,
     * so a failed upload never lowers mNumberToBeUploaded or fills its slot.
     */
    @Synchronized
    private fun uploadImage(path: String, position: Int) {
        val uri = Uri.parse(path)
        val application: Application = this.getApplication()
        val param: RxHttpFormParam = RxHttp.postForm("/img/img")

        //判断path是否是内容提供器路径,是的话使用Uri上传,否则使用File上传
        if (path.startsWith("content://")) {
            param.addPart(application, "file", uri)
        } else {
            val file = File(path)
            param.addFile("file", file)
        }
        loadingDisposable(param.asParser(ReportViewModelUploadImageResponse()), {
            mNumberToBeUploaded = mNumberToBeUploaded - 1
            // Indexing by position keeps the URLs in selection order however the uploads finish.
            // mUrls must already have been set by uploadImageByLocalMedia.
            mUrls!![position] = it
            mUploadImage.postValue(it)
        }, false)
    }

    var mNumberToBeUploaded = 0
    var mPhotosUrl: String? = null
    /**
     * One slot per upload position. Slots for pending or failed uploads stay null.
     */
    var mUrls: Array<String?>? = null
    var mVideoUrl: String? = null
}
