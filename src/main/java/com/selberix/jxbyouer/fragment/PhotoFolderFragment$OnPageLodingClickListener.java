package com.selberix.jxbyouer.fragment;

import com.selberix.jxbyouer.entity.PhotoInfo;

import java.util.List;

// fragment交互回调接口
public interface PhotoFolderFragment$OnPageLodingClickListener {
    /**
     * Called with the photos of the album the user tapped in the folder grid.
     */
    public void onPageLodingClickListener(List<PhotoInfo> photos);
}
