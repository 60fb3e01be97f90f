// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk): the served AAR's classes carry no stack map frames, so no JVM loads them.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelpay.PayReq;

public class WXAPIFactory {
    private static final String WECHAT = "com.tencent.mm";

    /** An API for appId that looks for WeChat among the installed packages and hands requests to its app by intent. */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        Context app = context.getApplicationContext();
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                try {
                    app.getPackageManager().getPackageInfo(WECHAT, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendReq(PayReq req) {
                Intent intent = app.getPackageManager().getLaunchIntentForPackage(WECHAT);
                if (intent == null) return false;
                app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("_wxapi_payreq_appid", appId)
                        .putExtra("_wxapi_payreq_partnerid", req.partnerId).putExtra("_wxapi_payreq_prepayid", req.prepayId)
                        .putExtra("_wxapi_payreq_packagevalue", req.packageValue).putExtra("_wxapi_payreq_noncestr", req.nonceStr)
                        .putExtra("_wxapi_payreq_timestamp", req.timeStamp).putExtra("_wxapi_payreq_sign", req.sign));
                return true;
            }
        };
    }
}
