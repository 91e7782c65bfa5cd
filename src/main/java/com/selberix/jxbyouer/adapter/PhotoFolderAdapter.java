/*
 * Feeds a two-column grid of photo albums; each cell shows the album name, a cover image and the
 * album's photo count. The inflater and half the screen width are prepared once in the
 * constructor. getView reuses cells through a tagged ViewHolder and loads the cover from the
 * cached thumbnail, or from the original file when no thumbnail exists.
 */
package com.selberix.jxbyouer.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.common.utils.FileUtils;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.common.utils.ThumbnailsUtil;
import com.selberix.jxbyouer.entity.AlbumInfo;

import java.util.List;

public class PhotoFolderAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<AlbumInfo> albums;
    private PhotoFolderAdapter.ViewHolder holder;

    public PhotoFolderAdapter(Context context, List<AlbumInfo> albums) {
        this.inflater = LayoutInflater.from(context);
        this.albums = albums;
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        itemWidth = dm.widthPixels / 2;

    }

    @Override
    public int getCount() {
        return albums.size();
    }

    @Override
    public Object getItem(int position) {
        return albums.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new PhotoFolderAdapter.ViewHolder(this);
            convertView = inflater.inflate(R.layout.item_photofolder, null);
            holder.image = (ImageView) convertView.findViewById(R.id.imageView);
            holder.text = (TextView) convertView.findViewById(R.id.info);
            holder.num = (TextView) convertView.findViewById(R.id.num);
            convertView.setTag(holder);
        } else {
            holder = (PhotoFolderAdapter.ViewHolder) convertView.getTag();
        }
        AlbumInfo album = albums.get(position);
        holder.text.setText(album.getName_album());
        // The cover uses the album's own image id and file path to find its thumbnail.
        String hashValue = ThumbnailsUtil.MapgetHashValue(album.getImage_id(),
                album.getPath_file());
        // 缩略图不存在时加载原图
        if (!FileUtils.isFileExist(hashValue)) {
            hashValue = album.getPath_file();
        }

        ImageLoadUtils.getInstance().loadImage(hashValue, holder.image,
                new PhotoFolderLoadingListener(this, album));
        // The count is the size of the album's photo list followed by a unit suffix, so an album
        // of 12 photos shows "12张".
        holder.num.setText(albums.get(position).getList().size() + "张");

        return convertView;
    }

    int itemWidth;

    /**
     * Holder for a cell's cover, count and name views, with a link back to its adapter.
     */
    public static class ViewHolder {
        public ImageView image;
        public TextView num;
        public TextView text;
        final PhotoFolderAdapter adapter;

        public ViewHolder(PhotoFolderAdapter adapter) {
            this.adapter = adapter;
        }
    }
}
