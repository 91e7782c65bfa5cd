/*
 * Forwards a tapped album's photo list from the folder grid to the fragment's host callback.
 */
package com.selberix.jxbyouer.fragment;

import android.view.View;
import android.widget.AdapterView;

class PhotoFolderItemClickListener implements AdapterView.OnItemClickListener {

    final PhotoFolderFragment folderFragment;

    PhotoFolderItemClickListener(PhotoFolderFragment folderfragment) {

        folderFragment = folderfragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // A position with no matching entry in albums throws IndexOutOfBoundsException.
        folderFragment.loadingClickListener.onPageLodingClickListener(folderFragment.albums.get(position).getList());
    }
}
