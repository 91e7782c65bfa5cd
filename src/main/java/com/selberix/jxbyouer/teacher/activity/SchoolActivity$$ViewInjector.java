/*
 * ButterKnife injector for SchoolActivity: inject binds the applyBtn field and routes its clicks
 * to applyBtnOnClicked, and reset clears the field again.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class SchoolActivity$$ViewInjector<T extends SchoolActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the view is not present in source.
    view = finder.findRequiredView(source, 2131558656, "field 'applyBtn' and method 'applyBtnOnClicked'");
    target.applyBtn = finder.castView(view, 2131558656, "field 'applyBtn'");
    // The debouncing listener drops rapid repeat clicks, so applyBtnOnClicked is not run twice
    // from one burst of taps.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.applyBtnOnClicked();
        }
      });
  }

  /**
   * This only clears the field; the click listener stays on the view.
   */
  @Override public void reset(T target) {
    target.applyBtn = null;
  }
}
