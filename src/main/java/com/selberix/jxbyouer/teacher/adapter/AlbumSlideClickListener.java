/*
 * Opens a web view activity that plays one album as a slideshow, given a fixed server address with
 * the album's id appended.
 */
package com.selberix.jxbyouer.teacher.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selberix.jxbyouer.common.activity.PhotoPlayWebViewActivity;
import com.selberix.jxbyouer.entity.Tb_Albums;

class AlbumSlideClickListener
        implements View.OnClickListener
{
    final AlbumsAdapter adapter;
    final Tb_Albums albums;

    AlbumSlideClickListener(AlbumsAdapter albumsAdapter, Tb_Albums albums)
    {
        this.adapter = albumsAdapter;
        this.albums = albums;
    }

    @Override
    public void onClick(View view)
    {
        // The cast requires the adapter's context to be an Activity.
        Intent intent = new Intent((Activity) this.adapter.context, PhotoPlayWebViewActivity.class);
        // The id goes right after the equals sign, so album id 42 gives an address ending in
        // id=42.
        intent.putExtra("url", "http://www.photoserver.example/web/albums/slider.do?id=" + this.albums.getId());
        this.adapter.context.startActivity(intent);
    }
}
