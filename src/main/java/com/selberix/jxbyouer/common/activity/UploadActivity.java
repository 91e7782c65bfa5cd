/*
 * Lists upload tasks by copying the current list from UploadImageManager into a local list shown
 * by the adapter. While the screen is in the foreground, it listens for the upload status-change
 * broadcast through UploadRefreshReceiver. The receiver is created and registered in onResume and
 * unregistered in onPause, so it only runs between those two calls.
 */
package com.selberix.jxbyouer.common.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.selberix.jxbyouer.adapter.AlbumsUpLoadManagerListAdatper;
import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.data.service.UploadImageManager;
import com.selberix.jxbyouer.entity.ForUploadEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传任务管理
 */
public class UploadActivity extends BaseActivity {

    AlbumsUpLoadManagerListAdatper uploadAdapter;
    private ListView uploadListView;
    List<ForUploadEntity> uploadList;
    private UploadRefreshReceiver statusReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload);
        backText.setVisibility(View.VISIBLE);
        backText.setText("上传任务");
        uploadListView=(ListView)findViewById(R.id.uploadtaskList);


        uploadList=new ArrayList<ForUploadEntity>();


        // A copy of the manager's list taken at creation; later changes in the manager do not
        // appear here on their own.
        uploadList.addAll(UploadImageManager.shartInstance().getUploadList());
        uploadAdapter=new AlbumsUpLoadManagerListAdatper(uploadList, this);
        uploadListView.setAdapter(uploadAdapter);

    }

    @Override
    protected void onPause() {
        super.onPause();
        //注销上传状态广播
        unregisterReceiver(statusReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
       //注册上传状态变化广播
        statusReceiver=new UploadRefreshReceiver(this);
        registerReceiver(statusReceiver, new IntentFilter("com.selberix.jxb.upload.upload.statuschange"));


    }
}
