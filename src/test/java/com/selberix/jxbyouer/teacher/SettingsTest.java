/*
 * Logs the seeded teacher in and writes a 2048-byte file into the image loader's disc cache. It
 * then reaches the settings screen through the home screen's 我 tab and checks the version and
 * cache-size labels. Clearing the cache must delete that file and reset the label. The about and
 * guide rows must each start their screen. The server field is set at the start of the test and
 * stopped after it.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.AboutWeActivity;
import com.selberix.jxbyouer.teacher.activity.FunctionSettingActivity;
import com.selberix.jxbyouer.teacher.activity.MainActivity;
import com.selberix.jxbyouer.teacher.activity.WelcomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** Settings show the version and the image cache size, clear the cache, open about and the guide. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void settingsClearTheImageCacheAndOpenAboutAndTheGuide() throws Exception {
        server = TestSupport.server();
        TestSupport.loginAsTeacher();
        // The file goes straight into the directory ImageLoader uses as its disc cache, so the
        // size label counts it: 2048 bytes shows as 2.00KB.
        File cached = new File(ImageLoader.getInstance().getDiscCache().getDirectory(), "cached-image");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        FunctionSettingActivity settings = openSettings();
        assertEquals("1.0", text(settings, R.id.fs_version_text));
        assertEquals("2.00KB", text(settings, R.id.cache_size_text));
        settings.findViewById(R.id.clear_cache_layout).performClick();
        // Clearing must remove the file from disc, not only reset the label shown below.
        assertFalse(cached.exists());
        assertEquals("0B", text(settings, R.id.cache_size_text));

        settings.findViewById(R.id.aboutus_layout).performClick();
        // next() asserts that AboutWeActivity was the screen started, builds it, and its back text
        // is read from that built screen.
        assertEquals("关于我们", TestSupport.next(settings, AboutWeActivity.class).backText.getText().toString());
        settings.findViewById(R.id.welcome_layout).performClick();
        TestSupport.next(settings, WelcomeActivity.class);
    }

    /** Home, the 我 tab, its 功能设置 row. */
    static FunctionSettingActivity openSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        main.findViewById(R.id.tab_my_page).performClick();
        ListView rows = (ListView) main.findViewById(R.id.more_list);
        rows.measure(0, 0);
        // Without a measure and layout pass the ListView holds no child views, so getChildAt(2)
        // would return null. A 480 by 800 layout is enough for the third row to be built.
        rows.layout(0, 0, 480, 800);
        rows.performItemClick(rows.getChildAt(2), 2, 2);
        return TestSupport.next(main, FunctionSettingActivity.class);
    }

    private static String text(FunctionSettingActivity settings, int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }
}
