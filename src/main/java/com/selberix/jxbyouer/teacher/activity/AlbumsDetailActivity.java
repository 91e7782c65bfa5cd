/*
 * Shows one album in detail and lets the viewer like it, comment on it, change whether it is
 * public, or delete it. onCreate takes the Tb_Albums from the intent and injects the send views.
 * initViews then inflates a header holding the photos, text, counts and visitors, adds it above
 * the comment list, and bindData fills it. Comments and the latest visitors are then requested
 * asynchronously through AlbumsDataService. Every network call gets a listener object built with
 * this activity, and the title bar and handler are built the same way. The package-private methods
 * and fields are within reach of those same-package classes.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selberix.jxbyouer.adapter.CommonImageAdapter;
import com.selberix.jxbyouer.adapter.VisitorAdapter;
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
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.AlbumsDataService;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.entity.Tb_Albums_Comment;
import com.selberix.jxbyouer.entity.Tb_Albums_File;
import com.selberix.jxbyouer.entity.Tb_Children_Visitor;
import com.selberix.jxbyouer.teacher.R;
import com.selberix.jxbyouer.teacher.adapter.AlbumsCommentAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class AlbumsDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	/**
	 * User id of the logged-in account, read in onCreate and sent as the deleting user in
	 * deleteAlbum.
	 */
	private String loginUserId;
	private ListView listView;
	private ListView secondListView;
	private View headerView;
	/**
	 * Left package-visible because the generated injector assigns target.btn_send directly.
	 */
	@InjectView(R.id.btn_send)
	Button btn_send;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_albums_detail);
		// The "albums" extra must be present: getIsopen() is dereferenced at once. An isopen of 0
		// marks the album private, and any other value marks it public.
		albums = (Tb_Albums) this.getIntent().getSerializableExtra("albums");
		loginUserId=AccountDataService.getInstance().getLoginUserid();
		if(albums.getIsopen() == 0){
			isPrivate = true;
		}else{
			isPrivate = false;
		}
		QQ360Log.e("AlbumsDetailActivity.java", " 当前相册状态***************: "+ albums.getIsopen());
		setupTitleBar();
		// Runs after setContentView, because the injector looks the views up in the inflated
		// content.
		ButterKnife.inject(this);
		listView = (ListView) findViewById(R.id.commentList);
		secondListView = (ListView) findViewById(R.id.lst_invonlog_realm);
		// Created before initViews because VisitorAdapter wraps this list and initViews checks its
		// size. Since the list is still empty there, the first-visitor hint is always shown and
		// the grid hidden at creation.
		visitors = new ArrayList<Tb_Children_Visitor>();
		

		// initViews adds the list header before listView.setAdapter below. Older ListView versions
		// require that order.
		initViews();
		comments = new ArrayList<Tb_Albums_Comment>();
		commentAdapter = new AlbumsCommentAdapter(AlbumsDetailActivity.this, comments);
		listView.setAdapter(commentAdapter);
		// The logged-in user's uid is passed as both the userid and the opid of the visitor
		// request.
		loadComments("" + albums.getId(), 1);
		loadLastVisitors(albums.getId(), albums.getChildid(),
				AccountDataService.getInstance().getLoginUserEntity().getUid(),
				AccountDataService.getInstance().getLoginUserEntity().getUid(), 1);
	}

	/**
	 * The right button gets an icon and a menu listener but is set to GONE, so it stays hidden
	 * unless another caller makes it visible.
	 */
	private void setupTitleBar() {
		backText.setVisibility(View.VISIBLE);
		backText.setText("亲亲记");
		titleText.setVisibility(View.INVISIBLE);
		backText.setOnClickListener(new AlbumsBackClickListener(this));
		rightButton.setVisibility(View.GONE);
		rightButton.setImageResource(R.drawable.ic_more);
		rightButton.setOnClickListener(new AlbumsMenuClickListener(this));
	}

	private CommonImageAdapter imageAdapter;
	/**
	 * 相册
	 */
	Tb_Albums albums;
	/**
	 * 评论内容集合
	 */
	List<Tb_Albums_Comment> comments;
	private ArrayList<String> imageUrls;
	/**
	 * 评论适配器
	 */
	AlbumsCommentAdapter commentAdapter;
	/**
	 * 相册评论区域
	 */
	LinearLayout commentLayout;

	/**
	 * 相片显示区域
	 */
	private NoScrollGridView imageGrid;

	/**
	 * 昵称
	 */
	private TextView nameText;
	/**
	 * 评论内容
	 */
	@InjectView(R.id.et_send_msg)
	EditText commentEditText;
	/**
	 * 时间
	 */
	private TextView timeText;
	/**
	 * 身高
	 */
	private TextView heightText;
	/**
	 * 体重
	 */
	private TextView weightText;
	/**
	 * 相册内容
	 */
	private TextView contentText;
	/**
	 * 相册创建者头像
	 */
	private ImageView avatarImage;
	/**
	 * 喜欢数量
	 */
	TextView likeCountText;

	/**
	 * 评论数量文本
	 */
	TextView commentCountText;
	/**
	 * 访客布局
	 */
	private LinearLayout visitorLayout;

	/**
	 * Applies a state change the server has accepted. It shows a toast, stores isOpen in the local
	 * album, retitles the popup menu's action_setprivate item and broadcasts the change.
	 */
	@SuppressWarnings("deprecation")
	void updateOpenState(int isOpen) {
		AlertPromptManager.getInstance().showAutoDismiss("设置成功。");
		albums.setIsopen(isOpen);
		MenuItem item = popupMenu.getMenu().findItem(R.id.action_setprivate);
		if (isOpen == 0) {
			item.setTitle("设为私密");
		} else {
			item.setTitle("设为公开");
		}
		QQ360Log.e("AlbumsDetailActivity.java", " 相册状态设置成功，广播 ....: "); 
		
		
		Intent intent = new Intent("com.selberix.jxb.changeisopen.albums.success");
		// Both extras are sent as strings (album id 42 becomes "42"), so receivers must read them
		// with getStringExtra.
		intent.putExtra("albumsid", "" + albums.getId());
		intent.putExtra("isopen", "" + isOpen);
		app.sendBroadcast(intent);
	}

	/**
	 * Sends a like for the album from opid, passing the literal "-1" and 1. The reply goes to
	 * AlbumLikeResponseListener.
	 */
	@SuppressWarnings("unchecked")
	void likeAlbum(final Tb_Albums albums, final String opid) {
		AlbumsDataService.like("" + albums.getId(), opid , "-1", 1, new AlbumLikeResponseListener(this));
	}

	/**
	 * 访客GridView
	 */
	GridView visitorGrid;
	/**
	 * 访客数据
	 */
	List<Tb_Children_Visitor> visitors;
	/**
	 * 浏览最新访客布局
	 */
	private RelativeLayout visitorRow;

	PopupMenu popupMenu;
	/**
	 * Boxed flag derived in onCreate from albums.getIsopen(); it is true when isopen is 0.
	 */
	Boolean isPrivate = false;
	/**
	 * Built during field initialisation, before onCreate runs, and holds this activity.
	 */
	Handler handler = new AlbumsDetailHandler(this);

	/**
	 * Each Long is turned into a string by concatenation, so a null id is sent as the text "null"
	 * rather than failing.
	 */
	@SuppressLint("DefaultLocale")
	@SuppressWarnings("unchecked")
	private void loadLastVisitors(Long albumsid, Long childid, Long userid,
			Long opid, int startid) {
		
		QQ360Log.e("最新访客数据", "加载最近访客  00000000000000000000000 ");
		AlbumsDataService.lastvisitorlist("" + albumsid, "" + childid, ""
				+ userid, "" + opid, startid,
				new AlbumsDetailListParserListener(this));
	}

	VisitorAdapter visitorAdapter;

	/**
	 * Requests the comment page starting at startid. onCreate asks for startid 1, and
	 * AlbumsDetailCommentsParserListener receives the result.
	 */
	@SuppressWarnings("unchecked")
	void loadComments(String albumsid, int startid) {
		AlbumsDataService.getAlbumCommentlist(albumsid, startid,
				new AlbumsDetailCommentsParserListener(this));
	}

	/**
	 * The header is added with isSelectable false, and the ListView counts it in its positions, so
	 * the first comment sits at list position 1.
	 */
	private void initViews() {
		headerView = LayoutInflater.from(this).inflate(
				R.layout.activity_albums_detail_header, null, false);
		listView.addHeaderView(headerView, null, false);
		imageGrid = (NoScrollGridView) headerView.findViewById(R.id.imagegrid);
		nameText = (TextView) headerView.findViewById(R.id.namtTxt);
		contentText = (TextView) headerView.findViewById(R.id.contentTxt);
		timeText = (TextView) headerView.findViewById(R.id.timeTxt);
		heightText = (TextView) headerView.findViewById(R.id.heightTxt);
		weightText = (TextView) headerView.findViewById(R.id.weightTxt);
		avatarImage = (ImageView) headerView.findViewById(R.id.avaterImageView);
		likeCountText = (TextView) headerView.findViewById(R.id.likeCountTxt);
		commentCountText = (TextView) headerView.findViewById(R.id.commentCountTxt);
		// Looked up in the activity content rather than the header, unlike the views around it.
		commentLayout = (LinearLayout) this.findViewById(R.id.comment_layout);
		visitorLayout = (LinearLayout) headerView.findViewById(R.id.lastVisitorLayout);
		visitorRow = (RelativeLayout) headerView.findViewById(R.id.visitorRow);
		visitorGrid = (GridView) headerView.findViewById(R.id.visitorGrid);
		visitorHintText = (TextView) headerView.findViewById(R.id.visitorHintTxt);
		visitorAdapter = new VisitorAdapter(getApplicationContext(), visitors);
		// The empty true-branch means a non-empty list leaves the hint text and grid as the layout
		// defines them.
		if (visitors !=null && visitors.size() >=1) {
		}else{
			visitorHintText.setText("您是第一访客，给个赞吧~！");
			visitorGrid.setVisibility(View.GONE);
		}
		visitorGrid.setAdapter(visitorAdapter);
		// Both grids share this activity as click listener; onItemClick tells them apart by the
		// parent's id.
		visitorGrid.setOnItemClickListener(this);
		bindData();

		imageUrls = new ArrayList<String>();
		// getFileList() is iterated directly, so it must not be null. An empty list just gives an
		// empty image grid.
		for (Tb_Albums_File file : albums.getFileList()) {
			imageUrls.add(file.getFileUrl());
		}
		imageAdapter = new CommonImageAdapter(AlbumsDetailActivity.this,
				imageUrls);
		imageGrid.setAdapter(imageAdapter);
		imageGrid.setOnItemClickListener(this);

		visitorRow.setOnClickListener(new RecentVisitorClickListener(this));
		visitorLayout.setOnClickListener(new AlbumsDetailHideCommentListener(this));
		likeCountText.setOnClickListener(new AlbumsDetailLikeClickListener(this));

		commentCountText.setOnClickListener(new AlbumsDetailCommentClickListener(this));
		avatarImage.setOnClickListener(new AlbumsDetailAvatarClickListener(this));

	}

	TextView visitorHintText;

	/**
	 * Every field falls back when albums is null, although onCreate has already dereferenced it. A
	 * height of 0 hides the text, and 120 gives "身高 :120cm". A null like count gives "喜欢(0)", and
	 * 5 gives "喜欢(5)". The closing parenthesis is part of each branch.
	 */
	private void bindData() {
		nameText.setText(albums == null ? "无名" : (albums.getChildname() == null) ? "无名"
				: albums.getChildname());
		timeText.setText(albums == null ? "" : DateUtils.longTimeToString(
				albums.getCreatetime(), "yyyy-MM-dd HH:mm:ss"));
		heightText.setText(albums == null ? "" : albums.getHeight() == 0 ? ""
				: "身高 :" + albums.getHeight() + "cm");
		weightText.setText(albums == null ? "" : albums.getWeight() == 0 ? ""
				: "体重: " + albums.getWeight() + "kg");
		if (albums != null && albums.getChildid() != null) {
			ImageLoadUtils.getInstance().loadAvarar("" + albums.getChildid(),
					avatarImage);
		}

		contentText.setText(albums == null ? "" : albums.getContent() == null ? ""
				: albums.getContent());
		// Content that is empty after trimming, such as "  ", hides the text view entirely.
		if(contentText.getText().toString().trim().equals("")){
			contentText.setVisibility(View.GONE);
		}
		likeCountText.setText(albums == null ? "喜欢(0)" : "喜欢("
				+ (albums.getLikecount() == null ? "0)" : albums
						.getLikecount() + ")"));
		commentCountText.setText(albums == null ? "评论(0)"
				: "评论("
						+ (albums.getComcount() == null ? "0)" : albums
								.getComcount() + ")"));
	}

	/**
	 * 删除相册
	 */
	@SuppressWarnings("unchecked")
	final void deleteAlbum() {
		// Shows a loading prompt before the delete request. Closing the prompt and handling the
		// outcome are left to AlbumsDeleteResultListener.
		AlertPromptManager.getInstance().showLoadingWithMessage(this, "正在删除相册...");
		AlbumsApiManager.delete("" + albums.getId(), loginUserId,
				new AlbumsDeleteResultListener(this));
	}
	
	
	/**
	 * 提交评论
	 */
	@OnClick(R.id.btn_send)
	public void btn_sendBtnClicked() {
		// Blank input stops here with a toast and sends nothing. Otherwise the keyboard is hidden
		// and a loading prompt shown before the post. The post carries the album id, the text, two
		// nulls, the user's uid, name and type, the album's school id and -1L.
		String commentContent = commentEditText.getText().toString();
		if (StringUtils.isEmpty(commentContent)) {
			AlertPromptManager.getInstance().showAutoDismiss("请输入评论内容!");
			return;
		}
		KeyboardUtils.dissJianPan(this, commentEditText);
		AlertPromptManager.getInstance().showLoadingWithMessage(this, "数据正在提交...");
		AlbumsApiManager.commentpost(albums.getId(), commentContent, null, null,
				AccountDataService.getInstance().getLoginUserEntity()
						.getUid(), AccountDataService.getInstance()
						.getLoginUserEntity().getUsername(),
				AccountDataService.getInstance().getLoginUserEntity()
						.getUserType(), albums.getSchoolid(), -1l,
				new AlbumsDetailCommentListener(this));
	}

	final void openChildAlbums() {
		// The child id is concatenated into a string, so a null id would be sent as "null".
		openAlbumsActivity("" + albums.getChildid(), albums.getChildname());
	}

	@SuppressLint("NewApi")
	private void openAlbumsActivity(String childid, String childname) {
		Intent intent = new Intent(this, AlbumsActivity.class);
		intent.putExtra("childid", childid);
		intent.putExtra("childname", childname);
		startActivity(intent);
		overridePendingTransition(R.anim.push_left_in,
				R.anim.push_left_out);
	}
	
	
	/**
	 * 修改相册公开权限
	 * 
	 * @param isPrivate
	 */
	@SuppressWarnings("unchecked")
	void submitOpenState(boolean isPrivate) {
		AlertPromptManager.getInstance().showLoadingWithMessage(this, "正在提交数据...");
		// true maps to 0 and false to 1, matching how onCreate derives isPrivate from isopen. The
		// value is also handed to AlbumOpenStateResultListener.
		int isOpen = isPrivate == true ? 0 : 1;
		AlbumsApiManager.setalbumsopen("" + albums.getId(), isOpen, -1l,
				new AlbumOpenStateResultListener(this, isOpen));
	}
	
	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Grid positions index the backing lists directly. A visitor click opens that child's
		// album wall with an empty name, so the wall's title label is blank. Any other click opens
		// ImagePagerActivity on the full imageUrls list at the tapped position.
		if (parent.getId() == R.id.visitorGrid) {
			QQ360Log.e("AlbumsDetailActivity.java", " 您点击了来访者的头像8*************** ");
			openAlbumsActivity("" + visitors.get(position).getVchildid(), "");
		} else {// 进入查看大图
			Intent intent = new Intent(AlbumsDetailActivity.this,
					ImagePagerActivity.class);
			intent.putStringArrayListExtra("images", imageUrls);
			intent.putExtra("position", position);
			startActivity(intent);
		}
	}
}
