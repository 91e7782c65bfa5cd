/*
 * Shows a web page whose setup depends on the intent's types extra. 0 loads a plain url, 20 loads
 * a url and adds a feedback action, and any other value loads the view url of a Tb_Notice passed
 * as article. Types 0, 1, 3 and 20 hide the bottom bar; every other type gets the like and comment
 * bar, whose listeners call sendFileLike and submitComment. Links stay inside the WebView through
 * UrlOverrideWebViewClient, and back steps through the page history before leaving.
 */
package com.selberix.jxbyouer.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selberix.jxbyouer.api.manager.AlbumsApiManager;
import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.common.utils.KeyboardUtils;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.AlbumsDataService;
import com.selberix.jxbyouer.entity.Tb_Notice;

/**
 * 网页展示
 */
public class WebViewActivity extends BaseActivity {

    private WebView webView;
    private String url;
    private RelativeLayout bottomLayout;
    private EditText inputEdit;
     LinearLayout commentLayout;
    EditText commentEdit;
    private Button sendButton;
    TextView praiseTips, reviewTips;

    /**
     * 文章信息
     */
    Tb_Notice notice = new Tb_Notice();
    /**
     * Page kind from the types extra; it decides where the url comes from and whether the comment
     * bar appears.
     */
    int pageType;
    /**
     * Set only when the comment bar is built.
     */
    Long userId;
    int isTeacher;


    WebViewClient webViewClient = new UrlOverrideWebViewClient(this);
    private void registerKickOffReceiver(){

        rightText.setText("意见反馈");
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(new OpenFeedbackClickListener(this));
    }


    /**
     * 提交评论
     */
   final void submitComment(String commentid, String commenttype) {
        final String content = commentEdit.getText().toString();

        // Empty input only shows a prompt, and nothing is sent.
        if(StringUtils.isEmpty(content)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入评论内容!");
            return;
        }

        // Hides the keyboard and shows a loading prompt before the request goes out.
        KeyboardUtils.dissJianPan(WebViewActivity.this, commentEdit);
        AlertPromptManager.getInstance().showLoadingWithMessage(this, "数据正在提交...");

        // Sends the comment for the given target id and type; WebViewCommentCompleteListener
        // receives the response.
        AlbumsApiManager.sendReview(commentid,commenttype,content,"", new WebViewCommentCompleteListener(this));
    }

    /**
     * 显示删除按钮
     */
    private void showDeleteButton() {

        rightText.setText("删除");
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(new WebViewNoopClickListener(this));

    }

    /**
     * 点赞
     */
    final void sendFileLike(String type, String ctype) {
        // Sends a like for the given type pair; WebViewLikeResponseListener handles the reply.
        AlbumsDataService.filelike(type,ctype,new WebViewLikeResponseListener(this));
    }

    /**
     * Reads the notice counts and the logged-in user, so it needs both to be available.
     */
    private void initCommentViews(){
        bottomLayout.setVisibility(View.VISIBLE);
        userId = AccountDataService.getInstance().getLoginUserEntity().getUid();
        commentEdit = (EditText) findViewById(R.id.et_comment);
        commentLayout = (LinearLayout) findViewById(R.id.ll_comment);
        sendButton = (Button) findViewById(R.id.btn_send);
        inputEdit = (EditText) findViewById(R.id.input_et);
        reviewTips = (TextView) findViewById(R.id.review_tips);
        praiseTips = (TextView) findViewById(R.id.praise_tips);
        // A count of 0 leaves the layout's default label; for example, 5 likes shows 喜欢(5).
        if(notice.getLikecount() != 0) {
            praiseTips.setText("喜欢(" + notice.getLikecount() + ")");
        }
        if(notice.getComcount() != 0) {
            reviewTips.setText("评论(" + notice.getComcount() + ")");
        }
        praiseTips.setOnClickListener(new WebViewLikeClickListener(this));
        inputEdit.setOnClickListener(new WebViewCommentClickListener(this));
        reviewTips.setOnClickListener(new WebViewCommentsListClickListener(this));
        sendButton.setOnClickListener(new WebViewSendCommentClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);

        Intent intent = getIntent();

        // Both extras default to 0, so an intent without them is treated as a plain url page.
        pageType = intent.getIntExtra("types", 0);
        isTeacher = intent.getIntExtra("isTeacher", 0);

        if(pageType==0){
            url = intent.getStringExtra("url");
        }else if(pageType==20){
            url = intent.getStringExtra("url");
            registerKickOffReceiver();
        }else {
            // Every type other than 0 and 20 requires a serialized Tb_Notice under the key
            // article.
            notice = (Tb_Notice) intent.getSerializableExtra("article");
            url = notice.getViewUrl();
        }
        //老师显示删除按钮
        if(isTeacher==1) {
            // Runs after the type branch, so for type 20 the delete action replaces the feedback
            // action.
            showDeleteButton();
        }
        // Found before the check below, which either hides the bar or fills it through
        // initCommentViews.
        bottomLayout = (RelativeLayout) findViewById(R.id.bottom_layouts);

        String title = intent.getStringExtra("title");
        backText.setVisibility(View.VISIBLE);
        backText.setText(title);
        backText.setOnClickListener(new WebViewBackClickListener(this));
        // For example, type 2 is not in this list, so it gets the comment bar.
        if (pageType == 1||pageType==0||pageType==3||pageType==20) {
            bottomLayout.setVisibility(View.GONE);
        } else {
            initCommentViews();
        }

        webView = (WebView) findViewById(R.id.web_agreement);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.loadUrl(url);
        webView.setWebViewClient(webViewClient);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Back walks the page history first; normal back handling runs only when there is no
        // earlier page.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            result = true;
            webView.goBack();
        } else {
            return super.onKeyDown(keyCode, event);

        }

        return result;
    }


}
