/*
 * Binds a LoginActivity's views and click handlers from a view source. inject looks up five
 * required views, casts each into the matching target field, and attaches debounced click
 * listeners to the three buttons; those listeners forward to the activity's handler methods. reset
 * nulls the five fields again so the activity stops holding them.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class LoginActivity$$ViewInjector<T extends com.selberix.jxbyouer.teacher.activity.LoginActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes the same id to findRequiredView and castView. The quoted text names the
    // field, and the method where there is one, so a missing view fails with a message saying what
    // was being bound instead of leaving the field null.
    view = finder.findRequiredView(source, 2131558605, "field 'userNameEditText'");
    target.userNameEditText = finder.castView(view, 2131558605, "field 'userNameEditText'");
    view = finder.findRequiredView(source, 2131558606, "field 'passwordEditText'");
    target.passwordEditText = finder.castView(view, 2131558606, "field 'passwordEditText'");
    view = finder.findRequiredView(source, 2131558607, "field 'loginBtn' and method 'loginBtnClicked'");
    target.loginBtn = finder.castView(view, 2131558607, "field 'loginBtn'");
    // DebouncingOnClickListener ignores taps that arrive while a previous click is still being
    // handled. doClick ignores its view argument and calls the handler on the target captured as
    // final.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.loginBtnClicked();
        }
      });
    view = finder.findRequiredView(source, 2131558610, "field 'resigterBtn' and method 'applyOpenBtnClick'");
    target.resigterBtn = finder.castView(view, 2131558610, "field 'resigterBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.applyOpenBtnClick();
        }
      });
    view = finder.findRequiredView(source, 2131558608, "field 'forgetPWDBtn' and method 'forgetPasswordBtnClicked'");
    target.forgetPWDBtn = finder.castView(view, 2131558608, "field 'forgetPWDBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.forgetPasswordBtnClicked();
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners set in inject stay attached to the views.
   */
  @Override public void reset(T target) {
    target.userNameEditText = null;
    target.passwordEditText = null;
    target.loginBtn = null;
    target.resigterBtn = null;
    target.forgetPWDBtn = null;
  }
}
