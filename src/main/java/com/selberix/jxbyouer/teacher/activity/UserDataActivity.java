/*
 * Shows the user's profile, with avatar, name and account, and sends each row tap to its editor.
 * The avatar change runs through onActivityResult with three request codes: 5001 hands imagePath
 * to CropAvatarActivity, and 5002 turns a returned content URI into a file path and hands that on.
 * 5003 receives the cropped path, shows it in the avatar and sends the update broadcast. imagePath
 * is kept across recreation through onSaveInstanceState and onCreate.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.activity.CropAvatarActivity;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.RoundImageView;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.teacher.R;


/**
 * 个人资料页面管理器
 *
 */
public class UserDataActivity extends BaseActivity implements View.OnClickListener {
	// 头像容器
	private RelativeLayout avatarLayout;
	// 名称容器
	private RelativeLayout nameLayout;
	// 密码容器
	private RelativeLayout passwordLayout;
	// 绑定电话容器
	private RelativeLayout phoneLayout;
	// 头像图片控件
	private RoundImageView avatar;
	// 名称文本控件
	private TextView nameText;
	// 账号文本空间
	private TextView accountText;
	/**
	 * Case 5001 forwards this path without reading any result data, so it must be set before that
	 * result arrives.
	 */
	String imagePath;

	/**
	 * 本地图片装换位Bitmap对象
	 *
	 * @param url
	 *            给定图片URL
	 */
	public static Bitmap getLoacalBitmap(String url) {
		// BitmapFactory.decodeFile returns null when the file cannot be decoded.
		return BitmapFactory.decodeFile(url);
	}

	/**
	 * 获取对应元数据
	 *
	 * @param uri
	 * @return 元数据
	 */
	public String getPath(Uri uri) {
		// This asks the content resolver for the DATA column only and returns its value from the
		// first row.
		String[] projection = {MediaStore.Images.Media.DATA};
		Cursor cursor = getContentResolver().query(uri, projection, null, null,
				null);
		try {
			int column_index = cursor
					.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			return cursor.getString(column_index);
		} finally {
			// The cursor is closed even when reading the column throws.
			cursor.close();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than RESULT_CANCELED is handled, not only RESULT_OK.
		if (resultCode != Activity.RESULT_CANCELED) {
			switch (requestCode) {
				// The crop screen gets the stored imagePath, and its result returns under 5003.
				case 5001:
					Intent intent = new Intent(this, CropAvatarActivity.class);
					intent.putExtra("path", imagePath);
					startActivityForResult(intent,
							5003);
					break;
				// A picked image comes back as a URI in data. Both data and its URI are checked
				// before getPath is called.
				case 5002:
					if (data != null) {
						if (data.getData() != null) {
							Uri uri = data.getData();
							QQ360Log.e("我到这晨", "文件名为" + getPath(uri));
							String path = getPath(uri);
							Intent intent4 = new Intent(this,
									CropAvatarActivity.class);
							intent4.putExtra("path", path);
							startActivityForResult(intent4,
									5003);
						}
					}
					break;
				// The cropped file path arrives in the "path" extra. It is decoded and shown
				// before the broadcast is sent.
				case 5003:
					String path2 = data.getStringExtra("path");
					avatar.setImageBitmap(getLoacalBitmap(path2));
					Intent intent2 = new Intent(
							"com.selberix.jxb.update.user.info");
					sendBroadcast(intent2);
					break;
				default:
					break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Every row registers this activity as its listener, so the view id decides the action.
		switch (v.getId()) {
			case R.id.avatarLayout:
				showImagePickDialog();
				break;
			case R.id.nameLayout:
				Intent intent = new Intent(this,
						AlterNameActivity.class);
				// The uid is sent as a string, so getUid() must not be null.
				intent.putExtra("uid", AccountDataService.getInstance()
						.getLoginUserEntity().getUid().toString());
				startActivity(intent);
				break;
			case R.id.passwordLayout:
				Intent intent3 = new Intent(new Intent(this,
						AlterPassWordActivity.class));
				intent3.putExtra("uid", AccountDataService.getInstance()
						.getLoginUserEntity().getUid().toString());
				startActivity(intent3);
				break;
			case R.id.phoneLayout:
				// Only the phone row sets the left-push animation; the name and password rows use
				// the default transition.
				startActivity(new Intent(this, UpdateLoginPhoneActivity.class));
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// imagePath is restored before anything else, so a pending 5001 result can still find it.
		if (savedInstanceState != null) {
			imagePath = savedInstanceState.getString("imagePath");
		}
		setContentView(R.layout.activity_user_data);
		backText.setVisibility(View.VISIBLE);
		backText.setText("个人资料");
		avatar = (RoundImageView) findViewById(R.id.userAvatarImage);
		avatarLayout = (RelativeLayout) findViewById(R.id.avatarLayout);
		nameLayout = (RelativeLayout) findViewById(R.id.nameLayout);
		passwordLayout = (RelativeLayout) findViewById(R.id.passwordLayout);
		phoneLayout = (RelativeLayout) findViewById(R.id.phoneLayout);
		nameText = (TextView) findViewById(R.id.nameText);
		accountText = (TextView) findViewById(R.id.accountText);
		avatarLayout.setOnClickListener(this);
		nameLayout.setOnClickListener(this);
		passwordLayout.setOnClickListener(this);
		phoneLayout.setOnClickListener(this);
		// 加载头像
		ImageLoadUtils.getInstance().loadAvarar(
				AccountDataService.getInstance().getLoginUserid() + "", avatar);
		// 设置姓名
		nameText.setText(AccountDataService.getInstance().getLoginUserEntity()
				.getUsername());
		// 设置账号
		accountText.setText(AccountDataService.getInstance()
				.getLoginUserEntity().getAccount());
	}

	/**
	 * The listener gets the tapped index, which follows the order of this array.
	 */
	public void showImagePickDialog() {
		String[] items = {"拍照", "从手机中选择"};
		new AlertDialog.Builder(this).setItems(items,
				new UserAvatarPickDialogListener(this)).show();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saving imagePath here pairs with the restore at the start of onCreate.
		outState.putString("imagePath", imagePath);
	}
}
