/*
 * ButterKnife injector for SchoolClassListActivity: inject binds the listview field and forwards
 * item clicks to onItemClick, and reset clears the field.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class SchoolClassListActivity$$ViewInjector<T extends SchoolClassListActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if no view with this id is present in source.
    view = finder.findRequiredView(source, 2131558655, "field 'listview' and method 'onItemClick'");
    target.listview = finder.castView(view, 2131558655, "field 'listview'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
          // Only the position (p2) is passed on; the parent, view and row id are dropped.
          target.onItemClick(p2);
        }
      });
  }

  @Override public void reset(T target) {
    target.listview = null;
  }
}
