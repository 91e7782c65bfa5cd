/*
 * Displays an article or a plain web address in a WebView. Some article types also get a bottom
 * bar for liking and commenting with attached photos. The "types" extra chooses the mode: 0 loads
 * the "url" extra, and any other value reads a Tb_Notice from "article" and loads its view URL.
 * Sending a comment uploads the first selected photo if there is one, otherwise it calls
 * submitReview directly. The listeners are given this activity and reach back into its
 * package-private methods. Photos arrive from a picker result (request 1001) or the camera
 * (request 1004).
 */
package com.selberix.jxbyouer.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selberix.jxbyouer.adapter.ImageGridViewAdapter;
import com.selberix.jxbyouer.api.manager.AlbumsApiManager;
import com.selberix.jxbyouer.api.manager.PhotoFileApiManager;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.common.utils.CompressImgerUtils;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.common.utils.ImageTools;
import com.selberix.jxbyouer.common.utils.KeyboardUtils;
import com.selberix.jxbyouer.common.utils.LocationUtils;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.common.view.NoScrollGridView;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.AlbumsDataService;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.PhotoInfo;
import com.selberix.jxbyouer.entity.PhotoSerializable;
import com.selberix.jxbyouer.entity.Tb_Notice;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文章活动详情
 *
 */
public class ArticleDetailActivity extends BaseActivity {

    private WebView webView;
    private String url;
    /**
     * Mode chosen by the launching intent. 0 means URL only, and 0, 1 and 3 hide the bottom
     * comment bar.
     */
    int types;
    /**
     * Stays null when types is 0, so code that reads the article only runs for other types.
     */
    Tb_Notice article = null;
    int isTeacher;
    private RelativeLayout bottomLayout;
    Long userId;
    EditText commentEdit;
    LinearLayout commentLayout;
    private Button sendButton;
    private EditText inputEdit;
    TextView reviewTips, praiseTips;
    private NoScrollGridView gridView;//九宫格控件
    /**
     * Filled when sending, and read later by submitReview, which may run only after an image
     * upload completes.
     */
    private String commentText = "";//评论文字
    ImageGridViewAdapter imageAdapter;
    /**
     * The same list object is given to imageAdapter, so changes to it show in the grid after
     * notifyDataSetChanged.
     */
    List<PhotoInfo> photoList;
    /**
     * submitReview turns each entry into a JSON object with a "url" field.
     */
    List<String> imageUrls;
    /**
     * Set by openCamera and read when the camera result arrives. It is kept in the saved state
     * because the activity can be recreated while the camera app is in front.
     */
    private String cameraFileName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending camera file name so a result arriving after recreation still finds
        // the photo.
        if (savedInstanceState != null) {
            cameraFileName = savedInstanceState.getString("cameraFileName");
        }
        setContentView(R.layout.activity_article_detial);
        Intent intent = getIntent();
        types = intent.getIntExtra("types", 0);
        isTeacher = intent.getIntExtra("isTeacher", 0);
        if (types == 0) {
            url = intent.getStringExtra("url");
        } else {
            article = (Tb_Notice) intent
                    .getSerializableExtra("article");
            url = article.getViewUrl();
            QQ360Log.e("url",article.getViewUrl()+2+"");
        }

        // Shows delete only to a teacher viewing their own article. Both ids are unboxed with
        // longValue so the numbers are compared, not the Long objects.
        if (isTeacher == 1 && article != null && article.getUserid().longValue() == AccountDataService.getInstance().
                getLoginUserEntity().getUid().longValue()) {
            showDeleteButton();
        }

        Log.e("", "-------url-------" + url);
        gridView = (NoScrollGridView) findViewById(R.id.noScrollgridview);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottom_layouts);
        String title = intent.getStringExtra("title");
        backText.setVisibility(View.VISIBLE);
        backText.setText(title);
        titleText.setVisibility(View.INVISIBLE);

        // Any other type, such as 2, calls initViews, which reads counts from the article.
        if (types == 1 || types == 0 || types == 3) {
            bottomLayout.setVisibility(View.GONE);
        } else {
            initViews();
        }

        webView = (WebView) findViewById(R.id.articleWebview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient());
        imageUrls = new ArrayList<String>();
        photoList = new ArrayList<>();
        imageAdapter = new ImageGridViewAdapter(this,photoList,5);
        gridView.setAdapter(imageAdapter);
        gridView.setOnItemClickListener(new ArticleImageItemClickListener(this));
    }

    private void showDeleteButton() {
        rightButton.setImageResource(R.drawable.delete_btn_selector);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setOnClickListener(new ArticleDeleteClickListener(this));
    }

    /**
     * 上传图片
     *
     * @param path
     */
    final void uploadImage(String path) {
        PhotoFileApiManager.imageuploadWithImagePath(path, new ArticleImageUploadCompleteListener(this));
    }

    /**
     * 发送评论
     */
    final void sendComment(String files, String sms) {
        // The text is taken before any checks. If it is empty, a prompt is shown and nothing is
        // cleared or sent.
        commentText = commentEdit.getText().toString();
        if (StringUtils.isEmpty(commentText)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入评论内容!");
            return;
        }

        // Clears the input and hides the keyboard before showing the loading prompt, so the prompt
        // is not covered.
        commentEdit.setText("");
        KeyboardUtils.dissJianPan(this, commentEdit);
        AlertPromptManager.getInstance().showLoadingWithMessage(this, "数据正在提交...");

        // Only the first photo's absolute path is passed to uploadImage here. The upload listener
        // receives this activity to carry on.
        if (photoList.size() > 0) {
            String path = photoList.get(0).getPath_absolute();
            uploadImage(path);
        } else {
            submitReview();
        }
    }


    /**
     * 删除文章
     */
    final void deleteArticle() {
        AlertPromptManager.getInstance().showLoadingWithMessage(this, "删除中...");
        String articleId = article.getId() + "";
        String userId = AccountDataService.getInstance().getLoginUserid();
        ClassCircleDataService.deleteArticle(articleId, userId, new ArticleDeleteCompleteListener(this));
    }

    private void initViews() {
        bottomLayout.setVisibility(View.VISIBLE);
        userId = AccountDataService.getInstance().getLoginUserEntity().getUid();
        commentEdit = (EditText) findViewById(R.id.et_comment);
        commentLayout = (LinearLayout) findViewById(R.id.ll_comment);
        sendButton = (Button) findViewById(R.id.btn_send);
        inputEdit = (EditText) findViewById(R.id.input_et);
        reviewTips = (TextView) findViewById(R.id.review_tips);
        praiseTips = (TextView) findViewById(R.id.praise_tips);

        // Labels are set only for non-zero counts, so a count of 0 leaves the layout's default
        // text.
        if (article.getLikecount() != 0) {
            praiseTips.setText("喜欢(" + article.getLikecount() + ")");
        }
        if (article.getComcount() != 0) {
            reviewTips.setText("评论(" + article.getComcount() + ")");
        }
        // Each control gets its own listener that holds this activity, such as likeArticle for
        // praise and the send path for the button.
        praiseTips.setOnClickListener(new ArticleLikeClickListener(this));
        inputEdit.setOnClickListener(new ArticleCommentClickListener(this));
        reviewTips.setOnClickListener(new ArticleCommentsListClickListener(this));
        sendButton.setOnClickListener(new ArticleSendCommentClickListener(this));
    }

    /**
     * 赞文章
     */
    final void likeArticle(String articleid,String userId) {
        AlbumsDataService.filelike(articleid,userId,new ArticleLikeCompleteListener(this));
    }

    /**
     * 发表评论
     */
    final void submitReview(){
        // pic stays empty when there are no uploaded URLs. With the URLs "a" and "b" it becomes
        // [{"url":"a"},{"url":"b"}].
        String pic = "";
        if (imageUrls.size() > 0) {

            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < imageUrls.size(); i++) {
                Map<String,Object> map = new HashMap<>();
                map.put("url", imageUrls.get(i));
                list.add(map);
            }
            pic = new Gson().toJson(list);
        }
        QQ360Log.e("上传的图片 信息：", pic);

        // 发表评论
        AlbumsApiManager.sendReview(userId + "", article.getId()
                + "", commentText, pic, new ArticleCommentCompleteListener(this));
    }

    final void openCamera(){
        // The name comes from DateUtils.getDate() plus ".jpg", and the file is placed under the
        // system camera path. EXTRA_OUTPUT asks the camera app to write the full image to that
        // file.
        cameraFileName = DateUtils.getDate()+".jpg";
        File file = new File(Constant.System_camera_path+cameraFileName);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        startActivityForResult(intent, 1004);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result. The chosen photos replace the current list, and compression runs on a
        // background thread behind a loading prompt.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            PhotoSerializable photos = (PhotoSerializable) data.getExtras().getSerializable("photoSerializable");
            List<PhotoInfo> lists = photos.getList();
            if (lists.size() > 0) {
                photoList.clear();
                AlertPromptManager.getInstance().showLoadingWithMessage(this,"相片处理中...");
                new Thread(new ArticleImageCompressRunnable(this, lists)).start();
            }
        }else if (requestCode == 1004 && resultCode == RESULT_OK) {

            AlertPromptManager.getInstance().showLoadingWithMessage(this,"相片处理中...");
            String filePath = Constant.System_camera_path + cameraFileName;
            String imagename = Constant.Image_Path + cameraFileName;
            CompressImgerUtils.compressImageBySizeAndSaveToFile(filePath, imagename);
            PhotoInfo photoInfo = new PhotoInfo();
            photoInfo.setChoose(true);
            photoInfo.setPath_absolute(imagename);
            photoInfo.setImage_id(-1);
            photoInfo.setPath_file("file://"+imagename);
            ImageTools.loc2Exif(imagename, LocationUtils.shareInstance().getCurrentLoc());
            AlertPromptManager.getInstance().hide();
            photoList.add(photoInfo);
            imageAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore at the top of onCreate.
        outState.putString("cameraFileName", cameraFileName);
    }
}
