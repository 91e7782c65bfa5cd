/*
 * Checks that the signup button on the login screen opens CreateSchoolActivity, with its title,
 * JavaScript enabled and the application form loaded. It then asks the page's WebViewClient about
 * a follow-up page and expects the view to load that page itself. Pressing the back text finishes
 * the screen.
 */
package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.activity.CreateSchoolActivity;
import com.selberix.jxbyouer.teacher.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** From login, the school's application form opens in a web view and its links stay there. */
@RunWith(RobolectricTestRunner.class)
public class CreateSchoolTest {

    @Test
    public void signupOpensTheApplicationForm() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.signup_btn).performClick();
        CreateSchoolActivity form = TestSupport.next(login, CreateSchoolActivity.class);
        assertEquals("申请学校入驻", form.backText.getText().toString());
        WebView web = (WebView) form.findViewById(R.id.webview);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The form's URL is checked through the shadow, which records the last URL that the
        // WebView was asked to load.
        assertEquals("http://school.example/web/app/applyschool.do", shadowOf(web).getLastLoadedUrl());

        String next = "http://school.example/web/app/applyschool_next.do";
        // A true return means the client has handled the link. Since the last loaded URL becomes
        // that link, it opens in this WebView and not in another app.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next));
        assertEquals(next, shadowOf(web).getLastLoadedUrl());
        // The title text also acts as the back control: clicking it finishes the form screen.
        form.backText.performClick();
        assertTrue(form.isFinishing());
    }
}
