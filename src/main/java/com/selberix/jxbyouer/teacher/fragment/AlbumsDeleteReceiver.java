/*
 * Removes an album from the child-albums list when a delete-success broadcast arrives. onReceive
 * reloads ChildAlbumsFragment.albumsList from its data service, finds the album whose id text
 * equals the "albumsid" extra, removes it and tells the adapter to redraw.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.Tb_Albums;

class AlbumsDeleteReceiver extends BroadcastReceiver {

	final ChildAlbumsFragment fragment;

	AlbumsDeleteReceiver(ChildAlbumsFragment fragment) {
		this.fragment = fragment;

	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

		if (action.equals("com.selberix.jxb.del.albums.success")) {
			String albumsid = intent.getStringExtra("albumsid");
			fragment.albumsList = fragment.albumsDataService.getAlbumsArrays();

			if (fragment.albumsList == null) {
				return;
			}
			// The match is found first and removed only after the loop, so the list is never
			// changed while it is being iterated; with no match, nothing changes and the adapter
			// is not notified.
			Tb_Albums delAlbums = null;
			for (Tb_Albums album : fragment.albumsList) {
				if (album.getId().toString().equals(albumsid)) {
					delAlbums = album;
					break;
				}
			}

			if (delAlbums != null) {

				fragment.albumsList.remove(delAlbums);
				QQ360Log.e("ChildAlbumsFragment ....", "被删除相册.*****" + delAlbums);
				fragment.albumsAdapter.notifyDataSetChanged();

			}
		}
	}
}
