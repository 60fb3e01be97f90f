/*
 * Holds one entry's user and media fields, reports its item type to a multi-item list adapter, and
 * can be passed through an Android Parcel. The Parcel constructor and writeToParcel must handle
 * the same fields in the same order, starting with itemType. Derived getters pick a cover image, a
 * media kind and an age/city summary from the stored fields.
 */
package com.elrarex.whaleslove.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.chad.library.adapter.base.entity.MultiItemEntity

class DynamicMultiItemEntity(override var itemType: Int) : MultiItemEntity, Parcelable {
    var video: String? = null
    var image: String? = null
    var title: String? = null
    var age: String? = null
    var city: String? = null
    var commentNum: String? = null
    var follow: String? = null
    var gender: String? = null
    var headImgUrl: String? = null
    var height: String? = null
    var nickname: String? = null
    var photosUrl: MutableList<String>? = null
    var thumbSupNum: String? = null
    var userId: String? = null
    var videoUrl: String? = null
    var educationBackground: Any? = null
    var coverUrl: String? = null
    var word: String? = null
    var dynamicId: String? = null
    var type: Int = 0
    var status: Int = 0

    /**
     * Reads fields in exactly the order writeToParcel wrote them, with itemType first so it can go
     * to the primary constructor; educationBackground is not read here, so it stays null after
     * unparceling.
     */
    constructor(parcel: Parcel) : this(parcel.readInt()) {
        video = parcel.readString()
        image = parcel.readString()
        title = parcel.readString()
        age = parcel.readString()
        city = parcel.readString()
        commentNum = parcel.readString()
        follow = parcel.readString()
        gender = parcel.readString()
        headImgUrl = parcel.readString()
        height = parcel.readString()
        nickname = parcel.readString()
        // createStringArrayList gives null when writeStringList wrote a null list, so a null
        // photosUrl stays null.
        photosUrl = parcel.createStringArrayList()
        thumbSupNum = parcel.readString()
        userId = parcel.readString()
        videoUrl = parcel.readString()
        coverUrl = parcel.readString()
        word = parcel.readString()
        dynamicId = parcel.readString()
        type = parcel.readInt()
        status = parcel.readInt()
    }


    /**
     * Cover image if present, otherwise the video url.
     */
    val coverUrlOrVideoUrl: String?
    get() {
        // TextUtils.isEmpty is true for both null and "", so an empty coverUrl falls back to
        // videoUrl, which may itself be null.
        return if (TextUtils.isEmpty(coverUrl)) {
            videoUrl
        } else coverUrl
    }

    // 4: photos, 2: video, 0: neither
    val typeFromUrl: Int
        get() {
            // Photos take priority over video: two photos plus a video url give 4, and no photos
            // with a blank video url such as "  " give 0.
            if (photosUrl != null && !photosUrl!!.isEmpty()) {
                return 4
            } else if (videoUrl != null && !videoUrl!!.isBlank()) {
                return 2
            }
            return 0
        }

    /**
     * Age "25" and city "Oslo" give "25 | Oslo", city alone gives "Oslo" with no separator, and
     * neither gives an empty string.
     */
    val userInfo: String get() {
        val buffer = StringBuffer()
        if (age != null) {
            buffer.append(age)
            if (city != null) {
                buffer.append(" | ").append(city)
            }
        } else if (city != null) {
            buffer.append(city)
        }
        return buffer.toString()
    }

    val isLiked: Boolean
        get() {
            // Only status 1 counts as liked; the default 0 and any other value do not.
            return 1 == status
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must mirror the Parcel constructor field by field; changing one side alone shifts every
        // later read.
        parcel.writeInt(itemType)
        parcel.writeString(video)
        parcel.writeString(image)
        parcel.writeString(title)
        parcel.writeString(age)
        parcel.writeString(city)
        parcel.writeString(commentNum)
        parcel.writeString(follow)
        parcel.writeString(gender)
        parcel.writeString(headImgUrl)
        parcel.writeString(height)
        parcel.writeString(nickname)
        parcel.writeStringList(photosUrl)
        parcel.writeString(thumbSupNum)
        parcel.writeString(userId)
        parcel.writeString(videoUrl)
        parcel.writeString(coverUrl)
        parcel.writeString(word)
        parcel.writeString(dynamicId)
        parcel.writeInt(type)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DynamicMultiItemEntity> {
        override fun createFromParcel(parcel: Parcel): DynamicMultiItemEntity {
            return DynamicMultiItemEntity(parcel)
        }

        override fun newArray(size: Int): Array<DynamicMultiItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
