/*
 * Drives ImagePagerActivity from two entry points with Robolectric, against a local ApiServer that
 * setUp starts and tearDown stops. The first test adds three files to album 101 in the server's
 * store, opens the album feed, taps an image in the first album row, and checks the pager's page
 * count and starting page. It then checks that the save button writes exactly one file. The second
 * test picks two photos on the post screen and opens the pager from the grid in its select mode.
 * It removes the shown photo and checks that the result sent back shrinks the post screen's grid.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.activity.ImagePagerActivity;
import com.selberix.jxbyouer.entity.PhotoInfo;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.server.Store;
import com.selberix.jxbyouer.teacher.activity.ClassAlbumsContainerActivity;
import com.selberix.jxbyouer.teacher.activity.PostClassAlbumsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/** Images full screen from the album feed, saved locally; picked photos dropped in filter mode. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePagerTest {

    /**
     * Set in setUp and stopped in tearDown after each test.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tappedFeedImageOpensAtItsPageAndSaves() {
        // The store's lock is held while the album is edited, so no request is served from it
        // mid-change.
        synchronized (server.store) {
            Store.Album album = server.store.albums.get(101L);
            // n runs from 2 to 4, adding three files with ids 902 to 904 named 101-2.jpg to
            // 101-4.jpg. Together with the seed image, the album then holds the four images
            // counted below.
            for (int n = 2; n <= 4; n++) {
                Store.AlbumFile f = new Store.AlbumFile();
                f.id = 900 + n;
                f.tb_Albumsid = 101;
                f.filestring = "img/seed/101-" + n + ".jpg";
                // Each new name is mapped to the seed image's stored content, so the feed and the
                // pager can load it.
                server.store.files.put(f.filestring, server.store.files.get("img/seed/101.jpg"));
                album.fileList.add(f);
            }
        }
        ClassAlbumsContainerActivity feed = Robolectric.buildActivity(ClassAlbumsContainerActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) feed.findViewById(R.id.classAlbumsList)).getRefreshableView();
        // The album row looked at is child 1 of the list, so the wait needs at least two children
        // and that row's image grid to exist.
        TestSupport.idleUntil(() -> list.getChildCount() > 1 && list.getChildAt(1).findViewById(R.id.imageGridView) != null);
        GridView images = (GridView) list.getChildAt(1).findViewById(R.id.imageGridView);
        // Grid position 3 lands on pager page 2, whose URL is the 101-3.jpg file, as the asserts
        // below check.
        images.performItemClick(images.getChildAt(3), 3, 3);
        ImagePagerActivity pager = TestSupport.next(feed, ImagePagerActivity.class);
        ViewPager pages = (ViewPager) pager.findViewById(R.id.pager);
        assertEquals(4, pages.getAdapter().getCount());
        assertEquals(2, pages.getCurrentItem());
        assertTrue(pager.getIntent().getStringArrayListExtra("images").get(2).endsWith("/101-3.jpg"));

        // Files in the image folder are counted before saving, so the check after passes only if
        // exactly one file is added.
        int saved = new File(Constant.Image_Path).list().length;
        pager.rightText.performClick();
        // Waits until the toast naming the save folder appears before the folder is counted again.
        TestSupport.idleUntil(() -> "相片已保存到/Jxbyouer/Image/目录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(saved + 1, new File(Constant.Image_Path).list().length);
    }

    @Test
    public void deletedPhotoIsDroppedFromThePostScreen() throws Exception {
        PostClassAlbumsActivity post = Robolectric.buildActivity(PostClassAlbumsActivity.class).setup().get();
        PhotoInfo kept = PostClassAlbumTest.photo("d2.jpg", 2);
        PostClassAlbumTest.pickPhotos(post, PostClassAlbumTest.photo("d1.jpg", 1), kept);
        GridView grid = (GridView) post.findViewById(R.id.img_list);
        // Two picked photos give three grid items, so the grid holds one cell beyond the photos.
        assertEquals(3, grid.getAdapter().getCount());

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // The grid opens the pager for a result with request code 10020. That started intent,
        // passed through PhotoPickerTest.parceled, then builds a real ImagePagerActivity.
        ShadowActivity.IntentForResult open = shadowOf(post).getNextStartedActivityForResult();
        assertEquals(10020, open.requestCode);
        ImagePagerActivity pager = Robolectric.buildActivity(ImagePagerActivity.class, PhotoPickerTest.parceled(open.intent)).setup().get();
        // In this mode the pager shows rightButton, which removes the photo, and hides the save
        // text.
        assertEquals(View.VISIBLE, pager.rightButton.getVisibility());
        assertEquals(View.GONE, pager.rightText.getVisibility());
        pager.rightButton.performClick();
        // After one of the two photos is removed, the title reads 1/1: current position over
        // remaining count.
        assertEquals("1/1", pager.titleText.getText().toString());
        pager.leftButton.performClick();
        // Going back returns a select list that holds only the kept photo's path.
        assertEquals(Arrays.asList(kept.getPath_file()), shadowOf(pager).getResultIntent().getStringArrayListExtra("select"));
        // Delivering that result to the post screen under the same intent shrinks the grid from 3
        // items to 2.
        shadowOf(post).receiveResult(open.intent, Activity.RESULT_OK, PhotoPickerTest.parceled(shadowOf(pager).getResultIntent()));
        assertEquals(2, grid.getAdapter().getCount());
    }
}
