// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk): the served AAR's classes carry no stack map frames, so no JVM loads them.
package com.tencent.mm.opensdk.modelpay;

/** A payment request for WeChat, made from the server's prepay order. */
public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
