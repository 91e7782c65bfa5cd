/*
 * Shows the comments on one album. It reads the album from the launching intent and binds an empty
 * comment list to an adapter on the list view. It then asks the album data service for comments,
 * with a listener that holds this activity. The adapter shares the same list object, so incoming
 * comments must be added to that list and the adapter notified.
 */
package com.selberix.jxbyouer.common.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.selberix.jxbyouer.teacher.adapter.AlbumsCommentAdapter;
import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.data.service.AlbumsDataService;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.entity.Tb_Albums_Comment;

import java.util.ArrayList;
import java.util.List;

public class AlbumsCommentActivity extends BaseActivity {

    private Tb_Albums albums;
    List<Tb_Albums_Comment> comments;
    private ListView listView;
    AlbumsCommentAdapter adapter;

    Handler handler = new AlbumsCommentHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments_list);
        initAlbumCommentTitle();
        initAlbumCommentList();
    }
    private void initAlbumCommentList() {
        // The launching intent must carry extras with the album under the "albums" key, because
        // its id is used below to request comments.
        albums = (Tb_Albums) getIntent().getExtras().getSerializable("albums");
        listView = (ListView) findViewById(R.id.reviewListView);
        comments = new ArrayList<Tb_Albums_Comment>();
        adapter = new AlbumsCommentAdapter(this,comments);
        listView.setAdapter(adapter);
        // The album id becomes a string by concatenation, and loading starts with offset 1.
        loadComments(albums.getId()+"", 1);
    }

    private void loadComments(String albumsId,int offset){
        AlbumsDataService.getAlbumCommentlist(albumsId,offset,new CommentListResponseListener(this));
    }

    private void initAlbumCommentTitle() {
        titleText.setText("评论列表");
        titleText.setVisibility(View.VISIBLE);
        backText.setVisibility(View.VISIBLE);
        backText.setText("详情");
        backText.setOnClickListener(new AlbumsCommentBackClickListener(this));
    }
}
