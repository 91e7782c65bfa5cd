/*
 * Passes the position of the tapped row in the class list to SchoolClassListActivity.onItemClick.
 * Parent, view and id are not passed on.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;
import android.widget.AdapterView;

class SchoolClassListItemListener implements AdapterView.OnItemClickListener
{
  final SchoolClassListActivity$$ViewInjector injector;
  final SchoolClassListActivity activity;

  SchoolClassListItemListener(SchoolClassListActivity$$ViewInjector injector, SchoolClassListActivity activity){
    this.injector = injector;
    this.activity = activity;
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    this.activity.onItemClick(position);
  }
}
