/*
 * Binds the listview field of ClassAlbumsAcitivity to the view with id listview when
 * ButterKnife.inject runs, and reset sets it back to null. findRequiredView fails the injection if
 * that view is absent from the layout.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.selberix.jxbyouer.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ClassAlbumsAcitivity$$ViewInjector<T extends ClassAlbumsAcitivity>
        implements Injector<T> {
    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    }

    @Override public void reset(T target) {
        target.listview = null;
    }
}
