/*
 * Tag picker: it reads the tag types and school type from the intent and requests the tag list
 * from AlbumsDataService, which delivers the reply to TagListResponseListener. The handler field
 * is a TagListHandler. List item clicks go to TagItemClickListener, and the cancel and done
 * controls in the title bar go to their own listeners; each of these objects is given this
 * activity. tagNames and selectedTags start empty.
 */
package com.selberix.jxbyouer.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.selberix.jxbyouer.adapter.TagListAdapter;
import com.selberix.jxbyouer.common.Constant.QQ360SchoolType;
import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.data.service.AlbumsDataService;
import com.selberix.jxbyouer.entity.Tb_TagTwo;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择标签界面
 */
public class TagListActivity extends BaseActivity {

    List<Tb_TagTwo> tagList;
    List<String> tagNames = new ArrayList<String>();
    List<String> selectedTags = new ArrayList<String>();
    TagListAdapter tagAdapter;
    ListView listView;
    private String types;
    private QQ360SchoolType schoolType;

    private void registerKickOffReceiver(){
        titleText.setText("添加标签");
        titleText.setVisibility(View.VISIBLE);
        // Clears any click handler on the title so that it does nothing here.
        titleText.setOnClickListener(null);
        backText.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("完成");
        backText.setText("取消");

        backText.setOnClickListener(new TagListBackClickListener(this));
        rightText.setOnClickListener(new TagListConfirmClickListener(this));

    }

    /**
     * 请求标签列表
     */
    private void loadTagList(String types){
        AlbumsDataService.getTablist(types,schoolType,new TagListResponseListener(this));
    }

    /**
     * A field initializer, so the handler exists before onCreate starts the request.
     */
    Handler handler = new TagListHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_list);
        registerKickOffReceiver();

        Intent intent = getIntent();
        types = intent.getStringExtra("types");
        // schooltype defaults to 0 when absent and is converted through the enum's valueOf(int).
        schoolType = QQ360SchoolType.valueOf(intent.getIntExtra("schooltype", 0));
        QQ360Log.e("",types+"");

        listView=(ListView)findViewById(R.id.reviewListView);

        listView.setOnItemClickListener(new TagItemClickListener(this));

        // Requested last, after the list view and its click listener are set up.
        loadTagList(types);

    }
}
