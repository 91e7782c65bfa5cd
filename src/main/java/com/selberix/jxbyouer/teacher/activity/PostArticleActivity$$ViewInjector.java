/*
 * Binds the views of a PostArticleActivity to its fields. inject looks up each view by resource id
 * in source, casts it into the matching field, and sends clicks on the add-image button to
 * addImageBtnClick. reset sets the same four fields back to null.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class PostArticleActivity$$ViewInjector<T extends com.selberix.jxbyouer.teacher.activity.PostArticleActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, so all
    // four views must exist in the layout.
    view = finder.findRequiredView(source, 2131558644, "field 'contentText'");
    target.contentText = finder.castView(view, 2131558644, "field 'contentText'");
    view = finder.findRequiredView(source, 2131558645, "field 'addImageBtn' and method 'addImageBtnClick'");
    target.addImageBtn = finder.castView(view, 2131558645, "field 'addImageBtn'");
    // The debouncing listener filters rapid repeated taps before it calls the activity method.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.addImageBtnClick();
        }
      });
    view = finder.findRequiredView(source, 2131558646, "field 'imageGridView'");
    target.imageGridView = finder.castView(view, 2131558646, "field 'imageGridView'");
    view = finder.findRequiredView(source, 2131558643, "field 'classNameText'");
    target.classNameText = finder.castView(view, 2131558643, "field 'classNameText'");
  }

  @Override public void reset(T target) {
    target.contentText = null;
    target.addImageBtn = null;
    target.imageGridView = null;
    target.classNameText = null;
  }
}
