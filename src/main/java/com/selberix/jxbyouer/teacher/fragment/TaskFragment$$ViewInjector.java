/*
 * Binds TaskFragment's gridview field through ButterKnife. inject looks up the required view by
 * its numeric id and casts it into the field, and reset clears the field again.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class TaskFragment$$ViewInjector<T extends com.selberix.jxbyouer.teacher.fragment.TaskFragment> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558795, "field 'gridview'");
    target.gridview = finder.castView(view, 2131558795, "field 'gridview'");
  }

  @Override public void reset(T target) {
    target.gridview = null;
  }
}
