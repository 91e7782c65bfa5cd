/*
 * Runs on the UI thread after picked photos are compressed and added, refreshing the photo grid
 * adapter and then hiding the progress prompt.
 */
package com.selberix.jxbyouer.common.activity;

import com.selberix.jxbyouer.common.view.AlertPromptManager;

class ArticleNotifyRunnable implements Runnable {

    ArticleNotifyRunnable(ArticleImageCompressRunnable articleImageCompressRunnable) {
        parent = articleImageCompressRunnable;
    }

    @Override
    public void run() {
        parent.activity.imageAdapter.notifyDataSetChanged();
        AlertPromptManager.getInstance().hide();
    }

    final ArticleImageCompressRunnable parent;
}
