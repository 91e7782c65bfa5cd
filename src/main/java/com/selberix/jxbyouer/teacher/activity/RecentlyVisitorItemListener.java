/*
 * Opens AlbumsActivity for the visitor tapped in the recent visitors list, passing the visitor's
 * vchildid as the childid extra.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selberix.jxbyouer.teacher.R;

class RecentlyVisitorItemListener implements AdapterView.OnItemClickListener
{
  final RecentlyVisitorActivity activity;

  RecentlyVisitorItemListener(RecentlyVisitorActivity activity){
    this.activity = activity;
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    String childId = "" + this.activity.visitors.get(position).getVchildid();
    // childname is always passed as an empty string.
    String childName = "";
    Intent intent = new Intent(this.activity, AlbumsActivity.class);
    intent.putExtra("childid", childId);
    intent.putExtra("childname", childName);
    this.activity.startActivity(intent);
    this.activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
  }
}
