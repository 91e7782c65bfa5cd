/*
 * Plays an album by loading the intent's url extra in a WebView, with JavaScript on and a wide
 * viewport; the title bar shows a fixed label. A plain WebViewClient keeps link navigation inside
 * this view instead of passing it to another app.
 */
package com.selberix.jxbyouer.common.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selberix.jxbyouer.common.library.R;

/**
 * 相册展示webview
 */
public class PhotoPlayWebViewActivity extends BaseActivity {

    private WebView webView;
    private String url;

    private void registerKickOffReceiver(){
        backText.setText("相册播放");
        backText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_photo_webview);

        url = getIntent().getStringExtra("url");
        registerKickOffReceiver();
        webView = (WebView)findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.loadUrl(url);
        // The client is set after loadUrl but still applies to later navigations.
        webView.setWebViewClient(new WebViewClient());
    }

}
