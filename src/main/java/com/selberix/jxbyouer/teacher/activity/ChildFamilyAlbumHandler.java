/*
 * Main-thread handler that takes an album from msg.obj and passes it to the child family activity
 * to show its images, whatever the message code is.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.Handler;
import android.os.Message;

import com.selberix.jxbyouer.entity.Tb_Albums;

class ChildFamilyAlbumHandler extends Handler {
    final ChildFamilyActivity activity;

    ChildFamilyAlbumHandler(ChildFamilyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        Tb_Albums albums = (Tb_Albums) msg.obj;
        activity.showAlbumImages(albums);
    }
}
