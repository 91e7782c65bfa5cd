/*
 * Back button for WebViewActivity; it runs onBackPressed, so it behaves like the system back key.
 */
package com.selberix.jxbyouer.common.activity;

import android.view.View;

class WebViewBackClickListener implements View.OnClickListener {

    final WebViewActivity activity;

    WebViewBackClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
