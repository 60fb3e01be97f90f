package com.common.basic.bean

import android.text.TextUtils
import java.math.BigDecimal

/**
 * Equality, hashing and copy() cover every constructor field, including the two mutable lists;
 * each derived display value below is recomputed from the current var fields on every access.
 */
data class UserBean
    (
    var age: String,
    var birth: String,
    var coverVideoUrl: String,
    var district: String,
    var educationBackground: String,
    var emotionalStatus: String,
    var gender: String,
    var headImgStatus: String,
    var headImgUrl: String,
    var height: String,
    var id: String,
    var innerMonologue: String,
    var innerMonologueStatus: String,
    var inputInvitationCode: String,
    var invitationUrl: String,
    var invitationqrcodeUrl: String,
    var isAuthentication: String,
    var isMember: String,
    var isOpen: String,
    var job: String,
    var latitude: String,
    var longitude: String,
    var maritalStatus: String,
    var monthlySalary: String,
    var myInvitationCode: String,
    var nickname: String?,
    var province: String,
    var city: String,
    var userId: String,
    var videoStatus: String,
    var voiceIntroduceUrl: String,
    var voiceStatus: String,
    var thumbsUpNum: String,
    var followStatus: String,
    var weight: String,
    var photosUrl: MutableList<String>,
    var list: MutableList<DynamicBean>,
    var coverFollow: String,
    var followNum: String,
    var totalValue: BigDecimal,
    var registerTime: String,
    var time: String,
    var hide: String,
    var wealthLevel: String,// 财富等级
    var charmLevel: String,// 魅力等级
    var endTime: String
) {
    //年龄
    val ageStr: String? get() {
        // Returns null rather than a bare unit when age is empty.
        if (TextUtils.isEmpty(age)) return null
        return "$age 岁"
    }

    //身高
    val heightStr: String? get() {
        if (TextUtils.isEmpty(height)) return null
        return "$height cm"
    }

    //体重
    val weightStr: String? get() {
        if (TextUtils.isEmpty(weight)) return null
        return "$weight kg"
    }

    //是否展示资料
    val showInfo: Boolean get() {
        // Any value other than "1", including an empty string, counts as showing the profile.
        return "1" != hide
    }

    //性别
    val genderStr: String get() {
        // Only "0" and "1" are mapped; any other value, such as "2" or "", falls through to the
        // undisclosed label.
        return if (gender == "0") {
            "女"
        } else if (gender == "1") {
            "男"
        } else {
            "保密"//未知
        }
    }

    //是否实名认证
    fun getIsAuthentication(): Boolean {
        // Strict match on "1"; any other value, including "", gives false.
        return isAuthentication == "1"
    }

    //是否会员
    fun getIsMember(): Boolean {
        return isMember == "1"
    }

    //是否关注
    val attention: Boolean get() {
        return followStatus == "1"
    }

    //城市 | 年龄 | 身高 | 学历，去掉末尾的分隔符
    val friendsListInfo: String get() {
        // Each present part is written followed by the separator, so "Paris", "25", "", "本科"
        // builds "Paris | 25岁 | 本科 | ".
        var str = StringBuilder();
        append(city, null, str)
        append(age, "岁", str)
        append(height, "cm", str)
        append(educationBackground, null, str)
        return if (str.isNotEmpty()) {
            // The separator " | " is exactly three characters, and every appended part ends with
            // one, so this cuts only the trailing separator: "Paris | 25岁 | " becomes "Paris |
            // 25岁".
            str.toString().substring(0, str.length - 3)
        } else "保密"
    }

    //年龄 · 身高 · 体重，去掉末尾的分隔符
    val userAgeHeightWeight: String get() {
        var str = StringBuilder();
        // Age is appended here without a unit, unlike in friendsListInfo.
        appendPoint(age, null, str)
        appendPoint(height, "cm", str)
        appendPoint(weight, "kg", str)
        return if (str.isNotEmpty()) {
            // " · " is also three characters, so the same trim removes just the last separator.
            str.toString().substring(0, str.length - 3)
        } else "保密"
    }

    // Empty or null values are skipped entirely, so no doubled separators appear between parts.
    fun append(str: String?, strUnit: String?, sb: StringBuilder) {
        if (!TextUtils.isEmpty(str)) {
            sb.append(str)
            if (!TextUtils.isEmpty(strUnit)) {
                sb.append(strUnit)
            }
            sb.append(" | ")
        }
    }

    private fun appendPoint(str: String?, strUnit: String?, sb: StringBuilder) {
        if (!TextUtils.isEmpty(str)) {
            sb.append(str)
            if (!TextUtils.isEmpty(strUnit)) {
                sb.append(strUnit)
            }
            sb.append(" · ")
        }
    }

    //内心独白 展示数据
    val innerMonologueShow: String get() {
        // innerMonologue is non-null, so only an empty string takes the placeholder branch.
        if (!TextUtils.isEmpty(innerMonologue)) {
            return innerMonologue
        } else {
            return "这家伙什么也没说"
        }
    }

    fun getUserIdOrId(): String {
        // Prefers userId and falls back to id only when userId is empty.
        return if (TextUtils.isEmpty(userId)) id else userId
    }

    val nickNameNoNull: String get() {
        // Only null is replaced; an empty nickname is returned as it is, and the !! is needed
        // because a mutable property cannot be smart-cast.
        if (nickname == null) return "***"
        return nickname!!
    }

}
