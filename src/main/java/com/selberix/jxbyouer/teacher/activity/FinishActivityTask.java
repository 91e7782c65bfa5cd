/*
 * Runnable posted by PostArticleResponseListener that closes the post-article screen after the
 * success message and broadcast have been issued.
 */
package com.selberix.jxbyouer.teacher.activity;

class FinishActivityTask implements Runnable{
    final PostArticleResponseListener listener;
    FinishActivityTask(PostArticleResponseListener listener){
        this.listener = listener;
    }
    @Override
    public void run() {
        listener.activity.finish();
    }
}
