/*
 * Exposes back() to page JavaScript: it steps back in the WebView history when it can, and
 * otherwise finishes the Activity.
 */
package com.common.basic.utils;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * 功能作用：供网页调用，返回上一页或关闭页面
 */

public class AndroidToJs {

    public AndroidToJs(Activity mActivity, WebView webView) {
        this.mActivity = mActivity;
        this.mWebView = webView;
    }

    public Activity mActivity;
    public WebView mWebView;

    @JavascriptInterface
    public synchronized void back() {
        if (mActivity == null) {
            return;
        }
        // JavaScript bridge calls arrive off the UI thread, so the WebView and Activity work is
        // posted onto it.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // js 调用 finish()
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    mActivity.finish();
                }
            }

        });
    }

}
