package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selberix.jxbyouer.common.activity.*;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.AlbumsDataService;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.LoginTeacherEntity;
import com.selberix.jxbyouer.entity.PhotoInfo;
import com.selberix.jxbyouer.entity.PhotoSerializable;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.entity.Tb_Class_student;
import com.selberix.jxbyouer.entity.Tb_Notice;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.selberix.jxbyouer.server.ApiServer;
import com.selberix.jxbyouer.teacher.activity.*;
import com.selberix.jxbyouer.teacher.wxapi.WXEntryActivity;
import com.yuntongxun.kitsdk.beans.ViewImageInfo;
import com.yuntongxun.kitsdk.ui.ECChattingActivity;
import com.yuntongxun.kitsdk.ui.ECGroupNoticeActivity;
import com.yuntongxun.kitsdk.ui.ECImageGralleryPagerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Issue 10: every activity of the manifest opens on its layout, started with the intent its caller
 * builds (the entity extras fetched as the calling screens fetch them), with the teacher logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final ApiServer server = Jobs.server();
    private final List<String> failures = new ArrayList<>();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void everyScreenOpensOnItsLayout() throws Exception {
        Jobs.loginAsTeacher();
        LoginTeacherEntity teacher = (LoginTeacherEntity) AccountDataService.getInstance().getLoginUserEntity();
        String uid = teacher.getUid() + "", classId = teacher.getClassteacherList().get(0).getClassid() + "";
        Tb_Notice notice = (Tb_Notice) first(l -> ClassCircleDataService.getArticleListByTeacher(uid, "3", "1", l));
        Tb_Albums album = (Tb_Albums) first(l -> ClassCircleDataService.getChildClassAlbums(classId, teacher.getSchoolid() + "", uid, 1, l));
        Tb_Class_student student = (Tb_Class_student) first(l -> ClassCircleDataService.getClassMenber(classId, l));
        Object school = fetch(l -> ClassCircleDataService.getSchoolDetial(teacher.getSchoolid() + "", l));
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            synchronized (server.store) {
                out.write(server.store.files.values().iterator().next());
            }
        }
        ArrayList<String> images = new ArrayList<>();
        images.add(album.getFileList().get(0).getFileUrl());
        Bundle article = new Bundle();
        article.putSerializable("article", notice);
        article.putString("title", "通知公告");
        article.putInt("types", 3);
        article.putInt("isTeacher", 1);
        Bundle picked = new Bundle();
        PhotoSerializable ps = new PhotoSerializable();
        ps.setList(new ArrayList<PhotoInfo>());
        picked.putSerializable("photoSerializable", ps);
        ArrayList<ViewImageInfo> chatImages = new ArrayList<>();
        chatImages.add(new ViewImageInfo(images.get(0), images.get(0)));

        open(SplashActivity.class, R.layout.activity_splash, it());
        open(WelcomeActivity.class, R.layout.activity_welcome, it());
        open(LoginActivity.class, R.layout.activity_login, it());
        open(MainActivity.class, R.layout.activity_main, it());
        open(CreateSchoolActivity.class, R.layout.activity_create_school, it());
        open(ForgetPasswordActivity.class, R.layout.activity_forget_password, it());
        open(ArticleListActivity.class, R.layout.article_list_activity, it().putExtra("title", "通知公告").putExtra("type", "3"));
        open(PostArticleActivity.class, R.layout.post_article_view, it().putExtra("title", "通知公告").putExtra("type", "3"));
        open(ArticleDetailActivity.class, R.layout.activity_article_detial, it().putExtras(article));
        open(CommentsListActivity.class, R.layout.activity_comments_list, it().putExtra("noticeId", notice.getId()));
        open(WebViewActivity.class, R.layout.activity_webview, it().putExtra("types", 20).putExtra("title", "帮助与反馈")
                .putExtra("url", "http://api.vendor.example/web/app/help/index.do"));
        open(FeedbackActivity.class, R.layout.activity_feedback, it());
        open(ClassAlbumsContainerActivity.class, R.layout.class_albums_container_activity, it().putExtra("title", "班级相册"));
        open(ClassAlbumsDetialActivity.class, R.layout.activity_class_albums_detial, it().putExtra("albums", album));
        open(PostClassAlbumsActivity.class, R.layout.post_classalbums_view, it());
        open(UploadActivity.class, R.layout.activity_upload, it());
        open(CustomPhotoActivity.class, R.layout.activity_selectphoto, it().putExtras(picked).putExtra("max", 9));
        open(TagListActivity.class, R.layout.activity_tag_list, it().putExtra("types", "2").putExtra("schooltype", 1));
        open(ImagePagerActivity.class, R.layout.image_detail_pager, it().putStringArrayListExtra("images", images).putExtra("position", 0));
        open(CropAvatarActivity.class, R.layout.activity_corp_avatar, it().putExtra("path", photo.getPath()));
        open(UserDataActivity.class, R.layout.activity_user_data, it());
        open(AlterNameActivity.class, R.layout.activity_alter_name, it().putExtra("uid", uid));
        open(AlterPassWordActivity.class, R.layout.activity_personal_alter_password, it().putExtra("uid", uid));
        open(UpdateLoginPhoneActivity.class, R.layout.activity_update_login_phone, it());
        open(FunctionSettingActivity.class, R.layout.activity_function_setting, it());
        open(AboutWeActivity.class, R.layout.activity_about_we, it());
        open(ApprovaleActivity.class, R.layout.approvale_activity, it());
        open(ClassMemberContainerActivity.class, R.layout.activity_class_member_container, it());
        open(ChildFamilyActivity.class, R.layout.child_family_activity, it().putExtra("student", student));
        open(AlbumsActivity.class, R.layout.activity_albums, it().putExtra("childid", student.getChildid() + "")
                .putExtra("childname", student.getChildname()));
        open(AlbumsDetailActivity.class, R.layout.activity_albums_detail, it().putExtra("albums", album));
        open(RecentlyVisitorActivity.class, R.layout.activity_recently_visitor, it().putExtra("childid", student.getChildid() + ""));
        open(PhotoPlayWebViewActivity.class, R.layout.activity_play_photo_webview,
                it().putExtra("url", "http://www.photoserver.example/web/albums/slider.do?id=" + album.getId()));
        open(TeacherContactsActivity.class, R.layout.activity_teacher_contacts, it());
        open(ECChattingActivity.class, R.layout.ytx_chatting_activity, it()
                .putExtra("com.yuntongxun.kitsdk.conversation.target", uid).putExtra("contact_user", "王老师"));
        open(ECGroupNoticeActivity.class, R.layout.ytx_group_notice_activity, it());
        open(ECImageGralleryPagerActivity.class, R.layout.ytx_image_grallery_container,
                it().putExtra("image_index", 0).putParcelableArrayListExtra("image_urls", chatImages));
        open(QQInShowActivity.class, R.layout.activity_qqin_show, it());
        open(WXEntryActivity.class, 0, it());
        // Job 44: the parent-edition leftovers; SchoolActivity and AlbumsCommentActivity have no
        // caller, so they get the extra they require. ClassAlbumsAcitivity is left out: it shows
        // the class of the logged-in parent's child, which a teacher has not.
        open(SchoolActivity.class, R.layout.activity_school_detail, it().putExtra("school", (java.io.Serializable) school));
        open(SchoolClassListActivity.class, R.layout.activity_school_class_list, it().putExtra("school", (java.io.Serializable) school));
        open(AlbumsCommentActivity.class, R.layout.activity_comments_list, it().putExtra("albums", album));
        open(SeekSchoolActivity.class, R.layout.activity_seek_school, it());
        open(MyChlidActivity.class, R.layout.activity_mychlid, it());
        open(InviteActivity.class, R.layout.activity_invite, it());
        open(NoticeActivity.class, R.layout.activity_notice, it());
        open(NoticeDetailActivity.class, R.layout.activity_noticedetail, it());
        open(MyTopicActivity.class, R.layout.activity_my_topic, it());
        open(MycolletActivity.class, R.layout.activity_mycollet, it());
        open(RecoveryPasswodActivity.class, R.layout.activity_recovery_password, it());
        open(ReviewListActivity.class, R.layout.activity_review_list, it());
        open(HelpAndFeedBackActivity.class, R.layout.activity_common_problem, it());
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static Intent it() {
        return new Intent();
    }

    /** Builds the screen with the intent, runs setup, and checks that every view of its layout shows. */
    private void open(Class<? extends Activity> screen, int layout, Intent intent) {
        try {
            intent.setClass(RuntimeEnvironment.getApplication(), screen);
            Activity a = Robolectric.buildActivity(screen, intent).setup().get();
            Jobs.idle();
            if (layout != 0) {
                View expected = LayoutInflater.from(a).inflate(layout, null);
                View shown = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
                assertEquals(expected.getClass(), shown.getClass());
                for (int id : ids(expected, new ArrayList<>())) {
                    if (a.findViewById(id) == null) {
                        throw new AssertionError("view " + a.getResources().getResourceEntryName(id) + " missing");
                    }
                }
            }
        } catch (Throwable e) {
            failures.add(screen.getSimpleName() + ": " + e);
        }
    }

    private static List<Integer> ids(View v, List<Integer> out) {
        if (v.getId() != View.NO_ID) {
            out.add(v.getId());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ids(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** What a data-service call hands its listener. */
    private static Object fetch(Consumer<JSONParserCompleteListener> call) {
        Object[] result = new Object[1];
        call.accept((response, data) -> result[0] = data);
        Jobs.idleUntil(() -> result[0] != null);
        return result[0];
    }

    private static Object first(Consumer<JSONParserCompleteListener> call) {
        return ((List<?>) fetch(call)).get(0);
    }
}
