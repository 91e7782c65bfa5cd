/*
 * Fragment listing photo albums in a grid. After its view is created it clears albums and starts a
 * PhotoFolderLoadTask given this fragment. It then hooks a click listener that hands the tapped
 * album's photos to the host activity through OnPageLodingClickListener.
 */
package com.selberix.jxbyouer.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.selberix.jxbyouer.adapter.PhotoFolderAdapter;
import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.entity.AlbumInfo;
import com.selberix.jxbyouer.entity.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

public class PhotoFolderFragment extends Fragment {

	// 相册列表
	GridView gridView;
	PhotoFolderFragment.OnPageLodingClickListener loadingClickListener;

	LinearLayout loadingLayout;

	PhotoFolderAdapter adapter;
	ContentResolver contentResolver;

	/**
	 * Shared with the click listener, which indexes it by grid position, so its order must match
	 * the order the grid shows.
	 */
	List<AlbumInfo> albums = new ArrayList<AlbumInfo>();

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		gridView = (GridView) getView().findViewById(R.id.gridview);
		loadingLayout = (LinearLayout) getView().findViewById(R.id.loadingLay);
		contentResolver = getActivity().getContentResolver();
		albums.clear();
		new PhotoFolderLoadTask(this).execute();
		// 相册点击事件监听
		gridView.setOnItemClickListener(new PhotoFolderItemClickListener(this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (loadingClickListener == null) {
			// The host activity must implement the callback or this cast throws
			// ClassCastException; the field is only filled while null, so a later attach of the
			// same instance keeps the first activity.
			loadingClickListener = (PhotoFolderFragment.OnPageLodingClickListener) activity;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_photofolder, container,
				false);
		return view;
	}

	// fragment交互回调接口
	public interface OnPageLodingClickListener {
	    public void onPageLodingClickListener(List<PhotoInfo> photos);
	}
}
