/*
 * Lists the comments on one notice. It reads noticeId from the extras, binds the comment list to
 * FileCommentAdapter and requests the review list with a parser listener. Only teachers get a
 * long-click listener on the list. deleteComment takes a list position, looks up that comment's id
 * and passes the position to its completion listener.
 */
package com.selberix.jxbyouer.common.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.selberix.jxbyouer.adapter.FileCommentAdapter;
import com.selberix.jxbyouer.api.manager.AlbumsApiManager;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.Tb_Notice_Comment;

import java.util.ArrayList;
import java.util.List;

public class CommentsListActivity extends BaseActivity {

    Long noticeId;
    List<Tb_Notice_Comment> comments;
    private ListView listView;
    FileCommentAdapter adapter;

    /**
     * The handler is given this activity.
     */
    Handler handler = new CommentsListHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments_list);
        initReviewTitle();
        initReviewList();
    }
    private void initReviewList() {
        Bundle bundle = getIntent().getExtras();
        // A missing "noticeId" reads as 0, and the request is then sent for id "0".
        noticeId = bundle.getLong("noticeId");
        listView = (ListView) findViewById(R.id.reviewListView);
        comments = new ArrayList<Tb_Notice_Comment>();
        adapter = new FileCommentAdapter(this,comments);
        listView.setAdapter(adapter);
        QQ360Log.e("", "-------------------------------------------------------文章ID：" + noticeId);
        loadReviewList(noticeId + "");

        int type = AccountDataService.getInstance().getLoginUserEntity().getUserType();
        Log.e("", "用户类型：" + type);
        // The user type is compared with the teacher role value, so other roles get no long-click
        // delete.
        if (type == Constant.QQ360UserRole.QQ360UserRoleTeacher.value()) {
        	listView.setOnItemLongClickListener(new CommentsListItemLongClickListener(this));
        }
    }
    
    /**
     * 删除评论
     * @param position
     */
    void deleteComment(int position) {
    	Long uid = AccountDataService.getInstance().getLoginUserEntity().getUid();
        String userId = uid + "";
        // The position must be a valid index into comments, and the list must still match the
        // adapter's rows; an out-of-range position throws.
        String reviewId = comments.get(position).getId() + "";
        AlbumsApiManager.deleteComment(reviewId, userId, new CommentDeleteCompleteListener(this,position));
	}
    
    private void loadReviewList(String articalId){
        ClassCircleDataService.getReviewList(articalId, new CommentsListParseListener(this));
    }

    private void initReviewTitle() {
        titleText.setText("评论列表");
        titleText.setVisibility(View.VISIBLE);
        backText.setVisibility(View.VISIBLE);
        backText.setText("详情");
        backText.setOnClickListener(new CommentsListBackListener(this));
    }
}
