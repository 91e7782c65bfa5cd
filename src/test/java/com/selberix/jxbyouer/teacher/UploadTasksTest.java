/*
 * Tests the upload queue behind class-album posting. Helpers put a Tb_Albums with its photos into
 * UploadImageManager's singleton queue and start UploadImageService with the task id, then run
 * that service by hand, because Robolectric only records started services. Network state is set
 * through the shadow ConnectivityManager. Success is judged by reading the test server's store
 * under its lock. UploadResumeTest uses the static helpers too, and each test keeps the server it
 * last started in the field so tearDown stops it.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.ConstantURL;
import com.selberix.jxbyouer.common.activity.UploadActivity;
import com.selberix.jxbyouer.data.service.UploadImageManager;
import com.selberix.jxbyouer.data.service.UploadImageService;
import com.selberix.jxbyouer.entity.FileUploadInfo;
import com.selberix.jxbyouer.entity.ForUploadEntity;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.server.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * A photo upload that failed offline is listed as failed and its retry posts the album; a
 * photo that can't be read is left out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UploadTasksTest {

    private ApiServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Sets the active network to a connected Wi-Fi network, or to none when off.
     */
    static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Queues a class album of these photos as PostClassAlbumsActivity's UploadStartTask does. */
    static void queue(String content, long classid, String... paths) {
        // Each path becomes a FileUploadInfo holding only its absolute path; an unreadable path is
        // still queued, which aPhotoThatCannotBeReadIsSkipped relies on.
        List<FileUploadInfo> files = new ArrayList<>();
        for (String path : paths) {
            FileUploadInfo file = new FileUploadInfo();
            file.setPath_absolute(path);
            files.add(file);
        }
        // School, user and tag ids are fixed; only the class id and the text vary, and posted
        // matches on those two.
        Tb_Albums album = new Tb_Albums();
        album.setClassid(classid);
        album.setSchoolid(1L);
        album.setUserid(1001L);
        album.setUsername("王老师");
        album.setContent(content);
        album.setCreatetime(System.currentTimeMillis());
        album.setTagid(9999L);
        ForUploadEntity task = new ForUploadEntity(files, album, true);
        UploadImageManager.shartInstance().addToUpload(task);
        Application app = RuntimeEnvironment.getApplication();
        // The service is told which task to run by its id as a string, so the task is added to the
        // manager before the intent is started.
        app.startService(new Intent(app, UploadImageService.class).putExtra("taskid", "" + task.getTaskId()));
    }

    /** Offline (the caller has stopped the upload host), a queued album of one photo fails to upload. */
    static void failOffline(String content, long classid) throws Exception {
        network(false);
        // The photo file is named after the class id, for example u12.jpg for class 12, so calls
        // for different classes use different files.
        queue(content, classid, PostClassAlbumTest.photo("u" + classid + ".jpg", 1).getPath_absolute());
        runStartedService();
        // The service has already run on this thread by now, so the status can be read straight
        // away.
        assertEquals(ForUploadEntity.UploadStatus.UploadStatusFail, UploadImageManager.shartInstance().getUploadStatus());
    }

    /** Runs the upload service for the upload intent the app started last, as the system would. */
    static void runStartedService() {
        // Drains every recorded start and keeps the last one aimed at UploadImageService; the
        // queue is left empty, which lets later checks for no new start work.
        Intent upload = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            upload = UploadImageService.class.getName().equals(i.getComponent().getClassName()) ? i : upload;
        }
        assertNotNull("no upload started", upload);
        // The service is built from the intent and handleIntent runs its work here, on the test
        // thread.
        Robolectric.buildIntentService(UploadImageService.class, upload).create().handleIntent();
    }

    /** Whether the server holds a class album of that class with that text and one uploaded photo. */
    static boolean posted(ApiServer server, long classid, String content) {
        // Reads under the store's lock because the server's threads write to it. A match needs
        // exactly one photo whose file id the store also holds, so an album posted without its
        // file is not counted.
        synchronized (server.store) {
            for (Store.Album a : server.store.albums.values()) {
                if (a.classid == classid && content.equals(a.content) && a.fileList.size() == 1
                        && server.store.files.containsKey(a.fileList.get(0).filestring)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Test
    public void failedUploadIsRetriedFromTheTaskList() throws Exception {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
        server.stop();
        failOffline("重传的相册", 11);

        UploadActivity tasks = Robolectric.buildActivity(UploadActivity.class).setup().get();
        ListView list = (ListView) tasks.findViewById(R.id.uploadtaskList);
        // Idles so the adapter fills the list's rows before the first child is read.
        TestSupport.idle();
        View row = list.getChildAt(0);
        assertEquals("上传失败 0/1", ((TextView) row.findViewById(R.id.statusText)).getText().toString());
        View retry = row.findViewById(R.id.retryBtn);
        // Offline, retry only shows the disconnected toast and starts no service; the null check
        // holds because runStartedService drained the earlier starts.
        retry.performClick();
        assertEquals("设备与网络断开连接了！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        network(true);
        server = TestSupport.server();
        // The refused attempt leaves the button enabled, so it can be clicked again.
        assertTrue(retry.isEnabled());
        retry.performClick();
        runStartedService();
        // The task leaves the list once its upload succeeds, so this waits until the adapter is
        // empty.
        TestSupport.idleUntil(() -> list.getAdapter().getCount() == 0);
        assertTrue(posted(server, 11, "重传的相册"));
    }

    @Test
    public void anUploadAnsweredByAnHtmlErrorPageFails() throws Exception {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
        // Answers every path with a 502 and an HTML body, so the upload gets a gateway page
        // instead of the upload host's reply.
        HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        proxy.createContext("/", ex -> {
            byte[] page = "<html><body>502 Bad Gateway</body></html>".getBytes();
            ex.getResponseHeaders().set("Content-Type", "text/html");
            ex.sendResponseHeaders(502, page.length);
            ex.getResponseBody().write(page);
            ex.close();
        });
        proxy.start();
        try {
            // Uploads go to this local server through the static upload domain; the free port is
            // read after start.
            ConstantURL.photofile_upload_domain = "http://127.0.0.1:" + proxy.getAddress().getPort();
            network(true);
            queue("网关出错", 13, PostClassAlbumTest.photo("gateway.jpg", 3).getPath_absolute());
            runStartedService();
            assertEquals(ForUploadEntity.UploadStatus.UploadStatusFail, UploadImageManager.shartInstance().getUploadStatus());
        } finally {
            proxy.stop(0);
            // The manager is a singleton, so the failed task is cleared here rather than left
            // queued.
            UploadImageManager.shartInstance().getUploadList().clear();
        }
    }

    @Test
    public void aPhotoThatCannotBeReadIsSkipped() throws Exception {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
        // The file holds text, not image data, and is queued before a good photo. Since posted
        // needs exactly one photo, the test passes only if the broken one is left out and the
        // other uploaded.
        File broken = new File(RuntimeEnvironment.getApplication().getCacheDir(), "broken.jpg");
        Files.write(broken.toPath(), "not an image".getBytes());
        queue("跳过坏图", 12, broken.getPath(), PostClassAlbumTest.photo("ok.jpg", 2).getPath_absolute());
        runStartedService();
        assertTrue(posted(server, 12, "跳过坏图"));
    }
}
