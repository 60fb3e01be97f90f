/*
 * Shows a page in a WebView with the base activity's title bar (hasToolBar is true) and a progress
 * bar that follows loading. BaseActivity.onCreate runs initTitle before initData, so the title is
 * already set when the page starts loading.
 */
package com.common.basic.webvieew;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.common.basic.BR;
import com.common.basic.R;
import com.common.basic.base.BaseActivity;
import com.common.basic.base.BaseViewModel;
import com.common.basic.databinding.ActivityWebviewBinding;
import com.common.basic.utils.AndroidToJs;

/**
 * 网页：extras "title" 为标题，"url" 为地址；网页可调用 android.back() 返回上一页或关闭页面
 */
public class WebViewActivity extends BaseActivity<ActivityWebviewBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_webview;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean hasToolBar() {
        return true;
    }

    @Override
    public String setTitleBar() {
        // A missing extra gives null, which the title TextView shows as empty text.
        return getIntent().getStringExtra("title");
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void initData(Bundle savedInstanceState) {
        WebView webView = binding.vbWebview;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new AndroidToJs(this, webView), "android");
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.pbWebview.setProgress(newProgress);
                // The bar hides only at 100 and shows again when a later navigation reports less.
                binding.pbWebview.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and closes the activity only when no history is left.
        if (binding.vbWebview.canGoBack()) {
            binding.vbWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        binding.vbWebview.destroy();
        super.onDestroy();
    }
}
