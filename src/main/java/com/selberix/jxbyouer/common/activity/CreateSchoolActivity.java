/*
 * Shows a fixed web form for applying to have a school join, in a JavaScript-enabled WebView. A
 * back-labelled title sits above it with its own back listener.
 */
package com.selberix.jxbyouer.common.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.selberix.jxbyouer.common.library.R;

public class CreateSchoolActivity extends BaseActivity {

    WebView webView;
    /**
     * Marks the JavaScript setting below as deliberate for lint.
     */
    @SuppressLint("SetJavaScriptEnabled")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_school);
        initCreateSchoolTitle();
        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // The form address is fixed in code rather than passed in the intent.
        String url = "http://school.example/web/app/applyschool.do";
        webView .loadUrl(url);
        // UrlOverrideWebViewClient handles navigation on this page.
        webView.setWebViewClient(new UrlOverrideWebViewClient(this));
    }

    private void initCreateSchoolTitle() {
        // Only the back text is shown, and it carries the page title.
        backText.setVisibility(View.VISIBLE);
        backText.setText("申请学校入驻");
        backText.setOnClickListener(new CreateSchoolBackListener(this));
    }
}
