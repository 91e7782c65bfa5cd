/*
 * Feeds a grid of device photos for picking; each cell shows a thumbnail and a checkbox icon that
 * follows the photo's chosen flag. The constructor hooks the image loader's pause-on-scroll
 * listener onto the grid and takes a third of the screen width as the cell size. getView binds a
 * cell through a tagged ViewHolder and loads the cached thumbnail, falling back to the original
 * file. refreshView repaints only the checkbox of one visible cell, using the same grid the
 * constructor stored.
 */
package com.selberix.jxbyouer.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.common.utils.FileUtils;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.common.utils.ThumbnailsUtil;
import com.selberix.jxbyouer.entity.PhotoInfo;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.util.List;

public class PhotoAdapter extends BaseAdapter {
    private List<PhotoInfo> photos;
    private Context context;
    private PhotoAdapter.ViewHolder holder;
    private GridView gridView;

    public PhotoAdapter(Context context, List<PhotoInfo> photos, GridView gridView) {
        this.photos = photos;
        this.context = context;
        this.gridView = gridView;
        // Both flags pause image loading while the grid scrolls and while it flings, and loading
        // resumes when the grid stops.
        this.gridView.setOnScrollListener(new PauseOnScrollListener(ImageLoadUtils.getInstance().getImageLoader(), true, true));

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Three cells across: on a 1080-pixel-wide screen itemWidth is 360.
        itemWidth = dm.widthPixels / 3;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new PhotoAdapter.ViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.item_selectphoto, null);
            holder.thumbImageView = (ImageView) convertView.findViewById(R.id.thumbImageView);
            holder.selectImage = (ImageView) convertView.findViewById(R.id.selectImage);
            convertView.setTag(holder);
        } else {
            holder = (PhotoAdapter.ViewHolder) convertView.getTag();
        }
        // Both icon branches are set so that a recycled cell never keeps the previous photo's
        // checkbox state.
        if (photos.get(position).isChoose()) {
            holder.selectImage.setImageResource(R.drawable.checkbox_status_orange);
        } else {
            holder.selectImage.setImageResource(R.drawable.checkbox_status_white);
        }

        PhotoInfo info = photos.get(position);
        if (info != null) {
            // The cached thumbnail path is looked up from the photo's image id and original file
            // path.
            String hashValue = ThumbnailsUtil.MapgetHashValue(info.getImage_id(),
                    info.getPath_file());
            // 缩略图不存在时加载原图
            if (!FileUtils.isFileExist(hashValue)) {
                hashValue = info.getPath_file();
            }
            // The loading listener receives this adapter and the photo being bound.
            ImageLoadUtils.getInstance().loadImage(hashValue, holder.thumbImageView, new PhotoLoadingListener(this, info));
        }
        return convertView;
    }

    /**
     * Repaints one cell's checkbox without notifying the whole adapter. The adapter position is
     * turned into a child index of the grid: position 10 with first visible position 6 gives child
     * 4. The position must be on screen, because getChildAt returns null for a child that is not
     * laid out.
     */
    public void refreshView(int position) {
        int index = position;
        int visiblePosition = gridView.getFirstVisiblePosition();
        PhotoAdapter.ViewHolder holder = (PhotoAdapter.ViewHolder) gridView.getChildAt(index
                - visiblePosition).getTag();
        if (photos.get(position).isChoose()) {
            holder.selectImage.setImageResource(R.drawable.checkbox_status_orange);
        } else {
            holder.selectImage.setImageResource(R.drawable.checkbox_status_white);
        }

    }

    final int itemWidth;

    /**
     * Static holder for a cell's two image views, plus the adapter that created it.
     */
    public static class ViewHolder {
        public ImageView selectImage;
        public ImageView thumbImageView;
        final PhotoAdapter adapter;

        public ViewHolder(PhotoAdapter adapter) {
            this.adapter = adapter;
        }
    }
}
