/*
 * Feeds a grid of posted albums; each cell shows the first file's image, the like count, an
 * optional text caption and an optional tag. getView reuses cells through a tagged holder and sets
 * each view's visibility in both branches, so a recycled cell never keeps the state of the album
 * it showed before.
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
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.entity.Tb_Albums_File;

import java.util.List;

public class QQInShowAdapter extends BaseAdapter {
    private Context context;
    private List<Tb_Albums> albums;

    public QQInShowAdapter(Context context, List<Tb_Albums> albums) {
        this.context = context;
        this.albums = albums;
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
        PhotoFolderViewHolder holder;
        if (convertView == null) {
            holder = new PhotoFolderViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_item_qqin_show, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.showImageView);
            holder.titleView = (TextView) convertView.findViewById(R.id.likeCountText);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.tagNameText);
            holder.countView = (TextView) convertView.findViewById(R.id.itemBackground);
            holder.timeView = (TextView) convertView.findViewById(R.id.itemText);
            convertView.setTag(holder);
        } else {
            holder = (PhotoFolderViewHolder) convertView.getTag();
        }

        final Tb_Albums vo = albums.get(position);
        // Only the first file is shown, so each album's file list must hold at least one entry or
        // get(0) throws.
        Tb_Albums_File albumsVo = vo.getFileList().get(0);
        String imgUrl = albumsVo.getFileUrl();
        ImageLoadUtils.getInstance().loadBig300Image(imgUrl, holder.imageView);

        // 内容为空，则隐藏内容及其背景
        if (StringUtils.isEmpty(vo.getContent())) {
            // countView is bound to the item background and timeView to the caption text, so the
            // two views hide and show together.
            holder.countView.setVisibility(View.GONE);
            holder.timeView.setVisibility(View.GONE);
        } else {
            holder.countView.setVisibility(View.VISIBLE);
            holder.timeView.setVisibility(View.VISIBLE);
            holder.timeView.setText(vo.getContent());
        }
        // 点赞数
        holder.titleView.setText("" + vo.getLikecount());
        // 标签为空，则不显示用户的标签
        if (StringUtils.isEmpty(vo.getTagName())) {
            holder.subtitleView.setVisibility(View.GONE);
        } else {
            holder.subtitleView.setVisibility(View.VISIBLE);
            // The tag is wrapped in # marks, so the tag "sports" shows as "#sports#".
            holder.subtitleView.setText("#"+ vo.getTagName() +"#");
        }
        return convertView;
    }
}
