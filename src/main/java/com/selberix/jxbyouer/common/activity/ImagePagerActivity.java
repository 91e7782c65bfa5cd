/*
 * Pages through image URLs passed in the intent, starting at a given index, with a title showing
 * the current page over the total. In filter mode the title bar offers a confirm-style back button
 * and a delete button, and returnImageList hands the current URL list back as the result.
 * Otherwise it offers saving the image locally, using the handler and runnable held as fields,
 * while saveImageToGallery writes a JPEG and registers it with the system gallery. The viewed page
 * survives recreation through saved state.
 */
package com.selberix.jxbyouer.common.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.selberix.jxbyouer.common.library.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import uk.co.senab.photoview.scrollerproxy.HackyViewPager;

/**
 * 图片浏览和删除界面
 */
public class ImagePagerActivity extends BaseActivity {

    /**
     * Intent extra keys that callers use for the URL list and the starting index.
     */
    public static final String EXTRA_IMAGE_URLS = "images";
    public static final String EXTRA_IMAGE_INDEX = "position";

    HackyViewPager viewPager;
    private int currentPosition;
    private TextView indicatorView;
    boolean filterMode; //为true时显示删除按钮,隐藏保存本地
    /**
     * A separate copy of the intent's list, so changes here do not touch the list object the
     * caller passed in.
     */
    ArrayList<String> imageUrls;
    ImagePagerAdapter pagerAdapter;
    /**
     * Keeps the starting index: from the intent, or from saved state after recreation.
     */
    int initialPosition;

    Bitmap currentBitmap;

     Handler handler = new ImageSaveHandler(this);

     Runnable saveImageTask = new LoadBitmapTask(this);


    private void registerKickOffReceiver(){
        // Built from the adapter's count, so it needs the pager adapter set first; onCreate does
        // that before calling this method.
        String indicatorText = getString(R.string.viewpager_indicator,
                1, viewPager.getAdapter().getCount());
        titleText.setText(indicatorText);
        titleText.setVisibility(View.VISIBLE);
        leftButton.setVisibility(View.VISIBLE);
        // Filter mode hides the save text and shows the delete image button; normal mode shows the
        // save text and hides the image button.
        rightText.setVisibility(filterMode?View.GONE:View.VISIBLE);
        rightText.setText("保存本地");
        if(filterMode)
            leftButton.setImageResource(R.drawable.sure_btn_selector);
        else
            leftButton.setImageResource(R.drawable.arrow_back);

        rightText.setOnClickListener(new ImageDownloadClickListener(this));
        leftButton.setOnClickListener(new ImageBackClickListener(this));

        if(filterMode) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setImageResource(R.drawable.delete_btn_selector);
        }
        else {
            rightButton.setVisibility(View.GONE);
            rightButton.setImageResource(R.drawable.save_local);
        }

        // Attached in both modes, but in normal mode the button is gone and cannot be tapped.
        rightButton.setOnClickListener(new ImageDeleteClickListener(this));
    }

    /**
     * 返回更新后的图片列表
     */
    final void returnImageList() {
        // Returns the whole current list under the key select with RESULT_OK, then closes.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("select",imageUrls);
        intent.putExtras(bundle);
        setResult(RESULT_OK,intent);
        finish();
    }

    public static void saveImageToGallery(Context context, Bitmap bmp) {

        // Images go into Jxbyouer/Image on external storage; the folder is created on first use.
        File appDir = new File(Environment.getExternalStorageDirectory(), "/Jxbyouer/Image");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // A millisecond timestamp names each saved file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        // Writes at JPEG quality 100; if the write throws, the method returns before any gallery
        // step.
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // 其次把文件插入到系统图库
        try {
            // Adds a copy to MediaStore; a failure here is only logged, and the scan broadcast
            // below still runs.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));

    }

    /**
     * 获取网络图片的输入流
     * @param url 网络url
     * @return 响应码为200时返回输入流,否则返回null
     * @throws IOException
     */
    protected InputStream getImageStream(String url) throws IOException{

        // Opens a GET with a 10-second connect timeout. Only status 200 returns the body stream
        // and any other code returns null, so callers must check for null.
        URL imageUrl = new URL(url);
        HttpURLConnection conn = (HttpURLConnection)imageUrl.openConnection();
        conn.setConnectTimeout(10000);
        conn.setRequestMethod("GET");

        if(conn.getResponseCode() == 200){
            InputStream in = conn.getInputStream();
            return in;
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_detail_pager);

        // The start index defaults to 0 when no index extra is given.
        currentPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        filterMode = getIntent().getBooleanExtra("filter", false);
        ArrayList<String> temp = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        imageUrls = new ArrayList<String>();
        // A missing URL extra leaves an empty list instead of a null one.
        if(temp!=null)
            imageUrls.addAll(temp);

        initialPosition = currentPosition;
        viewPager = (HackyViewPager) findViewById(R.id.pager);
        pagerAdapter = new ImagePagerAdapter(this, getSupportFragmentManager(), imageUrls);
        viewPager.setAdapter(pagerAdapter);

        indicatorView = (TextView) findViewById(R.id.indicator);
        indicatorView.setVisibility(View.GONE);

        //初始化标题栏按钮
        registerKickOffReceiver();


        viewPager.setOnPageChangeListener(new ImagePageChangeListener(this));

        // Saved state overrides the intent's index, so recreation returns to the page last viewed.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt("STATE_POSITION");
            initialPosition = currentPosition;
        }

        // Set last, after the page-change listener is attached, so moving off page 0 is reported
        // to that listener.
        viewPager.setCurrentItem(currentPosition);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores the page being viewed, not the one the screen opened on.
        outState.putInt("STATE_POSITION", viewPager.getCurrentItem());
    }

}
