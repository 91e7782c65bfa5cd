/*
 * One page of the image viewer. newInstance stores the URL in the arguments under "url", and
 * onCreate reads it back. onCreateView inflates the layout and attaches the zoom helper to the
 * image. onActivityCreated then starts the load with a listener that drives the progress bar and
 * refits the zoom. The order matters because that listener touches the progress bar and attacher,
 * which exist only once onCreateView has run.
 */
package uk.co.senab.photoview.scrollerproxy;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * One page of the image viewer: loads the image at its URL (http or file) with a progress bar
 * and lets it be zoomed and panned.
 */
public class ImageDetailFragment extends Fragment {

    private String imageUrl;
    ImageView imageView;
    ProgressBar progressBar;
    PhotoViewAttacher attacher;

    /**
     * Keeping the URL in the arguments rather than only in a field lets it survive when the system
     * recreates the fragment.
     */
    public static ImageDetailFragment newInstance(String imageUrl) {
        ImageDetailFragment fragment = new ImageDetailFragment();
        Bundle args = new Bundle();
        args.putString("url", imageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageUrl = getArguments().getString("url");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.image_detail_fragment, container, false);
        imageView = (ImageView) view.findViewById(R.id.image);
        progressBar = (ProgressBar) view.findViewById(R.id.loading);
        attacher = new PhotoViewAttacher(imageView);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImageLoadUtils.getInstance().loadImage(imageUrl, imageView, new ImageDetailLoadingListener(this));
    }
}
