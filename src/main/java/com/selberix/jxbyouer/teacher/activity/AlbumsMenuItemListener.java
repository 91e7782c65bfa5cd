/*
 * Acts on the item picked from the album popup menu. The privacy item submits the opposite open
 * state through the activity, and the delete item asks for confirmation through
 * AlbumsDeleteConfirmListener. The share item builds a title, text, thumbnail and link from the
 * album and opens the share dialog. The method always returns false.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.selberix.jxbyouer.common.utils.ShareManagerDialog;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.teacher.R;

class AlbumsMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    final AlbumsMenuClickListener parent;

    AlbumsMenuItemListener(AlbumsMenuClickListener parent) {
        this.parent = parent;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_public:
                //查询相册的权限是否是私密的
                if (parent.activity.albums.getIsopen() == 0) {
                    // The title changes before the server answers; AlbumOpenStateResultListener applies
                    // the state only on success.
                    menuItem.setTitle("设为私密");
                    // isPrivate is set only in this branch, where the album is currently open
                    // (isopen 0) and false is submitted to make it private.
                    parent.activity.isPrivate = true;
                    parent.activity.submitOpenState(false);
                } else {
                    menuItem.setTitle("设为公开");
                    parent.activity.submitOpenState(true);
                }
                break;
            case R.id.menu_delete:
                //询问用户是否确定要删除
                AlertPromptManager.getInstance().showAlertDialog(parent.activity, "提示", "您确定删除这条亲亲记吗", new AlbumsDeleteConfirmListener(this));
                break;
            case R.id.menu_share:
                //分享
                Tb_Albums album = parent.activity.albums;
                String album_title = album.getChildname() + "的亲亲记";
                String album_text = "";
                // When the album has no content, the share text falls back to a sentence naming
                // the child.
                if (album.getContent() == null) {
                    album_text = album.getChildname() + "在家校宝幼儿园发布了照片";
                } else {
                    album_text = album.getContent();
                }
                String shareURL = album.getShareURL();
                // The first file of the album supplies the thumbnail, so the file list needs at
                // least one entry and its URL must contain a dot.
                String thumb_image_url = album.getFileList().get(0).getFileUrl();
                String extName = thumb_image_url.substring(thumb_image_url.lastIndexOf("."));

                //小图标分享
                String allShareImage = thumb_image_url.substring(0, thumb_image_url.lastIndexOf(".")) + "_150x150" + extName;
                ShareManagerDialog.showShareDialog(parent.activity, album_title, album_text, allShareImage, shareURL, null);
                break;
            default:
                break;
        }
        return false;
    }
}
