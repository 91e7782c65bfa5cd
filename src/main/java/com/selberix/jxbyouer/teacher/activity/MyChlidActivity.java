/*
 * Lets the user pick a new avatar image. A tap on the avatar opens a two-item chooser handled by
 * AvatarPickDialogListener. The finished request comes back to onActivityResult, where the request
 * code decides where the image Uri is read from before it is shown in the avatar view.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.ImageUtils;
import com.selberix.jxbyouer.teacher.R;

public class MyChlidActivity extends BaseActivity implements View.OnClickListener {

    private ImageView avatarView;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Codes 5001 and 5003 read a Uri from ImageUtils's static
        // fields rather than the result Intent, and show nothing when it is null. 5002 reads
        // data.getData() and returns early if either is missing. Other codes do nothing.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case 5001:
                    if (ImageUtils.imageUriFromCamera != null) {
                        avatarView.setImageURI(ImageUtils.imageUriFromCamera);
                    }
                    break;
                case 5002:
                    if (data == null || data.getData() == null) {
                        return;
                    }
                    avatarView.setImageURI(data.getData());
                    break;
                case 5003:

                    if (ImageUtils.cropImageUri != null) {
                        avatarView.setImageURI(ImageUtils.cropImageUri);
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivUserPhoto:
                showImagePickDialog();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mychlid);
        this.backText.setVisibility(View.VISIBLE);
        this.backText.setText("嘻嘻");
        this.avatarView = (ImageView) findViewById(R.id.ivUserPhoto);
        avatarView.setOnClickListener(this);
    }


    public void showImagePickDialog() {
        String[] items = {"拍照", "从手机中选择"};
        new AlertDialog
                .Builder(this)
                .setItems(items, new AvatarPickDialogListener(this))
                .show();
    }

}
