/*
 * Binds a list of albums to rows that show the date, an age label, the time, the text, height,
 * weight, a lock image, the sender, the like count and a photo grid. Rows reuse their views
 * through AlbumViewHolder. The dateFirstAlbumIds map records, for each day string, the id of the
 * first album bound for that day; only that album keeps rootLayout visible, so albums of one day
 * share one visible block. Taps on photos, the like button and the avatar go to separate listener
 * classes, and likeAlbum sends the like request through AlbumsDataService.
 */
package com.selberix.jxbyouer.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.adapter.CommonImageAdapter;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.DrawableTextView;
import com.selberix.jxbyouer.data.service.AlbumsDataService;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.entity.Tb_Albums_File;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumsAdapter extends BaseAdapter {
    private List<Tb_Albums> albums;
    Context context;
    private Long babyBirthday;
    private boolean showExtraLabel;
    //日期-相册id
    private Map<String, String> dateFirstAlbumIds = null;

    /**
     * The list is held by reference, so the caller's later edits appear after
     * notifyDataSetChanged. birthDay feeds the age label, and showExtraLabel decides whether the
     * footer text is shown.
     */
    public AlbumsAdapter(Context context, List<Tb_Albums> arr, Long birthDay, boolean showExtraLabel) {
        this.context = context;
        this.albums = arr;
        this.dateFirstAlbumIds = new HashMap<String, String>();
        this.babyBirthday = birthDay;
        this.showExtraLabel = showExtraLabel;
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
        AlbumViewHolder viewHolder;
        // Views are looked up once per inflated row and kept in a holder stored as the row's tag,
        // so recycled rows skip findViewById.
        if (convertView == null) {
            viewHolder = new AlbumViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_albums, parent, false);
            viewHolder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.albumRootLayout);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.dateTextView);
            viewHolder.timeText = (TextView) convertView.findViewById(R.id.albumTimeText);
            viewHolder.countText = (TextView) convertView.findViewById(R.id.albumCountText);
            viewHolder.commentText = (TextView) convertView.findViewById(R.id.albumCommentText);
            viewHolder.likeText = (TextView) convertView.findViewById(R.id.albumLikeText);
            viewHolder.avatarImage = (ImageView) convertView.findViewById(R.id.albumAvatarImage);
            viewHolder.titleText = (TextView) convertView.findViewById(R.id.albumTitleText);
            viewHolder.photoGrid = (GridView) convertView.findViewById(R.id.imageGridView);
            viewHolder.coverImage = (ImageView) convertView.findViewById(R.id.albumCoverImage);
            viewHolder.descText = (TextView) convertView.findViewById(R.id.albumDescText);
            viewHolder.footerText = (TextView) convertView.findViewById(R.id.albumFooterText);
            viewHolder.likeButton = (DrawableTextView) convertView.findViewById(R.id.albumLikeButton);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AlbumViewHolder) convertView.getTag();
        }
        if (position == 3) {
            viewHolder.rootLayout.setVisibility(View.GONE);
        } else {
            viewHolder.rootLayout.setVisibility(View.VISIBLE);
        }
        if (showExtraLabel) {
            viewHolder.footerText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.footerText.setVisibility(View.GONE);
        }
        Tb_Albums album = albums.get(position);
        // The day string is the key that groups albums for the rootLayout visibility check below.
        final String dateStr = DateUtils.longToYYYY_MM_DD(album.getCreatetime());
        String albumId = dateFirstAlbumIds.get(dateStr);
        // The first album bound for a day claims that day, and only the claiming album stays
        // visible when it is bound again. With ids 5 and 7 on one day and 5 bound first, 5 shows
        // and 7 gets GONE, even after scrolling back.
        if (StringUtils.isEmpty(albumId)) {
            viewHolder.rootLayout.setVisibility(View.VISIBLE);
            dateFirstAlbumIds.put(dateStr, album.getId() + "");
        } else {
            if (albumId.equals(album.getId() + "")) {
                viewHolder.rootLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.rootLayout.setVisibility(View.GONE);
            }
        }
        viewHolder.nameText.setText(dateStr);
        viewHolder.timeText.setText(DateUtils.getOldYear(babyBirthday, album.getCreatetime()));
        viewHolder.countText.setText(DateUtils.longToHHSS(album.getCreatetime()));
        viewHolder.titleText.setText(album.getContent() == null ? "" : album.getContent());
        // A height or weight of zero shows an empty field; otherwise the unit is appended, so a
        // height of 95 becomes 95(cm).
        viewHolder.commentText.setText(album.getHeight() == 0 ? "" : album.getHeight() + "(cm)");
        viewHolder.likeText.setText(album.getWeight() == 0 ? "" : album.getWeight() + "(kg)");
        // A non-null isopen equal to 0 shows the lock, any other clears it; the null check avoids
        // unboxing a null Integer.
        if (album.getIsopen() != null && album.getIsopen() == 0) {
            viewHolder.coverImage.setImageResource(R.drawable.lock);
        } else {
            viewHolder.coverImage.setImageDrawable(null);
        }
        viewHolder.descText.setText("发自 " + album.getUsername());
        viewHolder.likeButton.setText(album.getLikecount() == null ? "喜欢(0)" : "喜欢(" + album.getLikecount() + ")");
        List<Tb_Albums_File> fileList = album.getFileList();
        final List<String> imageUris = new ArrayList<String>();
        // Photo URLs are copied into a new list on each bind, and that list backs both the grid
        // adapter and the image click listener.
        for (Tb_Albums_File file : fileList) {
            imageUris.add(file.getFileUrl());
        }
        CommonImageAdapter imageAdapter = new CommonImageAdapter(context, imageUris);
        viewHolder.photoGrid.setAdapter(imageAdapter);
        viewHolder.photoGrid.setOnItemClickListener(new AlbumImageClickListener(this, imageUris));
        // The button's tag carries this row's album, because AlbumLikeClickListener is given only
        // the adapter.
        viewHolder.likeButton.setTag(album);
        viewHolder.likeButton.setOnClickListener(new AlbumLikeClickListener(this));
        viewHolder.avatarImage.setOnClickListener(new AlbumSlideClickListener(this, album));
        return convertView;
    }

    /**
     * Sends a like for the album, identified by its id, with the given uid; the response goes to
     * an AlbumLikeResponseListener built with the same album.
     */
    final void likeAlbum(Tb_Albums albums, String uid) {
        AlbumsDataService.like(albums.getId() + "", uid, "-1", 1, new AlbumLikeResponseListener(this, albums));
    }

}
