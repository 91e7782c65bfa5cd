/*
 * Backs a photo-picker grid. Selected photos fill the first cells and, while fewer than maxCount
 * are chosen, one extra cell shows an add-camera image. Each photo loads from its thumbnail path
 * if that file exists, otherwise from the original file, with an ImageGridLoadingListener tied to
 * the photo. Views are inflated fresh on every call.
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

public class ImageGridViewAdapter extends BaseAdapter{
    private Context context;
    private List<PhotoInfo> photos;
    private int maxCount;
    int columnWidth;

    public ImageGridViewAdapter(Context context,List<PhotoInfo> photos,int maxCount){
        this.context=context;
        this.photos=photos;
        this.maxCount=maxCount;
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        columnWidth=dm.widthPixels/4;
    }

    @Override
    public int getCount() {
        // With maxCount 9: no photos gives 1 cell (only the add slot), 3 photos give 4, and 9 or
        // 12 give 9, so photos past maxCount are not shown.
        int count=0;
        if ( photos.size()<maxCount&& photos.size()>0) {
            count= photos.size() + 1;
        }else if( photos.size()>=maxCount){
            count= maxCount;
        }else{
            count= 1;
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Only valid for photo positions; the add slot has no entry in photos.
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view= LayoutInflater.from(context).inflate(R.layout.image_gridview_item,parent,false);
        ImageOnlyViewHolder holder=new ImageOnlyViewHolder();
        holder.imageView = (ImageView) view.findViewById(R.id.showImageView);
        // the slot after the last photo is the "add" button while there is room for more
        if ( position== photos.size() &&  photos.size()<maxCount) {
            QQ360Log.e("ImageGridAdapter","当前位置："+position+" 大小："+photos.size());
            holder.imageView.setImageResource(R.drawable.add_camera);
        }else{
            QQ360Log.e("ImageGridAdapter", "$$$$$$$$$$$$$$$当前位置："+position+" 大小："+photos.size());
            PhotoInfo item=photos.get(position);
            String path = ThumbnailsUtil.MapgetHashValue(item.getImage_id(), item.getPath_file());
            QQ360Log.e("Select Image Path",path);
            // Fall back to the original file when no thumbnail file is on disk.
            if(!FileUtils.isFileExist(path))
            {
                path=item.getPath_file();
            }
           ImageLoadUtils.getInstance().loadImage(path,holder.imageView,new ImageGridLoadingListener(this,item));
        }
        return view;
    }

}
