/*
 * Routes taps on the add-image control to PostArticleActivity.addImageBtnClick.
 * DebouncingOnClickListener drops repeat taps that arrive before it re-enables, so a burst of taps
 * makes one call.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddImageClickListener extends DebouncingOnClickListener {
    final PostArticleActivity$$ViewInjector injector;
    final PostArticleActivity activity;

    AddImageClickListener(PostArticleActivity$$ViewInjector injector, PostArticleActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.addImageBtnClick();
    }
}
