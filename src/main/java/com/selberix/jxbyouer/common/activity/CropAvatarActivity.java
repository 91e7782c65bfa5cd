/*
 * Lets the user crop an image given by the "path" extra, either as an avatar or to a height and
 * width taken from the intent. A zero or missing height means avatar mode, which changes the title
 * and error text. The image is decoded through ImageTools, rotated by the degree BitmapUtils reads
 * for the file, and handed to ClipImageLayout. uploadAvatar, updateThemePic and uploadCroppedImage
 * each pass their inputs to a completion listener that holds this activity.
 */
package com.selberix.jxbyouer.common.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.selberix.jxbyouer.api.manager.PhotoFileApiManager;
import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.common.utils.BitmapUtils;
import com.selberix.jxbyouer.common.utils.ImageTools;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.common.view.ClipImageLayout;
import com.selberix.jxbyouer.data.service.AccountDataService;

import java.io.File;

public class CropAvatarActivity extends BaseActivity {

    ClipImageLayout clipLayout;
    private String path;
    String userId;
    /**
     * Avatar mode. It is set in onCreate before initCropTitle reads it for the title.
     */
    boolean isAvatar = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corp_avatar);
        path = getIntent().getStringExtra("path");
        userId = getIntent().getStringExtra("userid");
        // Both default to 0 when the extra is absent.
        int height = getIntent().getIntExtra("height", 0);
        int width = getIntent().getIntExtra("width", 0);

        // For example, height 200 gives image mode with crop height 200, while no height gives
        // avatar mode.
        if (height == 0) {
            isAvatar = true;
        }

        // A null or blank "userid" falls back to the logged-in user's id.
        if (userId == null || userId.trim().equals("")) {
            userId = AccountDataService.getInstance().getLoginUserid();
        }

        initCropTitle();
        //检查path是否存在
        boolean isValid = true;
        // A missing path or file shows a prompt and finishes the activity.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            Bitmap bmp = BitmapFactory.decodeFile(path, options);
            bmp = ImageTools.convertToBitmap(path, 320, 320);
            // The rotation degree is read from the original file, and the decoded bitmap is
            // rotated to match.
            int degree = BitmapUtils.readPictureDegree(path);
            bmp = BitmapUtils.rotaingImageView(degree, bmp);
            // Processing failed: a mode-specific prompt is shown and no bitmap is given to the
            // layout, but the activity stays open.
            if(bmp==null){
                //图片处理错误
                if (isAvatar) {
                    AlertPromptManager.getInstance().showAutoDismiss("头像处理异常，请重新选取");
                } else {
                    AlertPromptManager.getInstance().showAutoDismiss("图片处理异常，请重新选取");
                }
                isValid = false;
            }
            if(isValid){
                clipLayout = (ClipImageLayout) findViewById(R.id.id_clipImageLayout);
                clipLayout.setHorizontalPadding(0);
                // A zero size leaves the layout's own crop size for that side.
                if (height != 0) {
                    clipLayout.setCropHeight(height);
                }
                if (width != 0) {
                    clipLayout.setCropWidth(width);
                }
                clipLayout.setBitmap(bmp);
            }
        } else {
            AlertPromptManager.getInstance().showAutoDismiss( "图片获取错误，请重新选取");
            finish();
        }

    }

    private void initCropTitle() {
        backText.setText(isAvatar ? "头像裁剪" : "图片裁剪");
        backText.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("完成");
        // The finish text gets a listener that holds this activity.
        rightText.setOnClickListener(new CropAvatarUploadListener(this));
    }
    /**
     * 上传头像
     * @param path
     */
    final void uploadAvatar(String path) {
        PhotoFileApiManager.avatarupload(path, userId, new AvatarUploadListener(this,path));
    }

    /**
     * 更新背景
     * @param path
     * @param pic
     */
    final void updateThemePic(String path, String pic) {
        // pic is given to the account service together with path to BackgroundSetListener.
        AccountDataService.getInstance().updateChildThemePic(pic,new BackgroundSetListener(this,pic,path));
    }

    /**
     * 上传图片
     *
     * @param path
     */
    final void uploadCroppedImage(String path) {
        PhotoFileApiManager.imageuploadWithImagePath(path, new ImageUploadListener(this,path));
    }

}
