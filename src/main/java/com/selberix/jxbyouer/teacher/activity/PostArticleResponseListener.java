/*
 * Completes article posting by first hiding the progress prompt. On success it shows the server
 * message, broadcasts a post-success intent and closes the screen through FinishActivityTask.
 * Failures show the message if there is one.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;
import android.os.Handler;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class PostArticleResponseListener implements JSONParserCompleteListener{
    final PostArticleActivity activity;

    PostArticleResponseListener(PostArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity entity, Object value) {
        AlertPromptManager.getInstance().hide();
        if(entity.getResponseCode()==Constant.ResponseCode.ResponseCodeSuccess){
            AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
            activity.sendBroadcast(new Intent("com.selberix.jxb.post_article.success"));
            // Handler() binds to the calling thread's looper. The 1 ms delay moves finish to a
            // later pass of the message loop instead of finishing inside this callback.
            new Handler().postDelayed(new FinishActivityTask(this), 1);
        }else{
            if(entity.getErrorMsg()!=null){
                AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
            }
        }
    }
}
