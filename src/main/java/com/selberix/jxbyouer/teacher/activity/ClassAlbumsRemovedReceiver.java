/*
 * Broadcast receiver that removes a deleted album from the class albums list and redraws, without
 * saving the list anywhere.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selberix.jxbyouer.entity.Tb_Albums;

class ClassAlbumsRemovedReceiver extends BroadcastReceiver
{
    final ClassAlbumsAcitivity activity;
    ClassAlbumsRemovedReceiver(ClassAlbumsAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // The "albumsid" extra must be present. It is compared with each album id as text, and the
        // loop stops at the first match right after removing it.
        String albumsId = intent.getStringExtra("albumsid");

        for (Tb_Albums albums : activity.albums) {
            if (albumsId.equals("" + albums.getId())) {
                activity.albums.remove(albums);
                break;
            }
        }

        activity.adapter.notifyDataSetChanged();
    }
}
