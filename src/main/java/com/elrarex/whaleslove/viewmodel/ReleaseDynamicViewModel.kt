/*
 * Uploads picked photos or a video with its generated cover, then posts a dynamic or a background
 * wall built from the returned addresses. The screen sets the text and location fields, calls
 * uploadImageByLocalMedia, and watches mUploadImage for each upload result. The upload results
 * land in mUrls, which both request methods join with semicolons. So uploads must finish before
 * requestPublish or requestDressUpTheWall is called, or the missing entries are left out.
 */
package com.elrarex.whaleslove.viewmodel

import android.app.Application
import android.net.Uri
import com.common.basic.base.BaseViewModel
import com.common.basic.http.ResponseParser
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.base.Config
import com.elrarex.whaleslove.utils.MediaFileUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.fork.PictureFileUtils
import com.wzq.mvvmsmart.event.SingleSourceLiveData
import com.wzq.mvvmsmart.utils.KLog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import rxhttp.RxHttp

/**
 * Keeps the draft's fields between the upload step and the publish step, so one instance should
 * serve the whole flow.
 */
class ReleaseDynamicViewModel constructor(application: Application) :
    BaseViewModel(application) {

    //TODO 发布 mType 属性可以用的值: 4,图文/照片 2: 视频
    var mType: String? = null

    //TODO 发布 纬度
    var mLatitude: String? = null

    //TODO 发布 经度
    var mLongitude: String? = null

    //TODO 发布 位置
    var mLocation: String? = null

    //TODO 发布 详细地址
    var mAddress: String? = null

    //TODO 发布 文字
    var mWord: String? = null

    //TODO 发布 心情
    var mMood: String? = null

    //TODO 发布 照片
    var mPhotosUrl: String? = null

    //TODO 发布 视频Url
    var mVideoUrl: String? = null

    //TODO 发布 视频封面Url
    var mVideoCoverUrl: String? = null

    //TODO 数组 存放待上传的数据
    var mUrls: Array<String?>? = null

    //TODO 当前 待上传的个数
    var mNumberToBeUploaded = 0

    /**
     * Gets the server's reply string after each upload request succeeds; a video with a cover
     * posts twice.
     */
    val mUploadImage: SingleSourceLiveData<String> = SingleSourceLiveData()

    /**
     * Shared by both request methods, so an observer cannot tell a published dynamic from a saved
     * wall.
     */
    val mPublish: SingleSourceLiveData<String> = SingleSourceLiveData()

    /**
     * Uploads one file and stores the reply at its position in mUrls, so the order of mUrls
     * follows the order of media.
     */
    @Synchronized
    private fun uploadImage(path: String, position: Int) {
        val uri = Uri.parse(path)
        var params = RxHttp.postForm("/img/img")
        // Content URIs have no file path, so they are sent as a part read through the application
        // context; other values are treated as file paths.
        params = if (path.startsWith("content://")) {
            params.addPart(getApplication<Application>(), "file", uri)
        } else {
            params.addFile("file", File(path))
        }
        // The progress callback is empty, so no upload progress is reported.
        params.upload(AndroidSchedulers.mainThread()) {

        }.asParser(object : ResponseParser<String>() {})
            .loadingDisposable({
                mNumberToBeUploaded--
                mUrls!![position] = it
                mUploadImage.postValue(it)
            })

    }

    /**
     * Sends every file in one form request and stores the single reply at the given position, with
     * the rest of mUrls left null.
     */
    @Synchronized
    private fun uploadMoreImage(files: List<File>, position: Int) {
        RxHttp.postForm("/img/img").addFiles("file", files)
            .upload(AndroidSchedulers.mainThread()) {

            }.asParser(object : ResponseParser<String>() {})
            .loadingDisposable({
                mNumberToBeUploaded = 0
                mUrls!![position] = it
                mUploadImage.postValue(it)
            })
    }

    // 通过集合上传多张图片
    fun uploadImageByLocalMedia(files: List<LocalMedia>) {
        //外层通用的接口的loading 不用改
        stateLiveData.postLoading()

        // Copied so the video cover can be appended without changing the caller's list.
        val media = arrayListOf<LocalMedia>()
        media.addAll(files)

        //初始化数据
        mUrls = arrayOfNulls(Config.MAX_SELECT_IMAGE)

        // A single item may be a video, which needs a cover; several items are always sent as
        // images in one request.
        mNumberToBeUploaded = media.size
        if (mNumberToBeUploaded == 1) {
            //上传视频的情况
            if (MediaFileUtils.isVideoFileType(media[0].path)) {
                // Emits the one video file so the thumbnail work in subscribe runs off the main
                // thread.
                Flowable.create<File>({ emitter: FlowableEmitter<File> ->
                    emitter.onNext(File(media[0].path))
                    emitter.onComplete()
                }, BackpressureStrategy.BUFFER)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe({
                        // Makes the cover from the video's thumbnail and writes it to a file; a
                        // null path means no cover is uploaded.
                        val bitmap = PictureFileUtils.getVideoThumb(media[0].path)
                        val path = PictureFileUtils.bitmap2File(bitmap, "file")

                        //把视频封面上传
                        if (path != null) {
                            val cover = LocalMedia().apply {
                                this.path = path
                            }
                            // Appending keeps the video at index 0 and the cover at index 1, which
                            // is the order requestPublish reads them back in.
                            media.add(cover)

                            //设置待上传的总数
                            mNumberToBeUploaded = media.size
                        } else {
                            KLog.d("bitmap2File is null")
                        }

                        repeat(media.size) {
                            val item = media[it]
                            // Picks the upload file by the item's flags. A cut but uncompressed
                            // item uses cutPath. An item that is neither cut nor compressed uses
                            // path. A compressed item uses compressPath, whether or not it was
                            // cut.
                            val uploadPath = if (item.isCut && !item.isCompressed) {
                                item.cutPath
                            } else if (!item.isCut && !item.isCompressed) {
                                item.path
                            } else {
                                item.compressPath
                            }
                            uploadImage(uploadPath, it)
                        }
                    }, {
                        // A failed thumbnail or upload start only shows the message, and nothing
                        // is uploaded.
                        ToastUtils.show(it.message)
                    })
            } else {
                //非视频的情况
                val uploadFiles = mutableListOf<File>()
                repeat(media.size) {
                    val item = media[it]
                    val uploadPath = if (item.isCut && !item.isCompressed) {
                        item.cutPath
                    } else if (!item.isCut && !item.isCompressed) {
                        item.path
                    } else {
                        item.compressPath
                    }
                    uploadFiles.add(File(uploadPath))
                }
                // A single image also goes through the batch request, so its reply fills only slot
                // 0.
                uploadMoreImage(uploadFiles, 0)
            }
        } else {
            //上传多张图片的情况
            val uploadFiles = mutableListOf<File>()
            repeat(media.size) {
                val item = media[it]
                val uploadPath = if (item.isCut && !item.isCompressed) {
                    item.cutPath
                } else if (!item.isCut && !item.isCompressed) {
                    item.path
                } else {
                    item.compressPath
                }
                uploadFiles.add(File(uploadPath))
            }
            uploadMoreImage(uploadFiles, 0)
        }

    }

    // 发布动态
    fun requestPublish() {
        // With no uploads, mUrls stays null and the post is sent as type "0".
        if (mUrls != null) {
            val joinedUrls = StringBuilder()
            mUrls!!.forEach {
                if (!it.isNullOrBlank()) {
                    joinedUrls.append(it).append(";")
                }
            }
            // Drops the trailing separator, so "a;b;" becomes "a;b". A string of two characters or
            // fewer keeps its separator.
            if (joinedUrls.length > 2) {
                joinedUrls.deleteCharAt(joinedUrls.length - 1)
            }
            // An empty join gives [""], so urls[0] always exists.
            val urls = joinedUrls.toString().split(";")

            // Only the first address decides whether the post is a video.
            val isVideo = MediaFileUtils.isVideoFileType(urls[0])
            if (isVideo) {
                //说明是视频
                mPhotosUrl = null
                // The second address is taken as the cover, matching the order in which
                // uploadImageByLocalMedia adds them.
                if (urls.size > 1) {
                    mVideoUrl = urls[0]
                    mVideoCoverUrl = urls[1]
                } else {
                    //没有封面的情况
                    mVideoUrl = urls[0]
                }
            } else {
                //说明是多张图片
                mVideoUrl = null
                mVideoCoverUrl = null
                // Photos are sent as one semicolon-joined string, not as a list.
                mPhotosUrl = joinedUrls.toString()
            }

            val videoUrl = mVideoUrl
            val photosUrl = mPhotosUrl
            // Photos take priority and give "4", a video gives "2", and neither gives "0".
            if (!photosUrl.isNullOrBlank()) {
                //说明是4 图文
                mType = "4"

            } else if (!videoUrl.isNullOrBlank()) {
                //说明是2 视频
                mType = "2"

            } else if (photosUrl.isNullOrBlank() && videoUrl.isNullOrEmpty()) {
                //说明都是文字
                mType = "0"
            }

        } else {
            mType = "0"
        }

        // Null fields are passed as they are, and the request body is built from the current field
        // values.
        val param = RxHttp.postJson("/dynamic/release")
            .add("address", mAddress) //详细地址
            .add("latitude", mLatitude) //位置
            .add("location", mLocation) //位置
            .add("longitude", mLongitude) //位置
            .add("mood", mMood) //发布 心情
            .add("photosUrl", mPhotosUrl) //发布图片
            .add("type", mType) //发布类型
            .add("videoUrl", mVideoUrl) //发布视频
            .add("coverUrl", mVideoCoverUrl) //发布 视频封面
            .add("word", mWord) //文字

        param.asParser(object : ResponseParser<String>() {})
            .loadingDisposable({
                mPublish.postValue(it)
                stateLiveData.postSuccess()
            }, {
                stateLiveData.postError()
            })
    }

    // 布置墙面 背景墙
    fun requestDressUpTheWall() {
        // Joins the uploaded addresses the same way as requestPublish; nothing is sent when mUrls
        // is null.
        if (mUrls != null) {
            val joinedUrls = StringBuilder()
            mUrls!!.forEach {
                if (!it.isNullOrBlank()) {
                    joinedUrls.append(it).append(";")
                }
            }
            if (joinedUrls.length > 2) {
                joinedUrls.deleteCharAt(joinedUrls.length - 1)
            }

            val dressUpTheWall = RxHttp.postJson("/makeFriends/backgroundWall")
                .add("backgroundWallUrl", joinedUrls.toString())

            dressUpTheWall.asParser(object : ResponseParser<String>() {})
                .loadingDisposable({
                    mPublish.postValue(it)
                    stateLiveData.postSuccess()
                }, {
                    stateLiveData.postError()
                })
        }
    }


}
