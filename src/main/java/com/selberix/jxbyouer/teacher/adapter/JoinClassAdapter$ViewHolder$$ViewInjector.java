/*
 * ButterKnife injector for the join-request holder. The inject method looks up four required views
 * by id, in the order avatar, child name, content and status. It casts each one to its field's
 * type and stores it on the holder. The reset method nulls all four so the holder stops referring
 * to the row's views.
 */
package com.selberix.jxbyouer.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.selberix.jxbyouer.common.view.RoundImageView;

public class JoinClassAdapter$ViewHolder$$ViewInjector<T extends JoinClassAdapter.ViewHolder>
        implements Injector<T>
{
    @Override
    public void inject(Finder finder, T holder, Object source)
    {
        View view = (View) finder
                .findRequiredView(source, 2131558638, "field 'avatarImageView'");
        holder.avatarImageView = ((RoundImageView) finder
                .castView(view, 2131558638, "field 'avatarImageView'"));
        // The same local is reused for each lookup, and every view is fetched and cast before it
        // is assigned.
        view = (View) finder.findRequiredView(source, 2131558541, "field 'childNameText'");
        holder.childNameText = ((TextView) finder
                .castView(view, 2131558541, "field 'childNameText'"));
        view = (View) finder.findRequiredView(source, 2131558684, "field 'contentText'");
        holder.contentText = ((TextView) finder
                .castView(view, 2131558684, "field 'contentText'"));
        view = (View) finder.findRequiredView(source, 2131558873, "field 'statusText'");
        holder.statusText = ((TextView) finder
                .castView(view, 2131558873, "field 'statusText'"));
    }


    @Override
    public void reset(T holder)
    {
        holder.avatarImageView = null;
        holder.childNameText = null;
        holder.contentText = null;
        holder.statusText = null;
    }
}
