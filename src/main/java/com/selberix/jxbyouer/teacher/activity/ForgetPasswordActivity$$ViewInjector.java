/*
 * Binds ForgetPasswordActivity's views by id into its fields and wires its two buttons to
 * getAuthcodeBtnClicked and postpasswordBtnClicked. inject must run on a view tree that holds all
 * five ids, and reset clears the same five fields.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.selberix.jxbyouer.teacher.R;

public class ForgetPasswordActivity$$ViewInjector <T extends ForgetPasswordActivity> implements Injector<T>{

    @Override
    public void inject(Finder finder, final T target, Object source) {

        // findRequiredView fails with the quoted field description if the id is missing from the
        // source view, so a layout change that drops an id shows up here.
        target.phoneEditText = finder.castView(finder.findRequiredView(source, R.id.forget_phone_number, "field 'phoneEditText'"),
                R.id.forget_phone_number, "field 'phoneEditText'");
        target.authCodeEditText = finder.castView(finder.findRequiredView(source, R.id.forget_authcode_text, "field 'authCodeEditText'"),
                R.id.forget_authcode_text, "field 'authCodeEditText'");
        target.passwordEditText = finder.castView(finder.findRequiredView(source, R.id.forget_password_text, "field 'passwordEditText'"),
                R.id.forget_password_text, "field 'passwordEditText'");

        View view;
        // The same view is both stored in a field and given a click listener, so the description
        // names both the field and the method.
        view = finder.findRequiredView(source, R.id.forget_get_authcode_btn, "field 'getAuthcodeBtn' and method 'getAuthcodeBtnClicked'");
        target.getAuthcodeBtn = finder.castView(view, R.id.forget_get_authcode_btn, "field 'getAuthcodeBtn'");
        // DebouncingOnClickListener ignores more clicks until the main thread has run again, so a
        // quick double tap triggers getAuthcodeBtnClicked once.
        view.setOnClickListener(
                new DebouncingOnClickListener()
                {
                    @Override
                    public void doClick(View p0)
                    {
                        target.getAuthcodeBtnClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.forget_changed_password_btn, "field 'postpasswordBtn' and method 'postpasswordBtnClicked'");
        target.postpasswordBtn = finder.castView(view, R.id.forget_changed_password_btn, "field 'postpasswordBtn'");
        view.setOnClickListener(
            new DebouncingOnClickListener()
            {
                @Override
                public void doClick(View p0)
                {
                    target.postpasswordBtnClicked();
                }
            }
        );
    }


    @Override
    public void reset(T target) {
        target.phoneEditText = null;
        target.authCodeEditText = null;
        target.passwordEditText = null;
        target.getAuthcodeBtn = null;
        target.postpasswordBtn = null;
    }

}
