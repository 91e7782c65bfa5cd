/*
 * Click handler for WebViewActivity views whose onClick is empty, so clicks on them have no
 * effect.
 */
package com.selberix.jxbyouer.common.activity;

import android.view.View;

class WebViewNoopClickListener implements View.OnClickListener {

    WebViewNoopClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }

    final WebViewActivity activity;
}
