/*
 * Opens the detail screen for a tapped album, logging an analytics event, passing the album in the
 * "albums" extra and starting the screen with the push-left animation pair.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.teacher.activity.AlbumsDetailActivity;
import com.umeng.analytics.MobclickAgent;

class ChildAlbumsItemClickListener implements AdapterView.OnItemClickListener {

	final ChildAlbumsFragment fragment;

	ChildAlbumsItemClickListener(ChildAlbumsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MobclickAgent.onEvent(fragment.getActivity(), "albums_detail");
		Intent intent = new Intent(fragment.getActivity(), AlbumsDetailActivity.class);
		// The list position runs two ahead of the album index, so position 2 opens album 0; the
		// album is read from the data service's array, not from fragment.albumsList.
		Tb_Albums album = fragment.albumsDataService.getAlbumsArrays().get(position - 2);
		intent.putExtra("albums", album);
		fragment.startActivity(intent);
		fragment.getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
}
