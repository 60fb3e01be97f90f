/*
 * Shows the main feed of posts in text, video and image layouts, chosen per item from typeFromUrl.
 * convert binds the parts every post shares (head, name, gender, follow state, like and comment
 * counts), then the video player or the nine-image grid. The follow and like methods change the
 * beans in data and then redraw, so the screen follows the data.
 */
package com.elrarex.whaleslove.adapter

import android.widget.ImageView
import android.widget.TextView

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.basic.bean.LikeBean
import com.common.basic.utils.GlideUtils
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.app.App
import com.elrarex.whaleslove.bean.DynamicMultiItemEntity
import com.lzy.ninegrid.ImageInfo
import com.lzy.ninegrid.NineGridView
import com.lzy.ninegrid.preview.NineGridViewClickAdapter

public class MainDynamicAdapter(data: MutableList<DynamicMultiItemEntity>? = null) :
    BaseMultiItemQuickAdapter<DynamicMultiItemEntity, BaseViewHolder>(data) {

    /**
     * These values must match the items' typeFromUrl values, and init ties each one to a layout.
     * The text type gets no extra binding in convert.
     */
    companion object {
        const val TYPE_TEXT = 0
        const val TYPE_VIDEO = 2
        const val TYPE_IMAGE = 4
    }

    init {
        addItemType(TYPE_TEXT, R.layout.item_main_dynamic_text)
        addItemType(TYPE_VIDEO, R.layout.item_main_dynamic_video)
        addItemType(TYPE_IMAGE, R.layout.item_main_dynamic_image)
    }

    /**
     * Returns typeFromUrl as it is, so the view type depends on it being 0, 2 or 4, the values
     * registered in init.
     */
    override fun getDefItemViewType(position: Int): Int = data[position].typeFromUrl

    override fun convert(holder: BaseViewHolder, item: DynamicMultiItemEntity) {
        val ivHead = holder.getView<ImageView>(R.id.iv_head)
        val ivGender = holder.getView<ImageView>(R.id.iv_gender)
        val tvUserInfo = holder.getView<TextView>(R.id.tv_user_info)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvRemark = holder.getView<TextView>(R.id.tv_remark)
        val tvLike = holder.getView<TextView>(R.id.tv_like)
        val tvMsgNum = holder.getView<TextView>(R.id.tv_msg_num)
        val tvAttention = holder.getView<TextView>(R.id.tv_attention)

        GlideUtils.getInstance().loadCircleImg(context, R.drawable.user_other,
            R.drawable.user_other, ivHead, item.headImgUrl )
        tvName.text = item.nickname
        tvRemark.text = item.word

        // Only "0" selects the girl icon; any other value, null included, gets the man icon.
        if (item.gender == "0"){
            ivGender.setBackgroundResource(R.mipmap.ic_gender_girl)
        }else{
            ivGender.setBackgroundResource(R.mipmap.ic_gender_man)
        }

        if (item.follow == "1"){//已关注
            tvAttention.isActivated = true
            tvAttention.text = "已关注"
        }else{//未关注
            tvAttention.isActivated = false
            tvAttention.text =  "关注"
        }

        tvLike.isActivated = item.isLiked
        tvUserInfo.text = item.userInfo
        tvLike.text = item.thumbSupNum
        tvMsgNum.text = item.commentNum
        // Only video and image have cases here; text posts stop after the shared fields.
        when (item.typeFromUrl) {
            TYPE_VIDEO -> {
                val videoView = holder.getView<JzvdStd>(R.id.js_video)
                videoView.posterImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                GlideUtils.getInstance().getLoad(
                    item.coverUrlOrVideoUrl,
                    videoView.posterImageView
                )
                    .into(videoView.posterImageView)
                // The player gets the proxied form of videoUrl rather than videoUrl itself,
                // together with the title and the normal, non-fullscreen screen mode.
                videoView.setUp(
                    App.getProxy(context).getProxyUrl(item.videoUrl),
                    item.title, Jzvd.SCREEN_NORMAL
                )
            }
            TYPE_IMAGE -> {

                val nineGridViewWrapper = holder.getView<NineGridView>(R.id.nine_grid_view)
                val imageInfo: MutableList<ImageInfo> = mutableListOf()
                val photos = item.photosUrl
                // A null photo list or blank entries leave fewer cells, and an all-blank list
                // gives an empty grid. A new grid adapter is built on every bind, with only
                // thumbnailUrl filled.
                if (photos != null) {
                    for (photo in photos) {
                        if (photo.isNotBlank()) {
                            val info = ImageInfo()
                            info.thumbnailUrl = photo
                            imageInfo.add(info)
                        }
                    }
                }
                val normalAdapter = NineGridViewClickAdapter(nineGridViewWrapper.context, imageInfo)

                nineGridViewWrapper.adapter = normalAdapter
            }
        }
    }

    /**
     * Updates every post by that user, since one user can have several posts in the list, then
     * redraws the whole list.
     */
    fun editFollow(userId: String?, follow: String) {
        for (i in data) {
            if (i.userId == userId) {
                i.follow = follow
            }
        }
        notifyDataSetChanged()

    }

    /**
     * Computes the count locally. Status 1 adds one, or gives "1" when the count is missing or not
     * above 0; any other case subtracts one and stops at "0". So "5" becomes "6" on a like, and
     * "0" stays "0" on an unlike. A null likeStatus keeps the old status and takes the unlike
     * path.
     */
    @Deprecated("换成后台返回，setLikeStatusNumber")
    fun editLikeStatusNumber(position: Int, likeStatus: LikeBean?){
        val item = data[position]
        val thumbSupNum = item.thumbSupNum?.toInt()

        if (likeStatus != null){
            data[position].status = likeStatus!!.status
        }

        if (likeStatus != null &&  1 == likeStatus!!.status){
            if (thumbSupNum != null && thumbSupNum > 0) {
                item.thumbSupNum = (thumbSupNum + 1).toString()
            }else{
                item.thumbSupNum = "1"
            }
        }else{
            if (thumbSupNum != null && thumbSupNum > 0){
                item.thumbSupNum = (thumbSupNum - 1).toString()
            }else{
                item.thumbSupNum = "0"
            }
        }
        notifyItemChanged(position)
    }
    /**
     * Copies status and count straight from the given LikeBean. A null likeStatus leaves the item
     * unchanged, but the row is still redrawn.
     */
    fun setLikeStatusNumber(position: Int, likeStatus: LikeBean?){
        val item = data[position]
        val thumbSupNum = item.thumbSupNum?.toInt()


        if (likeStatus != null){
            data[position].status = likeStatus!!.status
            data[position].thumbSupNum = likeStatus!!.thumbsUpNum
        }

        notifyItemChanged(position)
    }
}
