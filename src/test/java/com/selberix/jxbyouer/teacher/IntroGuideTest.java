/*
 * Builds WelcomeActivity and pages its ViewPager to check that the start layout stays hidden on
 * the middle page and appears on the last of three pages. Clicking the start button must then open
 * LoginActivity and finish the guide.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.teacher.activity.LoginActivity;
import com.selberix.jxbyouer.teacher.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Three guide pages; the start button shows on the third and opens login. */
@RunWith(RobolectricTestRunner.class)
public class IntroGuideTest {

    @Test
    public void thirdPageShowsTheStartButtonThatOpensLogin() {
        WelcomeActivity guide = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.welcomeViewPager);
        View start = guide.findViewById(R.id.guideLayout);
        assertEquals(3, pager.getAdapter().getCount());
        // Page 1 is checked first, so the test shows the layout's visibility follows the page
        // rather than being set once at start.
        pager.setCurrentItem(1);
        assertEquals(View.GONE, start.getVisibility());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, start.getVisibility());

        guide.findViewById(R.id.startBtn).performClick();
        TestSupport.next(guide, LoginActivity.class);
        assertTrue(guide.isFinishing());
    }
}
