/*
 * Fragment showing one album's photos in a grid for selection. Its arguments supply the photo list
 * and the current selection count. Package-level fields hold the list, count, adapter, decode
 * options and host callback, so PhotoItemClickListener can update them on each tap.
 */
package com.selberix.jxbyouer.fragment;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.selberix.jxbyouer.adapter.PhotoAdapter;
import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.entity.PhotoInfo;
import com.selberix.jxbyouer.entity.PhotoSerializable;

import java.util.ArrayList;
import java.util.List;

public class PhotoFragment extends Fragment {
	List<PhotoInfo> photos;
	/**
	 * Starts from the "selectcount" argument, which reads 0 when absent, and is raised or lowered
	 * by the item listener as photos are toggled.
	 */
	int selectCount;
	PhotoAdapter adapter;
	PhotoFragment.OnPhotoSelectClickListener selectClickListener;
	// 照片控件
	private GridView gridView;
	/**
	 * Created lazily by the item listener on first use and then reused for every bounds check.
	 */
	BitmapFactory.Options decodeOptions;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		gridView = (GridView) getView().findViewById(R.id.gridview);
		Bundle bundle = getArguments();
		PhotoSerializable ps = (PhotoSerializable) bundle.getSerializable("list");
		selectCount = bundle.getInt("selectcount");
		// addAll copies references, so choose flags set on these PhotoInfo objects are visible to
		// anything else holding them.
		photos = new ArrayList<PhotoInfo>();
		photos.addAll(ps.getList());
		adapter = new PhotoAdapter(getActivity(), photos, gridView);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new PhotoItemClickListener(this));
		gridView.setOnScrollListener(new PhotoScrollListener(this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (selectClickListener == null) {
			selectClickListener = (PhotoFragment.OnPhotoSelectClickListener) activity;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_photoselect, container, false);
		return view;
	}

	// fragment交互回调接口
	public interface OnPhotoSelectClickListener {
	    public void onPhotoSelectClickListener(List<PhotoInfo> photos);
	}
}
