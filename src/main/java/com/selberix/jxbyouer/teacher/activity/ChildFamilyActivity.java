/*
 * Shows one student's family: the child's name and avatar, a father and mother card, and
 * thumbnails from the child's latest album. The student comes from the "student" intent extra.
 * Parents are sorted by user type: a present parent gets a name, an avatar, an enabled card and a
 * visible call button, while a missing one gets a dimmed, disabled card and a hidden button.
 * loadLatestAlbum hands a ChildFamilyLoadListener to AlbumsDataService, and showAlbumImages puts
 * the album's file images into the thumbnail views. Any thumbnail tap opens the child's full
 * albums.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.Constant.QQ360UserRole;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.common.view.DrawableTextView;
import com.selberix.jxbyouer.common.view.RoundImageView;
import com.selberix.jxbyouer.data.service.AlbumsDataService;
import com.selberix.jxbyouer.entity.ParentVo;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.entity.Tb_Albums_File;
import com.selberix.jxbyouer.entity.Tb_Class_student;

import java.util.List;

public class ChildFamilyActivity extends BaseActivity implements
		OnClickListener {

	private TextView childNameText, fatherNameText, motherNameText;
	private DrawableTextView fatherLayout, motherLayout;
	private Button fatherButton, motherButton;
	private ImageView firstAlbumImage, secondAlbumImage, thirdAlbumImage,
			fourthAlbumImage;
	private RoundImageView motherAvatar, fatherAvatar, childAvatar;
	private Tb_Class_student student;

	ParentVo father = null;
	ParentVo mother = null;

	/**
	 * NewApi is suppressed because setAlpha is called only behind a check for an SDK level above
	 * 10.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.child_family_activity);

		// The student extra must be present, because it is read directly for the title, the name
		// and the parent list.
		student = (Tb_Class_student) this.getIntent().getSerializableExtra(
				"student");
		setupTitleBar();

		childAvatar = (RoundImageView) findViewById(R.id.child_family_avatar_imageview);
		fatherAvatar = (RoundImageView) findViewById(R.id.child_family_father_imageview);
		motherAvatar = (RoundImageView) findViewById(R.id.child_family_mother_imageview);

		firstAlbumImage = (ImageView) findViewById(R.id.album_first_image);
		secondAlbumImage = (ImageView) findViewById(R.id.album_second_image);
		thirdAlbumImage = (ImageView) findViewById(R.id.album_third_image);
		fourthAlbumImage = (ImageView) findViewById(R.id.album_fourth_image);

		childNameText = (TextView) findViewById(R.id.family_child_name_textview);
		fatherNameText = (TextView) findViewById(R.id.family_father_info_button);
		motherNameText = (TextView) findViewById(R.id.family_mother_info_button);
		fatherLayout = (DrawableTextView) findViewById(R.id.family_father_layout);
		motherLayout = (DrawableTextView) findViewById(R.id.family_mather_layout);
		fatherButton = (Button) findViewById(R.id.father_call_button);
		motherButton = (Button) findViewById(R.id.mother_call_button);

		childNameText.setText(student.getChildname());
		ImageLoadUtils.getInstance().loadAvarar(student.getChildid() + "",
				childAvatar);

		// Parents whose user type is neither mother nor father are skipped. If two parents share a
		// role, the later one in the list wins.
		for (ParentVo par : student.getParentist()) {
			if (par.getUsertype().intValue() == QQ360UserRole.QQ360UserRoleMother
					.value()) {
				mother = par;
			} else if (par.getUsertype().intValue() == QQ360UserRole.QQ360UserRoleFather
					.value()) {
				father = par;
			}
		}
		if (father == null) {
			fatherLayout.setEnabled(false);

			// setAlpha first appeared in API 11, so older devices get a disabled card that is not
			// dimmed.
			if (Build.VERSION.SDK_INT > 10) {
				fatherLayout.setAlpha(0.6f);
			}

			fatherButton.setVisibility(View.GONE);
		} else {
			// The role label is appended to the name, so the father shows as "name(爸爸)" and the
			// mother as "name(妈妈)".
			fatherNameText.setText(father.getUsername() + "(爸爸)");
			fatherButton.setVisibility(View.VISIBLE);
			ImageLoadUtils.getInstance().loadAvarar(father.getId() + "",
					fatherAvatar);
			fatherLayout.setEnabled(true);
			fatherLayout.setOnClickListener(new ChildFamilyChatClickListener(this));
		}
		if (mother == null) {
			motherLayout.setEnabled(false);

			if (Build.VERSION.SDK_INT > 10) {
				motherLayout.setAlpha(0.6f);
			}

			motherButton.setVisibility(View.GONE);
		} else {
			motherButton.setVisibility(View.VISIBLE);
			motherNameText.setText(mother.getUsername() + "(妈妈)");
			ImageLoadUtils.getInstance().loadAvarar(mother.getId() + "",
					motherAvatar);

			motherLayout.setEnabled(true);
			motherLayout.setOnClickListener(new ChildFamilySecondChatClickListener(this));
		}

		// Both call listeners are attached whatever the parents are, but a missing parent's button
		// is GONE and cannot be tapped.
		fatherButton.setOnClickListener(new ChildFamilyContactClickListener(this));

		motherButton.setOnClickListener(new ChildFamilySecondContactClickListener(this));
		firstAlbumImage.setOnClickListener(this);
		secondAlbumImage.setOnClickListener(this);
		thirdAlbumImage.setOnClickListener(this);
		fourthAlbumImage.setOnClickListener(this);

		// The album request goes out last, after every view it may fill has been looked up.
		loadLatestAlbum();
	}

	private void setupTitleBar() {
		backText.setVisibility(View.VISIBLE);
		backText.setText(student.getChildname() + "之家");
		backText.setOnClickListener(new ChildFamilyBackClickListener(this));
	}

	Handler handler = new ChildFamilyAlbumHandler(this);

	/**
	 * Images are placed in file order into the first, second and third views. A view is left
	 * unchanged when the list has fewer files, and fourthAlbumImage is not filled by this method.
	 */
	final void showAlbumImages(Tb_Albums albums) {
		List<Tb_Albums_File> fileList = albums.getFileList();
		if (fileList.size() > 0) {
			ImageLoadUtils.getInstance().loadMiddleImage(
					fileList.get(0).getFileUrl(), firstAlbumImage);
		}
		if (fileList.size() > 1) {
			ImageLoadUtils.getInstance().loadMiddleImage(
					fileList.get(1).getFileUrl(), secondAlbumImage);
		}
		if (fileList.size() > 2) {
			ImageLoadUtils.getInstance().loadMiddleImage(
					fileList.get(2).getFileUrl(), thirdAlbumImage);
		}
	}

	private void loadLatestAlbum() {
		AlbumsDataService.getChildrenLastestAlbums(student.getChildid() + "",
				new ChildFamilyLoadListener(this));
	}

	@Override
	public void onClick(View view) {
		// All four thumbnails share this handler, so each one opens AlbumsActivity for the child,
		// with childid passed as a string and childname.
		Intent intent = new Intent(ChildFamilyActivity.this,
				AlbumsActivity.class);
		intent.putExtra("childid", student.getChildid() + "");
		intent.putExtra("childname", student.getChildname());
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
}
