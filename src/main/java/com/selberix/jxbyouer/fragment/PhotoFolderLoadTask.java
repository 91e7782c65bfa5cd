/*
 * doInBackground first fills ThumbnailsUtil with each thumbnail's file URI, keyed by image id. It
 * then walks the pictures in newest-modified order and groups them by bucket id into AlbumInfo
 * objects. onPostExecute, on the UI thread, appends them to the fragment's albums, builds a new
 * adapter for the grid and hides the loading layout. The fragment's contentResolver, albums,
 * gridView and loadingLayout are all used, so they must be set before the task runs.
 */
package com.selberix.jxbyouer.fragment;

import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.View;

import com.selberix.jxbyouer.adapter.PhotoFolderAdapter;
import com.selberix.jxbyouer.common.utils.ThumbnailsUtil;
import com.selberix.jxbyouer.entity.AlbumInfo;
import com.selberix.jxbyouer.entity.PhotoInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 读取手机相册
 * Reads the device's pictures from MediaStore off the UI thread and groups them by folder, newest
 * first; each folder's newest picture is its cover. The folders then fill the fragment's grid.
 */
class PhotoFolderLoadTask extends AsyncTask<Void, Void, List<AlbumInfo>> {

    final PhotoFolderFragment fragment;

    PhotoFolderLoadTask(PhotoFolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected List<AlbumInfo> doInBackground(Void... params) {
        // 缩略图：图片id -> 缩略图地址
        Cursor thumbs = fragment.contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA},
                null, null, null);
        if (thumbs != null) {
            while (thumbs.moveToNext()) {
                ThumbnailsUtil.put(thumbs.getInt(0), "file://" + thumbs.getString(1));
            }
            thumbs.close();
        }

        // LinkedHashMap keeps folders in the order their first picture appears, so with the DESC
        // sort the folder holding the newest picture comes first.
        Map<String, AlbumInfo> folders = new LinkedHashMap<String, AlbumInfo>();
        // A query that finds no media provider returns null: the gallery is then empty.
        Cursor cursor = fragment.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA},
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                PhotoInfo photo = new PhotoInfo();
                photo.setImage_id(cursor.getInt(0));
                photo.setPath_absolute(cursor.getString(3));
                photo.setPath_file("file://" + cursor.getString(3));
                // Folders are keyed by bucket id, not display name, so two folders with the same
                // name stay apart. The first picture seen for a bucket supplies the cover's id and
                // paths.
                AlbumInfo album = folders.get(cursor.getString(1));
                if (album == null) {
                    album = new AlbumInfo();
                    album.setName_album(cursor.getString(2));
                    album.setImage_id(photo.getImage_id());
                    album.setPath_absolute(photo.getPath_absolute());
                    album.setPath_file(photo.getPath_file());
                    album.setList(new ArrayList<PhotoInfo>());
                    folders.put(cursor.getString(1), album);
                }
                album.getList().add(photo);
            }
            cursor.close();
        }
        return new ArrayList<AlbumInfo>(folders.values());
    }

    @Override
    protected void onPostExecute(List<AlbumInfo> result) {
        fragment.albums.addAll(result);
        fragment.adapter = new PhotoFolderAdapter(fragment.getActivity(), fragment.albums);
        fragment.gridView.setAdapter(fragment.adapter);
        fragment.loadingLayout.setVisibility(View.GONE);
    }
}
