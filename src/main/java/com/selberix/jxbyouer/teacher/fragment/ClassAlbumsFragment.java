/*
 * Lists one class's albums page by page in a pull-to-refresh list and opens an album's detail
 * screen on tap. onCreate takes the class id from the "classid" argument set by newInstance.
 * onActivityCreated adds a load-more footer, builds the list around a new empty albumsList given
 * to the adapter, registers upload-status and album-delete receivers, and requests the first page.
 * Replies arrive at ClassAlbumsLoadListener, which is told which page it answers.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.adapter.FixColumnClassAlbumsAdapter;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.LoginTeacherEntity;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.fragment.BaseFragment;
import com.selberix.jxbyouer.teacher.activity.ClassAlbumsDetialActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级相册
 */
public class ClassAlbumsFragment extends BaseFragment implements AdapterView.OnItemClickListener{

    ListView listView;
    PullToRefreshListView pullToRefreshListView;
    View footerView;
    List<Tb_Albums> albumsList;
    FixColumnClassAlbumsAdapter albumsAdapter;
    String classId;
    int page = 1;
    private View rootView;
    private ClassAlbumsSuccessReceiver uploadReceiver;
    private ClassAlbumsDeleteReceiver deleteReceiver;
    Handler handler = new ClassAlbumsHandler(this);


    /**
     * The school id is read through a cast to LoginTeacherEntity, so the login user must be a
     * teacher or a ClassCastException follows. The uid comes from AccountDataService as text.
     */
    final void loadAlbums(int page) {
        String schoolid = ((LoginTeacherEntity) AccountDataService.getInstance().getLoginUserEntity()).getSchoolid() + "";

        String uid = AccountDataService.getInstance().getLoginUserid();
        QQ360Log.e("tag", classId + "=" + schoolid + "=" + uid + "=" + page);
        ClassCircleDataService.getChildClassAlbums(classId, schoolid, uid,
                page, new ClassAlbumsLoadListener(this,page));
    }

    public static ClassAlbumsFragment newInstance(String argument) {
        ClassAlbumsFragment instance = new ClassAlbumsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classid", argument);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.footer_loadmore,null);
        footerView.setOnClickListener(new ClassAlbumsClickListener(this));
        pullToRefreshListView = (PullToRefreshListView)rootView.findViewById(R.id.classAlbumsList);
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshListView.setOnRefreshListener(new ClassAlbumsRefreshListener(this));
        listView = pullToRefreshListView.getRefreshableView();
        albumsList = new ArrayList<>();
        albumsAdapter = new FixColumnClassAlbumsAdapter(albumsList, getActivity());
        listView.setAdapter(albumsAdapter);
        listView.setOnItemClickListener(this);
        //注册上传状态广播
        uploadReceiver = new ClassAlbumsSuccessReceiver(this);
        IntentFilter intentFilter = new IntentFilter("com.selberix.jxb.upload.upload.statuschange");
        getActivity().registerReceiver(uploadReceiver, intentFilter);
        //注册删除相册广播
        deleteReceiver = new ClassAlbumsDeleteReceiver(this);
        IntentFilter delIntentFilter = new IntentFilter("com.selberix.jxb.del.albums.success");
        getActivity().registerReceiver(deleteReceiver, delIntentFilter);

        // page starts at 1, so the first request is for page 1.
        loadAlbums(page);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        classId = getArguments().getString("classid");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root's layout parameters are not applied.
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_class_albums,null);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both receivers are unregistered here, matching their registration in onActivityCreated.
        // The null checks cover a view destroyed before that ran.
        if (uploadReceiver != null){
            getActivity().unregisterReceiver(uploadReceiver);
        }
        if (deleteReceiver != null){
            getActivity().unregisterReceiver(deleteReceiver);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        Intent intent = new Intent(getActivity(), ClassAlbumsDetialActivity.class);
        // The position is shifted down by one before indexing, so position 1 opens albumsList
        // index 0.
        Tb_Albums albums = albumsList.get(position - 1);
        intent.putExtra("albums", albums);
        // The album goes to ClassAlbumsDetialActivity as the "albums" extra, and the push_left
        // animations replace the default transition.
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
    }
}
