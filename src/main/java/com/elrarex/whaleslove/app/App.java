/*
 * Sets up the application on start: it stores itself for getInstance, initializes the utility
 * library, points RxHttp at the API domain and installs an OkHttp interceptor that puts the saved
 * login token in a token header. The token is read for each request, so logging in or out takes
 * effect without rebuilding the client. getProxy builds one video cache proxy on first call and
 * returns it after that.
 */
package com.elrarex.whaleslove.app;

import android.content.Context;

import com.common.basic.http.ApiUrl;
import com.common.basic.utils.MMKVUtils;
import com.danikula.videocache.HttpProxyCacheServer;
import com.wzq.mvvmsmart.base.BaseApplicationMVVM;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import rxhttp.RxHttp;

/**
 * Application：网络请求地址默认 ApiUrl.DOMAIN，可用系统属性 whaleslove.api 改；每个请求带上登录保存的 token
 */
public class App extends BaseApplicationMVVM {

    private static App sInstance;
    private static HttpProxyCacheServer sProxy;

    public static App getInstance() {
        return sInstance;
    }

    /**
     * 视频缓存代理
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        if (sProxy == null) {
            sProxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return sProxy;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        com.blankj.utilcode.util.Utils.init(this);
        // The whaleslove.api system property wins when set; otherwise ApiUrl.DOMAIN is used.
        RxHttp.setDomain(System.getProperty("whaleslove.api", ApiUrl.DOMAIN));
        RxHttp.init(new OkHttpClient.Builder().addInterceptor(chain -> {
            String token = MMKVUtils.getInstance().getToken();
            Request request = chain.request();
            // With a null token the request is sent unchanged, with no token header.
            return chain.proceed(token == null ? request : request.newBuilder().header("token", token).build());
        }).build());
    }
}
