/*
 * Opens TagListActivity to pick tags, passing types 2 and the activity's school type value. The
 * result returns under request code 10030.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;
import android.view.View;

import com.selberix.jxbyouer.common.activity.TagListActivity;

class TagPickFallbackListener implements View.OnClickListener {
  final PostClassAlbumsActivity activity;

  TagPickFallbackListener(PostClassAlbumsActivity activity){
    this.activity = activity;
  }

  public void onClick(View view)
  {
    Intent intent = new Intent(this.activity, TagListActivity.class);
    intent.putExtra("types", "2");
    intent.putExtra("schooltype", this.activity.schoolType.value());
    this.activity.startActivityForResult(intent, 10030);
  }
}
