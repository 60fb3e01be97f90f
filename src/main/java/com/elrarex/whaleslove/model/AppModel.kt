/*
 * Holds app-wide values: a verification-code countdown and two selection lists. The companion's
 * sCodeCountDown LiveData is shared by every instance. startCodeCountDown restarts the timer,
 * which posts the remaining seconds on each tick and 0 at the end, while stopCodeCountDown posts
 * -1. getCertifiedData rebuilds its one-item list on every call, but getPayTypeList builds its
 * two-item list once and then keeps returning the same list.
 */
package com.elrarex.whaleslove.model

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.base.Config
import com.elrarex.whaleslove.bean.SelectBean
import com.elrarex.whaleslove.bean.SelectCertifiedBean
import com.wzq.mvvmsmart.base.BaseModelMVVM

/**
 * @Description app的基础类，一些值初始化操作
 */
class AppModel : BaseModelMVVM() {

    companion object{
        //验证码倒计时的剩余秒数
        val sCodeCountDown = MutableLiveData<Int>()
    }

    /**
     * 支付方式列表
     */
    var mPayTypeList: MutableList<SelectBean>? = null

    /**
     * 倒计时60s
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(Config.COUNTDOWN, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates before the rounding, so the round call changes nothing:
            // 59999 ms gives 59.
            sCodeCountDown.postValue(Math.round((millisUntilFinished / 1000).toFloat()))
        }

        override fun onFinish() {
            sCodeCountDown.postValue(0)
        }
    }

    /**
     * 开始倒计时
     */
    fun startCodeCountDown() {
        ToastUtils.show("验证码已发送")
        // Cancelling first makes a repeated call restart from the full Config.COUNTDOWN, and only
        // one tick sequence stays active.
        countDownTimer.cancel()
        countDownTimer.start()
    }

    /**
     * 取消倒计时
     */
    fun stopCodeCountDown() {
        // -1 marks a cancelled countdown, which keeps it distinct from the 0 posted when the timer
        // finishes normally.
        sCodeCountDown.postValue(-1)
        countDownTimer.cancel()
    }

    /**
     * 认证的数据
     */
    var certifieds:MutableList<SelectCertifiedBean> = mutableListOf()
    fun getCertifiedData(isAuthentication:Boolean):MutableList<SelectCertifiedBean>{

        // The list is rebuilt on each call, so it follows isAuthentication.
        certifieds.clear()
        val selectCertifiedBean = SelectCertifiedBean()
        selectCertifiedBean.id = 0
        if(isAuthentication){
            selectCertifiedBean.imageLeftResId = R.mipmap.ic_real_name
            selectCertifiedBean.type = 1
            selectCertifiedBean.title = "已实名"
        }else{
            selectCertifiedBean.imageLeftResId = R.mipmap.ic_real_name_un
            selectCertifiedBean.type = 0
            selectCertifiedBean.title = "未实名"
        }
        certifieds.add(selectCertifiedBean)
        return certifieds
    }

    fun getPayTypeList():MutableList<SelectBean>{

        if (mPayTypeList == null){
            mPayTypeList = ArrayList()
            mPayTypeList!!.add(SelectBean(0,"微信"))
            mPayTypeList!!.add(SelectBean(1,"支付宝"))
        }
        return mPayTypeList!!
    }
}
