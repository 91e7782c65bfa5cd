/*
 * Wires AlterNameActivity's name field and submit button for ButterKnife. inject finds each
 * required view in the source and casts it into the target's field. A click on the button is
 * routed to usernameEditBtnClicked. reset nulls both fields.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.selberix.jxbyouer.teacher.R;

public class AlterNameActivity$$ViewInjector<T extends AlterNameActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_update_nick, "field 'userNameEditText'");
    target.userNameEditText = finder.castView(view, R.id.et_update_nick, "field 'userNameEditText'");
    // The same view object is kept in view so the click listener can be attached to the button
    // just cast.
    view = finder.findRequiredView(source, R.id.btn_update_nick, "field 'usernameEditBtn' and method 'usernameEditBtnClicked'");
    target.usernameEditBtn = finder.castView(view, R.id.btn_update_nick, "field 'usernameEditBtn'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.usernameEditBtnClicked();
        }
      });
  }

  @Override public void reset(T target) {
    target.userNameEditText = null;
    target.usernameEditBtn = null;
  }
}
