/*
 * Merges a loaded page of class albums into the fragment's list and tells ClassAlbumsHandler how
 * to finish: message 1 for a short last page, message 0 otherwise or on failure.
 */
package com.selberix.jxbyouer.teacher.fragment;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.AlbumsComparator;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.Collections;
import java.util.List;

class ClassAlbumsLoadListener implements JSONParserCompleteListener {

	final ClassAlbumsFragment fragment;

	final int page;

	ClassAlbumsLoadListener(ClassAlbumsFragment fragment, int page) {
		this.fragment = fragment;
		this.page = page;
	}

	@Override
	public void ParserCompleteListener(HttpResponseEntity responseEntity, Object value) {
		if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
			List<Tb_Albums> albums = (List<Tb_Albums>) value;
			// Albums already in the list, by equals, are skipped, so reloading a page adds no
			// duplicates; the merged list is then re-sorted with AlbumsComparator.
			for (Tb_Albums album : albums) {
				if (!fragment.albumsList.contains(album)) {
					fragment.albumsList.add(album);
				}
			}
			Collections.sort(fragment.albumsList, new AlbumsComparator());
			// fewer than a full page means there is nothing more to load
			if (albums.size() < 10) {
				// E.g. page 3 returning 4 albums sends message 1 a second later, which turns off
				// pull-up and shows the footer.
				fragment.handler.sendEmptyMessageDelayed(1, 1000);
			} else {
				// A full first page redraws at once; a full later page waits a second first.
				if (page == 1) {
					fragment.handler.sendEmptyMessage(0);
				} else {
					fragment.handler.sendEmptyMessageDelayed(0, 1000);
				}
			}
		} else {
			if (responseEntity.getErrorMsg() != null) {
				AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
			}
			// A failed pull-up gives its page back, so the next pull-up asks for it again.
			if (page > 1) {
				fragment.page--;
			}
			// Failure still sends message 0 so the refresh indicator closes, but the list is
			// neither changed nor re-sorted.
			fragment.handler.sendEmptyMessage(0);
		}
	}
}
