/*
 * Hosts a two-level photo picker: a folder list fragment at depth 0 and, once a folder is opened,
 * a photo grid fragment at depth 1 stacked above it. The selection list from the intent's
 * PhotoSerializable is shared across all folders. It marks photos as chosen when a folder opens
 * and is updated from each grid's choices. The title bar shows the selected count against a max
 * passed in the intent, which defaults to 9. Back at depth 1 returns to the folders, and back at
 * depth 0 closes the screen.
 */
package com.selberix.jxbyouer.common.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;

import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.entity.PhotoInfo;
import com.selberix.jxbyouer.entity.PhotoSerializable;
import com.selberix.jxbyouer.fragment.PhotoFolderFragment;
import com.selberix.jxbyouer.fragment.PhotoFolderFragment.OnPageLodingClickListener;
import com.selberix.jxbyouer.fragment.PhotoFragment;
import com.selberix.jxbyouer.fragment.PhotoFragment.OnPhotoSelectClickListener;

import java.util.List;

/**
 * 自定义图片选取activity
 */
public class CustomPhotoActivity extends BaseActivity implements
        OnPageLodingClickListener, OnPhotoSelectClickListener {

    /**
     * Selected photos from every folder; membership is decided by PhotoInfo equality through
     * contains and remove.
     */
    List<PhotoInfo> list;
    int depth = 0;//页面深度,0表示文件夹列表,1表示单个文件夹的列表
    FragmentManager manager;
    PhotoFolderFragment fragment;
    /**
     * Selection limit; onCreate replaces it with the intent's max extra.
     */
    int max = 9;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectphoto);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // The caller must supply a photoSerializable extra; its list becomes the running
        // selection.
        PhotoSerializable p = (PhotoSerializable) getIntent().getExtras().getSerializable("photoSerializable");
        max = getIntent().getIntExtra("max", 9);
        list = p.getList();

        // Runs after list and max are set, because the title text shows both values.
        registerKickOffReceiver();

        manager = getSupportFragmentManager();
        fragment = new PhotoFolderFragment();

        FragmentTransaction init = manager.beginTransaction();
        init.add(R.id.body, fragment);
        // The folder list sits at the bottom of the back stack; onKeyDown's popBackStack(0, 0)
        // removes the entries above entry 0 but keeps that entry.
        init.addToBackStack(null);
        init.commit();
    }

    @Override
    protected void onStart() {

        super.onStart();
    }

    public int getMaxSelectImageCount(){
        return max;
    }

    private void registerKickOffReceiver() {
        titleText.setVisibility(View.GONE);
        backText.setVisibility(View.VISIBLE);
        backText.setText("已选择" + list.size() +"/"+max+ "张");
        backText.setOnClickListener(new PhotoBackClickListener(this));

        //设置右边相关信息
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("完成");
        rightText.setOnClickListener(new PhotoConfirmClickListener(this));
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && depth == 0) {
            finish();
        } else if (keyCode == KeyEvent.KEYCODE_BACK && depth == 1) {
            // Going back from a grid refreshes the count, since choices made in that grid may have
            // changed it.
            depth--;
            backText.setText("已选择" + list.size() + "/"+max+"张");
            manager.beginTransaction().show(fragment).commit();
            manager.popBackStack(0, 0);
        }
        return false;
    }

    @Override
    public void onPageLodingClickListener(List<PhotoInfo> list) {
        FragmentTransaction init = manager.beginTransaction();
        PhotoFragment photo = new PhotoFragment();
        Bundle data = new Bundle();
        PhotoSerializable ser = new PhotoSerializable();
        // Each photo in the opened folder is checked against the shared selection, so the grid
        // opens with earlier choices already marked.
        for (PhotoInfo photoinfo : list) {
            // 已在选中列表中的图片标记为选中
            if (this.list.contains(photoinfo)) {
                photoinfo.setChoose(true);
            } else {
                photoinfo.setChoose(false);
            }
        }
        ser.setList(list);
        data.putSerializable("list", ser);
        // Passes the number already selected, counted across all folders, to the grid.
        data.putInt("selectcount", this.list.size());
        photo.setArguments(data);
        // Hiding the folder fragment in its own transaction keeps it alive beneath the new grid.
        manager.beginTransaction().hide(fragment).commit();
        init = manager.beginTransaction();
        init.add(R.id.body, photo);
        init.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        init.addToBackStack(null);
        init.commit();
        // onKeyDown relies on depth being 1 while a grid is open.
        depth++;
    }

    @Override
    public void onPhotoSelectClickListener(List<PhotoInfo> photolist) {
        // Syncs the shared selection with one folder's choices: chosen photos are added once and
        // unchosen ones removed, while photos from other folders are left alone. For example, 3
        // selected, plus 2 new choices and 1 unchecked, gives 4.
        for (PhotoInfo info : photolist) {
            if (info.isChoose()) {
                if (!list.contains(info)) {
                    list.add(info);
                }
            } else {
                if (list.contains(info)) {
                    list.remove(info);
                }
            }
        }
        backText.setText("已选择" + list.size() + "/"+max+"张");
    }

}
