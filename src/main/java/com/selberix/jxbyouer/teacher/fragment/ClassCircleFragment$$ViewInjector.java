/*
 * A ButterKnife injector: inject finds R.id.listview in the source, fails if it is absent, and
 * casts and assigns it to the fragment's listView. reset sets the field back to null.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.selberix.jxbyouer.R;

public class ClassCircleFragment$$ViewInjector<T extends ClassCircleFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'");
  }

  @Override public void reset(T target) {
    target.listView = null;
  }
}
