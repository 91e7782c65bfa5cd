/*
 * Shows one class-album post, passed in the launching Intent under "albums", as a list view: a
 * header holds the author, text, time, image grid and like and comment counts, and the album's
 * comments fill the list rows. onCreate reads the album and the login user id before setupTitleBar
 * and initHeaderView run, because both read the album. It then creates an empty comment list and
 * its adapter and requests page 1 of comments. Liking, loading comments, deleting and posting a
 * comment each go through a data or API service, with a listener object built from this activity
 * that receives the result.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.selberix.jxbyouer.teacher.adapter.AlbumsCommentAdapter;
import com.selberix.jxbyouer.adapter.CommonImageAdapter;
import com.selberix.jxbyouer.api.manager.AlbumsApiManager;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.activity.ImagePagerActivity;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.common.utils.KeyboardUtils;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.common.view.NoScrollGridView;
import com.selberix.jxbyouer.common.view.RoundImageView;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.AlbumsDataService;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.entity.Tb_Albums_Comment;
import com.selberix.jxbyouer.entity.Tb_Albums_File;
import com.selberix.jxbyouer.teacher.R;

import java.util.ArrayList;
import java.util.List;

public class ClassAlbumsDetialActivity extends BaseActivity implements AdapterView.OnItemClickListener{
    private ListView listView;
    private View headerView;
    private CommonImageAdapter imageAdapter;
    private RoundImageView avatarImage;
    private TextView userNameText;
    private TextView contentText;
    private TextView timeText;
    private TextView firstInfoText;
    private TextView secondInfoText;
    private NoScrollGridView imageGrid;
    private LinearLayout likeLayout;
    TextView likeText;
    TextView commentText;
    private Button sendButton;
    EditText commentEdit;

    private ArrayList<String> imageUrls;
    Tb_Albums albums;
    List<Tb_Albums_Comment> comments;
    AlbumsCommentAdapter commentAdapter;
    LinearLayout bottomLayout;

    private String userId;
    Handler handler = new RefreshHandler(this);

    private void setupTitleBar() {
        backText.setVisibility(View.VISIBLE);
        backText.setText("相册详情");
        titleText.setVisibility(View.INVISIBLE);
        backText.setOnClickListener(new BackClickListener(this));

        // only the album's owner may delete it
        if(albums.getUserid().longValue() == AccountDataService.getInstance().getLoginUserEntity().getUid().longValue()){
            rightButton.setVisibility(View.VISIBLE);
        }else{
            rightButton.setVisibility(View.GONE);
        }
        // The icon and delete listener are set even when the button is hidden; a GONE view takes
        // no clicks, so only the owner can reach deleteAlbum.
        rightButton.setImageResource(R.drawable.details_delete_icon);
        rightButton.setOnClickListener(new DeleteAlbumClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_albums_detial);
        // Must be read before setupTitleBar and initHeaderView, which both dereference the album.
        albums = (Tb_Albums) getIntent().getSerializableExtra("albums");
        // Kept for deleteAlbum, which sends it along with the album id.
        userId= AccountDataService.getInstance().getLoginUserid();

        QQ360Log.e("AlbumsDetailActivity.java"," 当前相册状态***************: "+albums.getIsopen().intValue());

        setupTitleBar();

        listView = (ListView) findViewById(R.id.lbumd_listview);
        sendButton = (Button) findViewById(R.id.comment_send_btn);
        commentEdit = (EditText) findViewById(R.id.comment_message_edit);

        sendButton.setOnClickListener(new ClassAlbumsDetailSendClickListener(this));

        // Runs before listView.setAdapter because older Android versions only accept header views
        // added before an adapter is set.
        initHeaderView();

        comments = new ArrayList<Tb_Albums_Comment>();

        commentAdapter = new AlbumsCommentAdapter(this, comments);

        listView.setAdapter(commentAdapter);

        // The numeric id is turned into a string with + ""; the first page of comments is
        // requested, and the result goes to LoadCommentsListener.
        loadComments(albums.getId()+"",1);
    }

    /**
     * Sends the album id as a string, the given user id and two fixed values to AlbumsDataService;
     * LikeResultListener gets the outcome.
     */
    void likeAlbum(final Tb_Albums albums, final String userId) {
        AlbumsDataService.like(
                albums.getId() + "",
                userId,
                "-1",
                1,
                new LikeResultListener(this)
        );
    }

    void loadComments(String albumid, int page) {
        AlbumsDataService.getAlbumCommentlist(albumid, page, new LoadCommentsListener(this));
    }

    private void initHeaderView() {
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_class_album_detial_header_view,null,false);
        // Passing false for isSelectable keeps the header from acting as a clickable list row.
        listView.addHeaderView(headerView, null, false);

        imageGrid = (NoScrollGridView) headerView.findViewById(R.id.class_album_image_gridview);
        userNameText = (TextView) headerView.findViewById(R.id.class_album_username_text);
        contentText = (TextView) headerView.findViewById(R.id.class_album_content_text);
        timeText = (TextView) headerView.findViewById(R.id.class_album_created_time);
        firstInfoText = (TextView) headerView.findViewById(R.id.line_layer);
        secondInfoText = (TextView) headerView.findViewById(R.id.line_layer2);
        avatarImage = (RoundImageView) headerView.findViewById(R.id.class_album_avatar_image);
        likeText = (TextView) headerView.findViewById(R.id.class_album_like_text);
        commentText = (TextView) headerView.findViewById(R.id.class_album_comment_text);
        // Looked up on the activity layout, not the header, since the comment input bar sits
        // outside the list.
        bottomLayout = (LinearLayout) findViewById(R.id.comment_layout);

        likeLayout = (LinearLayout) headerView.findViewById(R.id.am_like_layout);

        // Needs the header text views found just above; calling it earlier would hit null fields.
        bindAlbumInfo();

        imageUrls = new ArrayList<String>();

        // URLs keep the file-list order, so a grid position is also an index into imageUrls, which
        // onItemClick sends to the image pager.
        for(Tb_Albums_File file : albums.getFileList())
        {
            imageUrls.add(file.getFileUrl());
        }

        imageAdapter = new CommonImageAdapter(this, imageUrls);

        imageGrid.setAdapter(imageAdapter);
        imageGrid.setOnItemClickListener(this);

        likeLayout.setOnClickListener(new HideCommentClickListener(this));

        likeText.setOnClickListener(new LikeClickListener(this));

        commentText.setOnClickListener(new CommentClickListener(this));

        avatarImage.setOnClickListener(new EmptyClickListener(this));
    }

    private void bindAlbumInfo()
    {
        userNameText.setText(albums.getUsername());
        timeText.setText(albums == null ? "" : DateUtils.longTimeToString(albums.getCreatetime(), "yyyy-MM-dd HH:mm:ss"));
        if(albums != null && albums.getUserid() != null) ImageLoadUtils.getInstance().loadAvarar(albums.getUserid()+"",this.avatarImage);
        contentText.setText(albums == null ? "" : albums.getContent() == null ? "" : albums.getContent());

        // Hides the content view when the text is blank after trimming, e.g. a null content or "
        // " both end up GONE.
        if(contentText.getText().toString().trim().equals("")) contentText.setVisibility(View.GONE);

        // Each ternary branch closes its own parenthesis: a like count of 5 gives "喜欢(5)", and a
        // null count gives "喜欢(0)"; the comment label below works the same way.
        likeText.setText(albums == null ? "喜欢(0)" : "喜欢(" + (albums.getLikecount() == null ? "0)" : albums.getLikecount() + ")"));
        commentText.setText(albums == null ? "评论(0)" : "评论(" + (albums.getComcount() == null ? "0)" : albums.getComcount() + ")"));
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        // Only the grid registers this listener here, so the id check sends grid taps to the else
        // branch, which opens ImagePagerActivity with every image URL and the tapped position.
        if(adapter.getId() == R.id.image_item_view){
            QQ360Log.e("AlbumsDetailActivity.java"," 您点击了来访者的头像8*************** ");
        }else{
            Intent intent = new Intent(this, ImagePagerActivity.class);
            intent.putStringArrayListExtra("images",imageUrls);
            intent.putExtra("position",position);
            startActivity(intent);
        }
    }

    /**
     * A loading prompt is shown before the request, and the delete call carries the album id and
     * the login user id kept in onCreate.
     */
    final void deleteAlbum() {

        AlertPromptManager.getInstance().showLoadingWithMessage(this, "正在删除相册...");

        AlbumsApiManager.delete(
                albums.getId()+"",
                userId,
                new DeleteAlbumListener(this)
                );

    }

    /**
     * An empty message only shows a prompt. Otherwise the keyboard is hidden, a loading prompt is
     * shown, and the comment is posted with the album id and school id plus the login user's id,
     * name and type; AddCommentListener handles the result.
     */
    public void btn_sendBtnClicked(){
        String message = commentEdit.getText().toString();
        if (StringUtils.isEmpty(message)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入评论内容!");
        } else {
            KeyboardUtils.dissJianPan(this,commentEdit);
            AlertPromptManager.getInstance().showLoadingWithMessage(this, "数据正在提交...");
            AlbumsApiManager.commentpost(albums.getId(), message, null, null, AccountDataService.getInstance().getLoginUserEntity().getUid(),
                    AccountDataService.getInstance().getLoginUserEntity().getUsername(), AccountDataService.getInstance().getLoginUserEntity().getUserType(), albums.getSchoolid(), -1L,
                    new AddCommentListener(this));
        }
    }
}
