// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk): the served AAR's classes carry no stack map frames, so no JVM loads them.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

/** The app's handle on WeChat. */
public interface IWXAPI {
    /** Whether the WeChat app is on the device. */
    boolean isWXAppInstalled();

    /** Hands req to WeChat; false when it could not be handed on. */
    boolean sendReq(PayReq req);
}
