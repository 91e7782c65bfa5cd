package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.listener.DialogButtonOnClickedListener;

/**
 * Confirmation result for the album delete dialog.
 */
class DeleteAlbumDialogListener implements DialogButtonOnClickedListener {
    final DeleteAlbumClickListener outer;

    DeleteAlbumDialogListener(DeleteAlbumClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onOkBtnClick() {
        outer.activity.deleteAlbum();
    }


    /**
     * Cancel only dismisses; the album is kept.
     */
    @Override
    public void onCancelBtnClick() {

    }

}
