/*
 * Shows album comments as rows with the commenter's name, the creation date, the content and an
 * avatar, reusing rows through a MemberImageViewHolder kept in each view's tag. The list is held
 * by reference, so it reflects its owner's changes once the adapter is notified.
 */
package com.selberix.jxbyouer.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.entity.Tb_Albums_Comment;

import java.util.List;

public class AlbumsCommentAdapter extends BaseAdapter {
    private List<Tb_Albums_Comment> comments;
    private Context context;

    public AlbumsCommentAdapter(Context context, List<Tb_Albums_Comment> arr) {
        this.context = context;
        this.comments = arr;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MemberImageViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_comment, parent, false);
            viewHolder = new MemberImageViewHolder();
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.avatarImage);
            viewHolder.titleText = (TextView) convertView.findViewById(R.id.commNameText);
            viewHolder.subtitleText = (TextView) convertView.findViewById(R.id.commDateText);
            // Here the holder's timeText field holds the content view, and below it receives the
            // comment body.
            viewHolder.timeText = (TextView) convertView.findViewById(R.id.comContentText);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MemberImageViewHolder) convertView.getTag();
        }
        Tb_Albums_Comment comment = comments.get(position);
        viewHolder.titleText.setText(comment.getUsername());
        // The time of day is dropped, so only the day is shown.
        viewHolder.subtitleText.setText(DateUtils.longTimeToString(comment.getCreatetime(), "yyyy-MM-dd"));
        viewHolder.timeText.setText(comment.getContent());
        // The avatar is loaded by the commenter's user id, converted to a string, rather than by a
        // URL stored on the comment.
        ImageLoadUtils.getInstance().loadAvarar(comment.getUserid() + "", viewHolder.imageView);
        return convertView;
    }
}
