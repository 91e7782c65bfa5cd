/*
 * Back control on the post-article screen. It finishes the activity at once, without confirmation,
 * and plays a slide-out-right exit animation with no enter animation.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

import com.selberix.jxbyouer.teacher.R;

class PostArticleBackClickListener implements View.OnClickListener{
    final PostArticleActivity activity;
    PostArticleBackClickListener(PostArticleActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(0, R.anim.slide_out_right);
    }
}
