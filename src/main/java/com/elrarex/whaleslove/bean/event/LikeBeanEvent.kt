/*
 * Data class pairing a nullable LikeBean with a nullable Int position.
 */
package com.elrarex.whaleslove.bean.event

import com.common.basic.bean.LikeBean

data class LikeBeanEvent(val likeBean: LikeBean?, val position: Int?)
