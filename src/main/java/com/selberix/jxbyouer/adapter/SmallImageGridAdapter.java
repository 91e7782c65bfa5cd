/*
 * Feeds a grid of small images from a list of URL strings. getView reuses cells through a tagged
 * holder and loads each non-empty URL with loadMiddleImage.
 */
package com.selberix.jxbyouer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.common.utils.StringUtils;

import java.util.List;

public class SmallImageGridAdapter extends BaseAdapter {
    private Context context;
    private List<String> imageUrls;

    public SmallImageGridAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return imageUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SmallImageGridViewHolder holder;
        if (convertView == null) {
            holder = new SmallImageGridViewHolder(this);
            // Inflating against the parent with attach set to false lets the cell take its layout
            // parameters from the grid without adding it to the grid twice.
            convertView = LayoutInflater.from(context).inflate(R.layout.image_grid_view_item, parent, false);
            holder.imageView = (ImageView) convertView.findViewById(R.id.showImageView);
            convertView.setTag(holder);
        } else {
            holder = (SmallImageGridViewHolder) convertView.getTag();
        }

        String imageUrl = imageUrls.get(position);
        // An empty URL starts no load and clears the image view.
        if (!StringUtils.isEmpty(imageUrl)) {
            ImageLoadUtils.getInstance().loadMiddleImage(imageUrl, holder.imageView);
        } else {
            // Clearing matters for recycled cells, which would otherwise still show the previous
            // URL's image.
            holder.imageView.setImageDrawable(null);
        }
        return convertView;
    }
}
