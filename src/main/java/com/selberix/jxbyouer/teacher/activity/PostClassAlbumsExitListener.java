/*
 * Answers the exit confirmation of PostClassAlbumsActivity: OK closes the activity, and Cancel
 * leaves it open.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.listener.DialogButtonOnClickedListener;

class PostClassAlbumsExitListener implements DialogButtonOnClickedListener
{
  final PostClassAlbumsActivity activity;

  PostClassAlbumsExitListener(PostClassAlbumsActivity activity){
    this.activity = activity;
  }

  public void onOkBtnClick()
  {
    this.activity.finish();
  }

  public void onCancelBtnClick()
  {
  }
}
