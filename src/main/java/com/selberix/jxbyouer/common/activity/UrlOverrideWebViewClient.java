/*
 * Loads every link clicked in the web view into the same view, and returns true so the WebView
 * does not handle the navigation itself.
 */
package com.selberix.jxbyouer.common.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class UrlOverrideWebViewClient extends WebViewClient {

    final BaseActivity activity;

    UrlOverrideWebViewClient(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
