/*
 * Opens the album's popup menu anchored to the activity's right button and records an analytics
 * event. It labels the privacy item from the album's current open state, then attaches
 * AlbumsMenuItemListener to handle the chosen item.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.umeng.analytics.MobclickAgent;
import com.selberix.jxbyouer.teacher.R;

class AlbumsMenuClickListener implements View.OnClickListener {

    final AlbumsDetailActivity activity;

    AlbumsMenuClickListener(AlbumsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(activity.getApplicationContext(), "release photo");
        activity.popupMenu = new PopupMenu(activity, activity.rightButton);
        activity.popupMenu.inflate(R.menu.popup_menu);
        activity.popupMenu.show();

        //私密/公开设置菜单项
        MenuItem item = activity.popupMenu.getMenu().findItem(R.id.menu_public);
        // An isopen of 0 offers "set private"; any other value offers "set public".
        if (activity.albums.getIsopen() == 0) {
            item.setTitle("设为私密");
        } else {
            item.setTitle("设为公开");
        }
        activity.popupMenu.setOnMenuItemClickListener(new AlbumsMenuItemListener(this));
    }
}
