/*
 * Wires AlbumsDetailActivity's views for ButterKnife. inject finds each required view in the
 * source, casts it into the target's package-visible field, and makes send-button clicks call
 * btn_sendBtnClicked. reset nulls both fields again.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.selberix.jxbyouer.teacher.R;

public class AlbumsDetailActivity$$ViewInjector<T extends AlbumsDetailActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so the activity's
    // layout must contain both btn_send and et_send_msg.
    view = finder.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'btn_sendBtnClicked'");
    target.btn_send = finder.castView(view, R.id.btn_send, "field 'btn_send'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.btn_sendBtnClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.et_send_msg, "field 'commentEditText'");
    target.commentEditText = finder.castView(view, R.id.et_send_msg, "field 'commentEditText'");
  }

  @Override public void reset(T target) {
    target.btn_send = null;
    target.commentEditText = null;
  }
}
