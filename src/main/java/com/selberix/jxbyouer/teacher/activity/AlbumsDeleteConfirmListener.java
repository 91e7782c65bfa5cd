/*
 * Receives the answer to the delete-confirmation dialog: cancel does nothing, while OK goes up
 * through AlbumsMenuItemListener and AlbumsMenuClickListener to call the activity's deleteAlbum.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.listener.DialogButtonOnClickedListener;

class AlbumsDeleteConfirmListener implements DialogButtonOnClickedListener {

    final AlbumsMenuItemListener parent;

    AlbumsDeleteConfirmListener(AlbumsMenuItemListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCancelBtnClick() {

    }

    @Override
    public void onOkBtnClick() {
        //删除这条亲亲记
        parent.parent.activity.deleteAlbum();
    }
}
