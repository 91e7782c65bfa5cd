/*
 * Covers posting a class notice through PostArticleActivity against the local server. Two static
 * helpers are shared with other tests: photo writes a 64x48 JPEG, and pick answers the screen's
 * pending gallery request with a PhotoSerializable as the picker's result. The first test opens
 * the empty weekly-activity list of type 5 and reaches the post screen from its right button. It
 * picks a class and a photo, posts, and checks the stored notice, its uploaded bytes and the
 * refreshed list row. The second test checks that posting without content, then without a class,
 * only raises toasts and adds nothing to the store.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.selberix.jxbyouer.common.activity.CustomPhotoActivity;
import com.selberix.jxbyouer.entity.PhotoInfo;
import com.selberix.jxbyouer.entity.PhotoSerializable;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.server.Store;
import com.selberix.jxbyouer.teacher.activity.PostArticleActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** The teacher posts a weekly activity with a photo to one of her classes. */
@RunWith(RobolectricTestRunner.class)
public class PostArticleTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** A small real JPEG on the app's external storage, as the gallery would hold it. */
    static File photo(String name) throws Exception {
        // getExternalFilesDir(null) gives the app's external files folder. Its folders are created
        // first in case they are missing before ImageIO writes.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        file.getParentFile().mkdirs();
        // A blank 64x48 RGB image encoded as JPEG yields a real, decodable file. The first test
        // later compares its bytes with the server's copy.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /** Hands {@code file} back to {@code screen} the way the gallery picker (request 1001) returns its pick. */
    static void pick(Activity screen, File file) {
        // Takes the screen's latest startActivityForResult and checks that it targets the picker,
        // so a wrong dialog choice fails here.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CustomPhotoActivity.class.getName(), request.getComponent().getClassName());
        PhotoInfo info = new PhotoInfo();
        info.setImage_id(1);
        info.setPath_absolute(file.getAbsolutePath());
        info.setPath_file("file://" + file.getAbsolutePath());
        info.setChoose(true);
        List<PhotoInfo> list = new ArrayList<>();
        list.add(info);
        PhotoSerializable picked = new PhotoSerializable();
        picked.setList(list);
        Bundle bundle = new Bundle();
        // The result bundle uses the key photoSerializable, the key under which the screen reads
        // the pick back.
        bundle.putSerializable("photoSerializable", picked);
        // Delivered with the original request intent, so the screen matches the result to its
        // request.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().putExtras(bundle));
    }

    @Test
    public void postedActivityWithPhotoShowsInTheList() throws Exception {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
        // Type 5 with zero rows: the list starts empty, so the new post becomes its only row.
        ListView list = ReadArticlesTest.openList("5", "每周活动", 0);
        Activity listScreen = (Activity) list.getContext();
        ((com.selberix.jxbyouer.common.activity.BaseActivity) listScreen).rightButton.performClick();
        PostArticleActivity post = TestSupport.next(listScreen, PostArticleActivity.class);

        post.findViewById(R.id.postArticleClassNameText).performClick();
        // Item 0 of the class dialog is the first class, which the label check confirms.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("大一班", ((TextView) post.findViewById(R.id.postArticleClassNameText)).getText().toString());
        ((EditText) post.findViewById(R.id.postArticleContentEdit)).setText("周五去公园");

        post.findViewById(R.id.postArticleAddImageBtn).performClick();
        // Item 1 is the gallery entry, so the picker request that pick() answers is now pending.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        File file = photo("park.jpg");
        pick(post, file);
        GridView images = (GridView) post.findViewById(R.id.postArticleImageGridView);
        // Cells may be added after the result is handled, so the test waits for at least one.
        TestSupport.idleUntil(() -> images.getAdapter().getCount() >= 1);

        post.rightText.performClick();
        // The post runs against the server asynchronously, and the screen finishing marks it done.
        TestSupport.idleUntil(post::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The server thread can write the store, so these reads hold its lock.
        synchronized (server.store) {
            // Finds the new notice by type 5. classid 11 is the class chosen as item 0.
            Store.Notice posted = server.store.notices.values().stream().filter(n -> n.type == 5).findFirst().get();
            assertEquals(11, posted.classid);
            assertEquals("周五去公园", posted.content);
            // The notice's first file entry names a key in the server's file map, whose bytes must
            // equal the picked file's.
            assertArrayEquals(Files.readAllBytes(file.toPath()), server.store.files.get(posted.fileList.get(0).filestring));
        }
        // Header and footer views are subtracted, so only data rows count while the list reloads.
        TestSupport.idleUntil(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1);
        View row = ReadArticlesTest.row(list, 0);
        assertEquals("周五去公园", ((TextView) row.findViewById(R.id.contentTextView)).getText().toString());
        // The image container shows because the notice carries a file.
        assertEquals(View.VISIBLE, row.findViewById(R.id.image_container).getVisibility());
    }

    @Test
    public void postingAsksForContentThenForAClass() {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
        // Type 3 is started directly, with no class chosen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostArticleActivity.class);
        intent.putExtra("title", "通知公告");
        intent.putExtra("type", "3");
        PostArticleActivity post = Robolectric.buildActivity(PostArticleActivity.class, intent).setup().get();
        post.rightText.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // Runs pending main-looper work before the next click.
        TestSupport.idle();
        ((EditText) post.findViewById(R.id.postArticleContentEdit)).setText("放假通知");
        post.rightText.performClick();
        assertEquals("请选择接收班级", ShadowToast.getTextOfLatestToast());
        TestSupport.idle();
        assertFalse(post.isFinishing());
        synchronized (server.store) {
            // Only the notice the store started with remains; neither attempt added one.
            assertEquals(1, server.store.notices.size());
        }
    }
}
