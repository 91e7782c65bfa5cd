/*
 * Shows one chat picture as a full-screen viewer page. newInstance packs the ViewImageInfo into
 * the arguments, and onCreateView unpacks it and starts an asynchronous load. That load's
 * GalleryImageLoadingListener writes back into the package-visible fields: the image view and
 * progress bar, the download flag, the cached file and, for tall pictures, the path shown in the
 * web view. The long-press save depends on that cached file.
 */
package com.yuntongxun.kitsdk.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.yuntongxun.kitsdk.beans.ViewImageInfo;
import com.yuntongxun.kitsdk.utils.FileAccessor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import uk.co.senab.photoview.PhotoView;

/**
 * One page of the chat image viewer: the picture, zoomable. A tap closes the viewer, a long press
 * offers to save the picture; pictures taller than the screen show in a scrolling web view.
 */
public class ImageGalleryFragment extends Fragment {

    /**
     * Argument key that newInstance writes and onCreateView reads back.
     */
    private static final String IMAGE_INFO = "image_info";

    PhotoView imageView;
    View progressBar;
    Bitmap defaultBitmap;
    ViewImageInfo imageInfo;
    /**
     * Null until a load completes with a disk-cached copy; saving refuses to run while it is null.
     */
    File cacheFile;
    String imagePath;
    private WebView webView;

    public static ImageGalleryFragment newInstance(ViewImageInfo info) {
        ImageGalleryFragment fragment = new ImageGalleryFragment();
        Bundle args = new Bundle();
        args.putParcelable(IMAGE_INFO, info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ytx_image_grallery_fragment, container, false);
        imageInfo = getArguments().getParcelable(IMAGE_INFO);
        // A 1 by 1 blank placeholder that the loading listener shows while loading and after a
        // failure.
        defaultBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        imageView = (PhotoView) view.findViewById(R.id.image_photo);
        imageView.setOnPhotoTapListener(new ImageTapFinishListener(this));
        imageView.setOnLongClickListener(new SaveImageLongClickListener(this));
        progressBar = view.findViewById(R.id.progress);
        webView = (WebView) view.findViewById(R.id.web_gif);
        webView.setOnLongClickListener(new ImageGalleryLongClickListener(this));
        String url = imageInfo.getPicurl();
        ImageLoader.getInstance().loadImage(url.contains("://") ? url : "file://" + url, new GalleryImageLoadingListener(this));
        return view;
    }

    /**
     * Shows the picture at the given URL in the web view, where a tall picture can scroll.
     */
    void showLongImage(String path) {
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(path);
    }

    /**
     * Entry 0 of the long-press menu copies the downloaded picture to the kit's save folder.
     */
    void handleMenuItemClick(int position) {
        if (position != 0) {
            return;
        }
        if (cacheFile == null) {
            AlertPromptManager.getInstance().showAutoDismiss("图片尚未下载");
            return;
        }
        // The copy keeps the cache file's name and adds .jpg to it.
        File target = new File(FileAccessor.IMAGE_SAVE_DIR, cacheFile.getName() + ".jpg");
        try {
            target.getParentFile().mkdirs();
            FileInputStream ins = new FileInputStream(cacheFile);
            try {
                FileOutputStream fos = new FileOutputStream(target);
                try {
                    byte[] buf = new byte[1024];
                    int read;
                    // Copies 1 KB at a time until read reports no more bytes.
                    while ((read = ins.read(buf)) > 0) {
                        fos.write(buf, 0, read);
                    }
                } finally {
                    // The nested finally blocks close both streams even when the copy throws.
                    fos.close();
                }
            } finally {
                ins.close();
            }
            AlertPromptManager.getInstance().showAutoDismiss("已保存到" + target.getAbsolutePath());
        } catch (IOException e) {
            // Any IOException, including a failure to open either file, ends in this one message.
            AlertPromptManager.getInstance().showAutoDismiss("保存失败");
        }
    }
}
