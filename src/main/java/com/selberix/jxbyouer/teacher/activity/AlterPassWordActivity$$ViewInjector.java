/*
 * Wires AlterPassWordActivity's three password fields and change button for ButterKnife. inject
 * finds each required view in the source, casts it into the target's field and routes button
 * clicks to changepasswordBtnClicked. reset nulls all four fields.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.selberix.jxbyouer.teacher.R;

public class AlterPassWordActivity$$ViewInjector<T extends AlterPassWordActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with its quoted description if the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.oldpasswordEditText, "field 'oldpasswordEditText'");
    target.oldpasswordEditText = finder.castView(view, R.id.oldpasswordEditText, "field 'oldpasswordEditText'");
    view = finder.findRequiredView(source, R.id.newpasswordEditText, "field 'newpasswordEditText'");
    target.newpasswordEditText = finder.castView(view, R.id.newpasswordEditText, "field 'newpasswordEditText'");
    view = finder.findRequiredView(source, R.id.newpassword2EditText, "field 'newpassword2EditText'");
    target.newpassword2EditText = finder.castView(view, R.id.newpassword2EditText, "field 'newpassword2EditText'");
    view = finder.findRequiredView(source, R.id.changepasswordBtn, "field 'changepasswordBtn' and method 'changepasswordBtnClicked'");
    target.changepasswordBtn = finder.castView(view, R.id.changepasswordBtn, "field 'changepasswordBtn'");
    // Only the change button gets a click listener; the three edit fields are bound as plain
    // fields.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.changepasswordBtnClicked();
        }
      });
  }

  /**
   * Clears every field that inject set, so no view references remain on the target.
   */
  @Override public void reset(T target) {
    target.oldpasswordEditText = null;
    target.newpasswordEditText = null;
    target.newpassword2EditText = null;
    target.changepasswordBtn = null;
  }
}
