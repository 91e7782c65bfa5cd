/*
 * Drops a deleted album from the class-albums list on any broadcast it receives, then saves the
 * list to file under the fragment's class id and redraws it.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.Tb_Albums;

class ClassAlbumsDeleteReceiver extends BroadcastReceiver {

	final ClassAlbumsFragment fragment;

	ClassAlbumsDeleteReceiver(ClassAlbumsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String albumsid = intent.getStringExtra("albumsid");
		// Breaking right after remove stops the for-each before its iterator runs again, so
		// changing the list mid-loop does not throw.
		for (Tb_Albums album : fragment.albumsList) {
			if (albumsid.equals("" + album.getId())) {
				fragment.albumsList.remove(album);
				break;
			}
		}
		// Saving and redrawing happen even when no album id matched.
		ClassCircleDataService.saveClassAlbumsToFile(fragment.classId, fragment.albumsList);
		fragment.albumsAdapter.notifyDataSetChanged();
	}
}
