package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.entity.PhotoInfo;
import com.selberix.jxbyouer.entity.PhotoSerializable;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.ClassAlbumsContainerActivity;
import com.selberix.jxbyouer.teacher.activity.PostClassAlbumsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Job 14: post a photo album to a class; the upload service sends the photo, then the album. */
@RunWith(RobolectricTestRunner.class)
public class PostClassAlbumTest {

    private ApiServer server;

    @Before
    public void setUp() {
        server = Jobs.server();
        Jobs.loginAsTeacher();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A small real JPEG on disk, as the gallery picker hands it back. */
    static PhotoInfo photo(String name, int id) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        img.setRGB(3, 3, Color.RED.getRGB());
        ImageIO.write(img, "jpg", file);
        PhotoInfo p = new PhotoInfo();
        p.setImage_id(id);
        p.setPath_absolute(file.getAbsolutePath());
        p.setPath_file("file://" + file.getAbsolutePath());
        return p;
    }

    @Test
    public void postedAlbumReachesTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ClassAlbumsContainerActivity feed = Robolectric.buildActivity(ClassAlbumsContainerActivity.class).setup().get();
        ListView feedList = ((PullToRefreshListView) feed.findViewById(R.id.classAlbumsList)).getRefreshableView();
        Jobs.idleUntil(() -> ClassAlbumDetailTest.albums(feedList) == 1);
        PostClassAlbumsActivity activity = Robolectric.buildActivity(PostClassAlbumsActivity.class,
                new Intent(app, PostClassAlbumsActivity.class)).setup().get();
        activity.rightText.performClick();
        assertEquals("您必须选择至少一张照片", ShadowToast.getTextOfLatestToast());

        List<PhotoInfo> picked = new ArrayList<>();
        picked.add(photo("p1.jpg", 1));
        PhotoSerializable ps = new PhotoSerializable();
        ps.setList(picked);
        Bundle b = new Bundle();
        b.putSerializable("photoSerializable", ps);
        GridView grid = (GridView) activity.findViewById(R.id.img_list);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1001, picker.requestCode);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtras(b));
        ((EditText) activity.findViewById(R.id.editText)).setText("运动会");
        activity.rightText.performClick();
        assertEquals("请选择班级", ShadowToast.getTextOfLatestToast());
        TextView className = (TextView) activity.findViewById(R.id.postArticleClassNameText);
        className.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("大一班", className.getText().toString());
        activity.rightText.performClick();
        Jobs.idleUntil(activity::isFinishing);

        UploadTasksTest.runStartedService();
        assertTrue(UploadTasksTest.posted(server, 11, "运动会"));
        Jobs.idleUntil(() -> ClassAlbumDetailTest.albums(feedList) == 2);
        assertEquals("运动会", ((Tb_Albums) feedList.getAdapter().getItem(1)).getContent());
    }
}
