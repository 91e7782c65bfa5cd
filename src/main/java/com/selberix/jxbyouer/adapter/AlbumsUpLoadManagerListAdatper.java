/*
 * Adapts a list of upload tasks to a list view, reusing each inflated row through a view holder
 * stored in the row's tag. Each bind reads the task's album, status and done-image count again. A
 * row therefore changes only when the list view rebinds it. The retry listener gets this adapter
 * together with the task it belongs to.
 */
package com.selberix.jxbyouer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.entity.ForUploadEntity;
import com.selberix.jxbyouer.entity.Tb_Albums;

import java.util.List;

/**
 * 上传任务列表
 * One row per pending upload task: the album text, its state with the images done so far, the
 * album time, and a retry button that shows only for a failed task.
 */
public class AlbumsUpLoadManagerListAdatper extends BaseAdapter {

    /**
     * Held by reference, not copied, so changes the caller makes to the list appear on the next
     * bind.
     */
    private List<ForUploadEntity> uploadList;
    Context context;

    public AlbumsUpLoadManagerListAdatper(List<ForUploadEntity> uploadList, Context context) {
        this.uploadList = uploadList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return uploadList.size();
    }

    @Override
    public Object getItem(int position) {
        return uploadList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, so ids are not stable when the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UploadManagerViewHolder viewHolder;
        // Only the first bind of a row inflates it and looks up its views. Reused rows fetch the
        // holder back from the tag instead.
        if (convertView == null) {
            viewHolder = new UploadManagerViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_uploadtask, parent, false);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.contentTextView);
            viewHolder.subtitleView = (TextView) convertView.findViewById(R.id.statusText);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.dateTextView);
            viewHolder.actionButton = (Button) convertView.findViewById(R.id.retryBtn);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (UploadManagerViewHolder) convertView.getTag();
        }
        ForUploadEntity uploadEntity = uploadList.get(position);
        Tb_Albums albums = uploadEntity.getAlbums();
        viewHolder.titleView.setText(albums.getContent());
        // createtime is formatted down to the minute.
        viewHolder.timeView.setText(DateUtils.longTimeToString(albums.getCreatetime(), "yyyy-MM-dd HH:mm"));
        // Built from the images done so far and the task's total. For example, 3 finished of 5
        // gives "3/5".
        String progress = uploadEntity.getUploadDoneList().size() + "/" + uploadEntity.getTotalImageCount();
        // Only a failed task can be retried; waiting and running tasks are left to the service.
        viewHolder.actionButton.setVisibility(View.GONE);
        // Any status other than uploading or failed, such as a waiting task, falls through to the
        // default branch.
        switch (uploadEntity.getStatus()) {
            case UploadStatusUploading:
                viewHolder.subtitleView.setText("正在上传 " + progress);
                break;
            case UploadStatusFail:
                viewHolder.subtitleView.setText("上传失败 " + progress);
                viewHolder.actionButton.setVisibility(View.VISIBLE);
                // Set enabled on every bind, so a button left disabled on a reused row becomes
                // usable again.
                viewHolder.actionButton.setEnabled(true);
                // A fresh listener replaces the one from the row's earlier task, because rows are
                // reused for other positions.
                viewHolder.actionButton.setOnClickListener(new UploadRetryClickListener(this, uploadEntity));
                break;
            default:
                viewHolder.subtitleView.setText("等待上传 " + progress);
                break;
        }
        return convertView;
    }
}
