/*
 * Shows a list of notice comments. Each row has the author's name, a yyyy-MM-dd date, the text, an
 * avatar looked up by user id, and a five-column grid of attachment images. Rows are recycled
 * through a holder kept in the view tag. Every bind builds a fresh SmallImageGridAdapter and
 * FileCommentItemClickListener over the same newly built URL list.
 */
package com.selberix.jxbyouer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.common.view.NoScrollGridView;
import com.selberix.jxbyouer.entity.Tb_Notice_Comment;

import java.util.ArrayList;
import java.util.List;

public class FileCommentAdapter extends BaseAdapter{
    Context context;
    private List<Tb_Notice_Comment> comments;
    public FileCommentAdapter(Context context,List<Tb_Notice_Comment> comments){
        this.context=context;
        this.comments=comments;
    }
    @Override
    public int getCount() {
        // A null list shows as empty rather than failing.
        return comments==null?0:comments.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object or id is exposed; getView reads row data from comments by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FileCommentViewHolder viewHolder=null;
        // First use inflates and caches the holder in the tag; a recycled view reuses it, so every
        // field is set again below.
        if(convertView==null){
            convertView=LayoutInflater.from(context).inflate(R.layout.list_item_comment, parent,false);
            viewHolder=new FileCommentViewHolder();
            viewHolder.imageView=(ImageView)convertView.findViewById(R.id.avatarImage);
            viewHolder.titleView=(TextView)convertView.findViewById(R.id.commNameText);
            viewHolder.timeView=(TextView)convertView.findViewById(R.id.commDateText);
            viewHolder.contentView=(TextView)convertView.findViewById(R.id.comContentText);
            viewHolder.gridView=(NoScrollGridView)convertView.findViewById(R.id.imageGridView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(FileCommentViewHolder)convertView.getTag();
        }
        Tb_Notice_Comment comment=comments.get(position);
        viewHolder.titleView.setText(comment.getUsername());
        viewHolder.timeView.setText(DateUtils.longTimeToString(comment.getCreatetime(),"yyyy-MM-dd"));
        viewHolder.contentView.setText(comment.getContent());
        ImageLoadUtils.getInstance().loadAvarar(""+comment.getUserid(),viewHolder.imageView);
        List<String> imageUrlList = new ArrayList<String>();
        // getFileList() must not be null for this loop; an empty list gives an empty grid.
        for(Tb_Notice_Comment.FileList list : comments.get(position).getFileList()){
            imageUrlList.add(list.getFileUrl());
        }
        viewHolder.gridView.setNumColumns(5);
        final SmallImageGridAdapter adapter=new SmallImageGridAdapter(context,imageUrlList);
        viewHolder.gridView.setAdapter(adapter);
        // The listener gets the same list the grid adapter shows, so a tapped cell index maps to
        // its URL.
        viewHolder.gridView.setOnItemClickListener(new FileCommentItemClickListener(this,imageUrlList));

        return convertView;
    }

}
