/*
 * Turns a request Throwable into a code and a user-facing message, chosen by exception type in the
 * constructor. Two parse-failure codes also post EventBus events at construction time. The show
 * overloads then toast the message, so callers build one instance per failure and may read the
 * fields or display them.
 */
package com.common.basic.http;

import android.text.TextUtils;

import com.common.basic.R;
import com.common.basic.bean.LoginEvent;
import com.common.basic.bean.RealNameRequiredEvent;
import com.common.basic.utils.ExceptionHelper;
import com.google.gson.JsonSyntaxException;
import com.hjq.toast.ToastUtils;
import com.wzq.mvvmsmart.base.BaseApplicationMVVM;
import com.wzq.mvvmsmart.utils.KLog;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

/**
 * description: 网络请求Api接口友好异常显示提示信息.
 */

public class ErrorInfo {

    private Throwable throwable;
    private String errorCode;// http码或自定义返回码
    private String errorMsg;// http码或自定义异常信息描述

    public ErrorInfo(Throwable e) {
        this.throwable = e;
        if (e instanceof UnknownHostException) {
            // An unknown host is split by the device's connectivity state, so offline and online
            // failures get different string resources.
            if (!ExceptionHelper.isNetworkConnected(BaseApplicationMVVM.getInstance())) {
                this.errorMsg = getString(R.string.network_error);
            } else {
                this.errorMsg = getString(R.string.notify_no_network);
            }
        } else if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            this.errorMsg = getString(R.string.time_out_please_try_again_later);
        } else if (e instanceof ConnectException) {
            this.errorMsg = getString(R.string.esky_service_exception);
        } else if (e instanceof HttpStatusCodeException) {
            // For status-code failures the code is read through getLocalizedMessage, and only
            // "416" gets a fixed message.
            this.errorCode = throwable.getLocalizedMessage();
            if ("416".equals(this.errorCode)) {
                this.errorMsg = "请求范围不符合要求";
            } else {
                this.errorMsg = throwable.getMessage();
            }
        } else if (e instanceof JsonSyntaxException) {
            this.errorMsg = "数据解析失败,请稍后再试";
        } else if (e instanceof ParseException) {
            // For a ParseException, such as the one ResponseParser throws, the code string is the
            // server's business code and the message is its msg. When msg is empty the code is
            // shown instead, e.g. code "500" with empty msg gives errorMsg "500".
            this.errorCode = throwable.getLocalizedMessage();
            this.errorMsg = throwable.getMessage();
            if (TextUtils.isEmpty(this.errorMsg)) {
                this.errorMsg = this.errorCode;
            }
            // Each construction with code 403 or 555 posts an event, so building this twice for
            // one failure posts twice.
            if ("403".equals(this.errorCode)) {
                KLog.d("token 过期");
                EventBus.getDefault().post(new LoginEvent("token 过期"));
            } else if ("555".equals(this.errorCode)) {
                KLog.d("需要实名");
                EventBus.getDefault().post(new RealNameRequiredEvent("需要实名"));
            }
        } else {
            this.errorMsg = throwable.getMessage();
        }
        KLog.d("ErrorInfo::" + errorMsg);
    }


    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public boolean show() {
        // Appends the code in brackets when present: errorMsg "timeout" and code "403" show
        // "timeout[403]". With a null code only the message is shown.
        ToastUtils.show((TextUtils.isEmpty(errorMsg) ? throwable.getMessage() : errorMsg) + (errorCode == null ? "" : "[" + errorCode + "]"));
        return true;
    }

    public boolean show(String defaultMsg) {
        // The fallback is used only when errorMsg is null or empty. All three show overloads
        // return true.
        ToastUtils.show(!TextUtils.isEmpty(errorMsg) ? errorMsg : defaultMsg);
        return true;
    }

    public boolean show(int defaultResId) {
        ToastUtils.show(TextUtils.isEmpty(errorMsg) ? BaseApplicationMVVM.getInstance().getString(
                defaultResId) : errorMsg);
        return true;
    }

    public String getString(int resId) {
        return BaseApplicationMVVM.getInstance().getString(resId);
    }

}
