/*
 * Forwards a click on the apply button to SchoolActivity.applyBtnOnClicked.
 * DebouncingOnClickListener ignores quick repeat clicks.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SchoolApplyClickListener extends DebouncingOnClickListener
{
  final SchoolActivity$$ViewInjector injector;
  final SchoolActivity activity;

  SchoolApplyClickListener(SchoolActivity$$ViewInjector injector, SchoolActivity activity){
    this.injector = injector;
    this.activity = activity;
  }

  public void doClick(View view) {
    this.activity.applyBtnOnClicked();
  }
}
