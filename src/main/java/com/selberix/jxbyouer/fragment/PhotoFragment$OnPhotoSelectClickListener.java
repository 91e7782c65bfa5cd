package com.selberix.jxbyouer.fragment;

import com.selberix.jxbyouer.entity.PhotoInfo;

import java.util.List;

// fragment交互回调接口
public interface PhotoFragment$OnPhotoSelectClickListener {
    /**
     * Receives the whole photo list after each tap. Selected photos are those with the choose flag
     * set.
     */
    public void onPhotoSelectClickListener(List<PhotoInfo> photos);
}
