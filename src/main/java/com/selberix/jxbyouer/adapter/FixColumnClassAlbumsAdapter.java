/*
 * Lists class album posts. Each row shows the poster's name and avatar, optional text, a full
 * timestamp, the photo count, like and comment counts, and up to nine photos in a three-column
 * grid drawn by CommonImageAdapter. Rows recycle a holder stored in the view tag. The URL list is
 * rebuilt on each bind and padded when exactly four photos exist.
 */
package com.selberix.jxbyouer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.NoScrollGridView;
import com.selberix.jxbyouer.common.view.RoundImageView;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.entity.Tb_Albums_File;

import java.util.ArrayList;
import java.util.List;

public class FixColumnClassAlbumsAdapter extends BaseAdapter{


    private List<Tb_Albums> albums;
    Context context;
    public FixColumnClassAlbumsAdapter(List<Tb_Albums> albums,Context context){
        this.albums=albums;
        this.context=context;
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
        FixColumnClassAlbumsViewHolder viewHolder=null;
        if(convertView==null){
            viewHolder=new FixColumnClassAlbumsViewHolder(this);
            convertView= LayoutInflater.from(context).inflate(R.layout.list_item_class_albums_fix_column, parent, false);
            // Holder field names don't match what they show: countView shows the album text,
            // contentView the date, statusView the photo count, subtitleView likes and timeView
            // comments.
            viewHolder.avatarView=(RoundImageView)convertView.findViewById(R.id.avatarImageView);
            viewHolder.titleView=(TextView)convertView.findViewById(R.id.nameTextView);
            viewHolder.contentView=(TextView)convertView.findViewById(R.id.dateTextView);
            viewHolder.countView=(TextView)convertView.findViewById(R.id.contentTextView);
            viewHolder.gridView=(NoScrollGridView)convertView.findViewById(R.id.imageGridView);
            viewHolder.statusView=(TextView)convertView.findViewById(R.id.photoCountText);
            viewHolder.subtitleView = (TextView)convertView.findViewById(R.id.like_number);
            viewHolder.timeView = (TextView)convertView.findViewById(R.id.comment_number);
            convertView.setTag(viewHolder);

        }else{
            viewHolder=(FixColumnClassAlbumsViewHolder)convertView.getTag();
        }
        Tb_Albums album=albums.get(position);
        List<Tb_Albums_File> imageArray=album.getFileList();
        List<String> imageUrlList=new ArrayList<String>();
        // count ends equal to the file list size and drives the four-photo padding below.
        int count=0;
        for(Tb_Albums_File file: imageArray){
            imageUrlList.add(file.getFileUrl());
            count++;
        }
        viewHolder.titleView.setText(album.getUsername());
        // Visibility is set in both branches because a recycled row may carry the other state.
        if(StringUtils.isEmpty(album.getContent())){
            viewHolder.countView.setVisibility(View.GONE);
        }else{
            viewHolder.countView.setVisibility(View.VISIBLE);
        }
        viewHolder.countView.setText(album.getContent());
        viewHolder.contentView.setText(DateUtils.longTimeToString(album.getCreatetime(), "yyyy-MM-dd HH:mm:ss"));
        // Uses the unpadded file list, so padding never changes the shown count.
        viewHolder.statusView.setText(imageArray.size() + "张");

        viewHolder.subtitleView.setText("喜欢("+album.getLikecount()+")");
        viewHolder.timeView.setText("评论("+album.getComcount()+")");

        ImageLoadUtils.getInstance().loadAvarar(""+album.getUserid(),viewHolder.avatarView);
        // four images are padded with blanks so they show as two rows of two in the three-column grid
        if(count==4){
            // Insert, then append: a,b,c,d becomes a,b,"",c,d,"", giving rows of a b blank and c d
            // blank; the blanks load nothing in CommonImageAdapter.
            imageUrlList.add(2, "");
            imageUrlList.add("");
        }
        viewHolder.gridView.setNumColumns(3);
        // Only the first nine URLs reach the grid, through a subList view of imageUrlList. A
        // one-URL list switches CommonImageAdapter to its single large layout.
        CommonImageAdapter adapter=new CommonImageAdapter(context,imageUrlList.size()>9?imageUrlList.subList(0,9):imageUrlList);
        viewHolder.gridView.setAdapter(adapter);
        // The listener gets the full list, padding included, so grid positions up to nine map to
        // the same entries.
        viewHolder.gridView.setOnItemClickListener(new FixColumnClassAlbumsItemClickListener(this,imageUrlList));

        return convertView;
    }

}
