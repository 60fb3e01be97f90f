// Stand-in for AMap's location SDK (com.amap.api.location): the served client needs AMap's servers (key check and
// reverse geocoding), which can't be reached here, and there is no GPS. The device's location is what a run or test
// sets with setDeviceLocation; the client reports it every interval until it is stopped (a failure while none is set).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static AMapLocation deviceLocation;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable locate = this::locate;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    /** Sets the device's location, with its place names; null: the device has no fix. */
    public static void setDeviceLocation(AMapLocation location) {
        deviceLocation = location;
    }

    /** The privacy notice and consent the SDK asks to be told of; the device's location needs neither here. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stopLocation() {
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void locate() {
        AMapLocation result = deviceLocation;
        if (result == null) {
            result = new AMapLocation("amap");
            result.setErrorCode(1);
            result.setErrorInfo("no location fix");
        }
        handler.postDelayed(locate, option.getInterval());
        if (listener != null) listener.onLocationChanged(result);
    }
}
