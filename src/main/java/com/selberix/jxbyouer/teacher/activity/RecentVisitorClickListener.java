package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;
import android.view.View;

class RecentVisitorClickListener implements View.OnClickListener {

    final AlbumsDetailActivity activity;

    RecentVisitorClickListener(AlbumsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //进入最新访客列表
        Intent intent = new Intent(activity, RecentlyVisitorActivity.class);
        // Unlike the delete broadcast, the id is passed with getId()'s own type, not as a String.
        intent.putExtra("albumsid", activity.albums.getId());
        activity.startActivity(intent);
    }
}
