/*
 * Starts WeChat or Alipay payments from an order string and turns Alipay results into calls on
 * PayListenerUtils. For WeChat it parses the string as JSON into a PayReq and sends it through a
 * cached IWXAPI. For Alipay it runs the blocking SDK call on a new thread and posts the result map
 * to a main-looper Handler. The Handler shows a toast and dispatches success, cancel or error to
 * the registered listeners. The authorization path follows the same thread-then-handler route and
 * reports to the auth listeners instead.
 */
package com.common.basic.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.common.basic.bean.WeChatPayBean;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wzq.mvvmsmart.base.BaseApplicationMVVM;
import com.wzq.mvvmsmart.utils.KLog;

import java.util.Map;

import rxhttp.wrapper.utils.GsonUtil;

/**
 * @功能介绍：微信支付宝支付工具类
 */
public class PayUtils {
    /**
     * Values accepted by pay(); any other value is ignored.
     */
    public static final int PAY_TYPE_WX = 0;
    public static final int PAY_TYPE_ALI = 1;
    /**
     * Message codes that tell handleMessage which SDK produced msg.obj.
     */
    static final int SDK_PAY_FLAG = 1001;
    private static final int SDK_AUTH_FLAG = 1002;
    private static String TAG = "PayUtils";
    private static volatile PayUtils instance = null;

    private PayUtils() {
    }

    public static PayUtils getInstance() {
        if (instance == null) {
            instance = new PayUtils();
        }
        return instance;
    }

    /**
     * A payType matching no case does nothing: no SDK call, no toast and no listener callback.
     */
    public void pay(int payType, String orderInfo, Activity mContext) {
        switch (payType) {
            case PAY_TYPE_WX:
                toWXPay(orderInfo);
                break;
            case PAY_TYPE_ALI:
                toAliPay(orderInfo, mContext);
                break;
        }
    }

    /**
     * 微信支付
     */
    private static void toWXPay(String info) {
        // Without WeChat installed only a toast appears, and no listener hears about the attempt.
        if (!PayUtils.getWxapi().isWXAppInstalled()) {
            ToastUtils.show("未安装微信，无法使用微信支付");
            return;
        }
        PayReq request = new PayReq();
        // The order string must be JSON matching WeChatPayBean; the request fields below are
        // copied from it.
        WeChatPayBean wxPay = GsonUtil.fromJson(info, WeChatPayBean.class);
        request.appId = wxPay.getAppid();
        request.partnerId = wxPay.getMch_id();

        request.prepayId = wxPay.getPrepay_id();
        request.packageValue = wxPay.getPackage();
        request.nonceStr = wxPay.getNonce_str();
        // Integer division turns milliseconds into whole seconds before the value becomes a
        // string, so 4500 ms gives "4".
        request.timeStamp = System.currentTimeMillis() / 1000 + "";
        request.sign = "MD5";
        // The boolean from sendReq is only logged; nothing in this class reports a WeChat outcome
        // to PayListenerUtils.
        KLog.d("微信支付：" + getWxapi().sendReq(request));
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    //noinspection unchecked
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    KLog.d("支付结果：" + payResult.getResult());
                    // The status picks the branch: 9000 is success, 6001 is cancel, and any other
                    // value, such as 4000 or null, is reported as an error.
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        showMessage("支付成功");
                        PayListenerUtils.getInstance().addPaySuccess();
                    } else if (TextUtils.equals(resultInfo, "6001")) {
                        showMessage("取消");
                        PayListenerUtils.getInstance().addPayCancel();
                    } else {
                        showMessage("支付失败");
                        PayListenerUtils.getInstance().addPayError();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // For example, status 9000 with result code 202 still goes to addAuthError.
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showMessage("授权成功");
                        PayListenerUtils.getInstance().addAuthSuccess(authResult);
                    } else {
                        // 其他状态值则为授权失败
                        showMessage("授权失败");
                        PayListenerUtils.getInstance().addAuthError(authResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Shared by all callers once getWxapi has created it.
     */
    private static IWXAPI mIWXAPI;


    /**
     * 获取微信 API 实例
     */
    public static IWXAPI getWxapi() {
        if (mIWXAPI == null) {
            // Built from the application object rather than an Activity, so the cached instance
            // holds no screen.
            mIWXAPI = WXAPIFactory.createWXAPI(BaseApplicationMVVM.getInstance(), "WX_APP_ID_PLACEHOLDER", true);
        }
        return mIWXAPI;
    }


    /**
     * 支付宝支付业务
     */
    private void toAliPay(final String result, final Activity activity) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its map reaches
        // the main thread only through mHandler.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> map = alipay.payV2(result,true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = map;
                // The map is handed to the main looper tagged SDK_PAY_FLAG, and handleMessage then
                // picks the payment branch.
                mHandler.sendMessage(msg);
                Log.i(TAG, "aliresult--->" + map);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * 支付宝授权业务
     */
    private void toAliInfo(final String result, final Activity activity) {
        // Same pattern as toAliPay but with authV2 and SDK_AUTH_FLAG, so the result reaches the
        // auth listeners.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                AuthTask authTask = new AuthTask(activity);
                Map<String, String> authResult = authTask.authV2(result, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = authResult;
                mHandler.sendMessage(msg);
            }
        };
        Thread authThread = new Thread(payRunnable);
        authThread.start();
    }


    /**
     * 显示提示信息
     */
    private void showMessage(String error_text) {
        // Every toast in the Alipay result handling goes through here.
        ToastUtils.show(error_text);
    }
}
