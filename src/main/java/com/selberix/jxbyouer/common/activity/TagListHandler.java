/*
 * On message 1, which TagListResponseListener sends after rebuilding tagList, it creates a new
 * TagListAdapter over that list and attaches it to the list view. Other messages are ignored.
 */
package com.selberix.jxbyouer.common.activity;

import android.os.Handler;
import android.os.Message;

import com.selberix.jxbyouer.adapter.TagListAdapter;

class TagListHandler extends Handler {

    final TagListActivity activity;

    TagListHandler(TagListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            this.activity.tagAdapter = new TagListAdapter(this.activity.tagList, this.activity);
            this.activity.listView.setAdapter(this.activity.tagAdapter);
        }
    }
}
