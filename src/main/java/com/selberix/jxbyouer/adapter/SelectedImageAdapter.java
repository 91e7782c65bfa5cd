/*
 * Feeds a three-column grid of the photos already picked, one image per cell. getView reuses cells
 * through a tagged holder and resolves the cached thumbnail path, falling back to the photo's
 * original file when that thumbnail file is absent. It then hands the load to the image loader
 * with a listener bound to this adapter and the photo.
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

import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.common.utils.FileUtils;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.utils.ThumbnailsUtil;
import com.selberix.jxbyouer.entity.PhotoInfo;

import java.util.List;

public class SelectedImageAdapter extends BaseAdapter {
    private List<PhotoInfo> photos;
    private Context context;
    private LayoutInflater inflater;

    public SelectedImageAdapter(Context context, List<PhotoInfo> photos) {
        this.context = context;
        this.photos = photos;
        inflater = LayoutInflater.from(context);

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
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
        SelectedImageViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.image_gridview_item, null);
            holder = new SelectedImageViewHolder(this);
            holder.imageView = (ImageView) convertView.findViewById(R.id.showImageView);
            convertView.setTag(holder);
        } else {
            holder = (SelectedImageViewHolder) convertView.getTag();
        }

        final PhotoInfo photoInfo = photos.get(position);
        String hashValue = ThumbnailsUtil.MapgetHashValue(photoInfo.getImage_id(),
                photoInfo.getPath_file());
        // The thumbnail path is logged before the existence check, so the logged path may not be
        // the one finally loaded.
        QQ360Log.e("Select Image Path", hashValue);
        // 缩略图不存在时加载原图
        if (!FileUtils.isFileExist(hashValue)) {
            hashValue = photoInfo.getPath_file();
        }

        ImageLoadUtils.getInstance().loadImage(hashValue, holder.imageView,
                new SelectedImageLoadingListener(this, photoInfo));

        return convertView;
    }

    /**
     * Package-private cell width in pixels, set once by the constructor.
     */
    int itemWidth;

}
