/*
 * Removes a chosen tag: its view leaves the tag layout, and its id, read from the clicked view's
 * tag, leaves tagIds.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;
import android.widget.TextView;

class TagRemoveListener implements View.OnClickListener
{
  final PostClassAlbumsActivity activity;
  final TextView tagView;

  TagRemoveListener(PostClassAlbumsActivity activity, TextView tagView){
    this.activity = activity;
    this.tagView = tagView;
  }

  public void onClick(View view)
  {
    this.activity.tagLayout.removeView(this.tagView);
    // The clicked view must carry the tag id as a String, or the cast fails.
    String tagId = (String)view.getTag();
    this.activity.tagIds.remove(tagId);
  }
}
