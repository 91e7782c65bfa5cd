/*
 * Supplies one ImageDetailFragment per image path for ImagePagerActivity's pager, and uses a local
 * copy of the file when one exists. The paths list is held by reference, so the list passed in and
 * this adapter see the same entries.
 */
package com.selberix.jxbyouer.common.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.FileExploer;

import java.util.ArrayList;

import uk.co.senab.photoview.scrollerproxy.ImageDetailFragment;

class ImagePagerAdapter extends FragmentStatePagerAdapter {

    final ImagePagerActivity activity;

    public ArrayList<String> paths;

    public ImagePagerAdapter(ImagePagerActivity activity, FragmentManager fm, ArrayList paths) {
        super(fm);
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return paths == null ? 0 : paths.size();
    }

    @Override
    public Fragment getItem(int position) {
        String url = this.paths.get(position);
        String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
        if (FileExploer.isFileExist(Constant.File_Path, fileName)) {
            url = "file://" + Constant.File_Path + fileName;
        }
        return ImageDetailFragment.newInstance(url);
    }
}
