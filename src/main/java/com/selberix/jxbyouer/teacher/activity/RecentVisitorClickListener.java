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
        // The album's child id goes as a String, the form RecentlyVisitorActivity reads.
        intent.putExtra("childid", "" + activity.albums.getChildid());
        activity.startActivity(intent);
    }
}
