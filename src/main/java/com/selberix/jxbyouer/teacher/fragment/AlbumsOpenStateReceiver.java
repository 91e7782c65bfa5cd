/*
 * Updates one album's open flag in the child-albums list when a change-success broadcast arrives,
 * reading the album id and new state from the intent's extras and redrawing through the fragment's
 * adapter.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.Tb_Albums;

class AlbumsOpenStateReceiver extends BroadcastReceiver {

	final ChildAlbumsFragment fragment;

	AlbumsOpenStateReceiver(ChildAlbumsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

		if (action.equals("com.selberix.jxb.changeisopen.albums.success")) {
			String albumsid = intent.getStringExtra("albumsid");
			String isopen = intent.getStringExtra("isopen");
			// -1 marks a missing or unparseable "isopen" extra; e.g. "1" parses to 1, while null
			// or "yes" leave -1, and the method returns before touching any album.
			int openState = -1;

			try {
				openState = Integer.parseInt(isopen);
			} catch (Exception e) {

			}

			fragment.albumsList = fragment.albumsDataService.getAlbumsArrays();
			QQ360Log.e("ChildAlbumsFragment ....", "改变公开状态 相册.*****albumsList " + (fragment.albumsList == null ? "null" : String.valueOf(fragment.albumsList.size())));
			if (openState == -1 || fragment.albumsList == null) {
				return;
			}
			// Only the first album whose id text matches is changed, and the adapter is notified
			// once for it.
			for (Tb_Albums album : fragment.albumsList) {
				if (album.getId().toString().equals(albumsid)) {
					album.setIsopen(openState);
					QQ360Log.e("ChildAlbumsFragment ....", "改变公开状态 相册.888888888888888 " + albumsid + "  最终状态 isopen:" + openState);
					fragment.albumsAdapter.notifyDataSetChanged();
					break;
				}
			}
		}
	}
}
