/*
 * Starts TagListActivity for tag picking, with types set to 2 and schooltype taken from the
 * activity. The picked tags come back to onActivityResult as request code 10030.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;
import android.view.View;

import com.selberix.jxbyouer.common.activity.TagListActivity;

class TagPickListener implements View.OnClickListener {
  final PostClassAlbumsActivity activity;

  TagPickListener(PostClassAlbumsActivity activity){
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
