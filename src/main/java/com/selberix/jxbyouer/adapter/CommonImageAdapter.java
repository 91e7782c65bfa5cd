/*
 * Turns a list of image URL strings into grid cells. It inflates a large single-image layout when
 * the list holds exactly one URL and a grid-cell layout otherwise. Each getView builds a new view
 * and holder, then asks the shared ImageLoadUtils instance to call loadBig300Image when the URL is
 * alone or loadMiddleImage otherwise. Empty entries get no image loaded, so callers can pad the
 * list with "" to leave gaps.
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

public class CommonImageAdapter extends BaseAdapter{
    private Context context;
    private List<String> imageUrls;
    public CommonImageAdapter(Context context,List<String> imageUrls){
        this.context=context;
        this.imageUrls=imageUrls;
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
        // convertView is not reused: every call inflates and wires a fresh layout, and the holder
        // lives only for this call.
        CommonImageViewHolder holder = null;
        View view = null;
            // a single image gets a larger layout than a grid of several
            if(imageUrls.size()==1){
                    holder = new CommonImageViewHolder(this);
                    view = LayoutInflater.from(context).inflate(R.layout.one_image_item, parent, false);
                    holder.imageView = (ImageView) view.findViewById(R.id.gridImageView);
                }else{
                    holder = new CommonImageViewHolder(this);
                    view = LayoutInflater.from(context).inflate(R.layout.image_grid_view_item, parent, false);
                    holder.imageView = (ImageView) view.findViewById(R.id.showImageView);
            }
        String url = imageUrls.get(position);
        if(!StringUtils.isEmpty(url)){
            // Same size test as the layout choice above, so the single-image layout always gets
            // the larger load.
            if(imageUrls.size()==1){
                ImageLoadUtils.getInstance().loadBig300Image(url,holder.imageView);
            }else{
                ImageLoadUtils.getInstance().loadMiddleImage(url,holder.imageView);
            }

        }
       return view;
    }
}
