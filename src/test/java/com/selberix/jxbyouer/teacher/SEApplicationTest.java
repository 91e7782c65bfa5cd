package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The application from the manifest starts: working folders made, the image loader set up. */
@RunWith(RobolectricTestRunner.class)
public class SEApplicationTest {

    @Test
    public void onCreateMakesFoldersAndSetsUpTheImageLoader() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SEApplication);
        assertSame(RuntimeEnvironment.getApplication(), GlobalContext.getInstance());
        for (String path : new String[]{Constant.Image_Path, Constant.Audio_Path, Constant.File_Path, Constant.Cache_Path}) {
            assertTrue(path, new File(path).isDirectory());
        }
        assertTrue(ImageLoader.getInstance().isInited());
    }
}
