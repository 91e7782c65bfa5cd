/*
 * Holds the server path fragments that the API manager classes send requests to. Each entry is a
 * protected static final String initialised from a literal. Classes in this package pull them in
 * with a static import and use them by bare name. Because the values are compile-time constants,
 * code that uses them gets the text inlined and must be recompiled after an edit here. The strings
 * start with a slash and carry no host. Most /v1 paths end in a question mark, while the upload
 * paths, the v2 ioc and pay paths and albumstag do not.
 */
package com.selberix.jxbyouer.api.manager;

/**
 * Some names share one path: family_info and get_family, get_is_memeber and
 * getClassVideoListAndToken, and albumslastopenlist and plaza_albums. Editing one entry leaves its
 * twin unchanged. AlbumsApiManager uses albumslastopenlist and DiscoveryApiManager uses
 * plaza_albums, so both names of that last pair are in use.
 */
public class ConstantApiURL {
    /**
     * The three upload paths have no /v1 or /v2 prefix and no trailing question mark, unlike the
     * other /v1 entries.
     */
    protected static final String avatarupload = "/userAvatarUpload";
    protected static final String imageupload = "/imageUpload";
    protected static final String fileupload = "/filesUploadServlet";

    /**********登录相关模块************/
    protected static final String LOGIN = "/v1/user/login.do?"; // 家长
    /**
     * There is a single logout path; AccountApiManager.logout sends the uid to it whichever login
     * path was used.
     */
    protected static final String LOGOUT = "/v1/user/logout.do?"; //登出接口
    /**
     * Teacher login sits under /v1/teacher while parent login sits under /v1/user;
     * AccountApiManager sends the same fields to both apart from the version prefix.
     */
    protected static final String LOGIN_TEACHER = "/v1/teacher/login.do?";// 老师的登录接口

    /**********家长模块************/
    //1、密码找回
    protected static final String forget_password = "/v1/user/forget_password.do?";
    //2、获取注册验证码
    protected static final String get_authcode = "/v2/sms/get_authcode.do?";
    //3、注册接口
    protected static final String REGISTER_ACCOUNT = "/v1/user/register_post.do?";
    //4、私有相册
    protected static final String childalbumlist = "/v1/albums/childalbumlist.do?";
    //5、私有相册最新
    protected static final String lastestalbumlist = "/v1/albums/childalbumlast.do?";
    //6、个人信息获取接口
    protected static final String family_info = "/v1/user/get_family.do?";
    //7、邀请接口
    protected static final String invite = "/v1/user/invite_post.do?";
    //8、获取子女信息接口
    protected static final String get_childlist = "/v1/user/get_childlist.do?";
    //9、修改用户信息
    protected static final String update_userinfo = "/v1/user/update_userinfo.do?";
    //10、修改子女主题相册
    protected static final String child_theme_pic = "/v1/user/update_childthemepic.do?";
    //11、修改密码
    protected static final String update_password = "/v1/user/update_password.do?";
    //12、反馈接口
    protected static final String feedback_post = "/v1/common/feedback_post.do?";
    //反馈列表接口
    protected static final String feedbacklist = "/v1/common/feedbacklist.do?";
    //13、查看是否为会员接口
    protected static final String get_is_memeber = "/v2/ioc/getclassvideoToken.do";
    //14、获取班级视频列表
    protected static final String getClassVideoListAndToken = "/v2/ioc/getclassvideoToken.do";
    //15、获取生日提醒
    protected static final String getSafePush = "/v2/ioc/getpuchinlist.do";
    //16、版本更新接口
    protected static final String version = "/v1/common/version.do?";
    //17、验证码接口
    protected static final String validPhone = "/v1/user/validPhone.do?";
    //获取子女详情
    protected static final String get_childinfo = "/v1/user/get_childinfo.do?";
    //修改子女信息
    protected static final String update_childinfo = "/v1/user/update_childinfo.do?";
    //添加子女
    protected static final String createChildMore = "/v1/user/createchildmore.do?";
    //获取家人
    protected static final String get_family = "/v1/user/get_family.do?";
    //获取用户信息
    protected static final String get_info = "/v1/user/get_info.do?";

    /**********老师模块************/
    //修改用户名
    protected static final String update_username = "/v1/user/update_username.do?";

    //广场相册
    protected static final String albumslastopenlist = "/v1/albums/lastopenlist.do?";

    //1、适用班级应用申请列表
    protected static final String appllist = "/v1/teacher/classapplyList.do?";
    //2、适用班级同意或者拒绝申请
    protected static final String classapplyroval = "/v1/teacher/classapplyroval.do?";
    //3、发布文章
    protected static final String post_artilce = "/v1/teacher/postnotice.do?";
    //4、删除文章
    protected static final String delete_article = "/v1/school/noticedelete.do?";
    //5、获取学生列表
    protected static final String classstudentlist = "/v1/school/classstudentlist.do?";
    //获取班级老师列表
    protected static final String classteacherlist = "/v1/school/classteacherlist.do?";
    //6、获取校长积分
    protected static final String teacher_score = "/v1/teacher/getteacherscore.do?";
    //7、获取班级信息列表
    protected static final String classList = "/v1/school/classList.do?";
    //8、获取学校老师列表
    protected static final String schoolteacherlist = "/v1/teacher/teacherlist.do?";
    //10、获取班级学生相册列表
    protected static final String classalbumlist = "/v1/albums/classalbumlist.do?";
    //11、学校信息列表
    protected static final String schoollist = "/v1/school/schoollist.do?";
    //12、学校信息详情
    protected static final String schooldetail = "/v1/school/schooldetail.do?";
    //13、学校搜索
    protected static final String schoolsearch = "/v1/school/schoolsearch.do?";
    //14、家长申请学校
    protected static final String applyschool = "/v1/school/applyschool.do?";
    //15、获取申请状态
    protected static final String applystatus = "/v1/school/applystatus.do?";
    //16、获取孩子所在班级
    protected static final String childclasslist = "/v1/school/childclasslist.do?";
    //17、申请撤销
    protected static final String applyrevocation = "/v1/school/applyrevocation.do?";
    //18、申请
    protected static final String apply = "/v1/school/apply.do?";
    ///*************老师相册*******************///
    //1、通知列表
    protected static final String noticelist = "/v1/school/noticelist.do?";
    //2、老师通知列表
    protected static final String noticelist_by_teacher = "/v1/school/noticelistteacher.do?";
    //3、学生通知列表
    protected static final String noticelist_by_student = "/v1/school/noticeliststudent.do?";
    //8、通知喜欢\取消接口
    protected static final String filelike = "/v1/school/noticelike.do?";
    //9、通知评论
    protected static final String sendreview = "/v1/school/noticecommentpost.do?";
    //10、通知评论列表
    protected static final String reviewlist = "/v1/school/noticecommentlist.do?";
    //12、删除学生
    protected static final String remove_member = "/v1/teacher/deletestudent.do?";
    //13、删除评论
    protected static final String deletecomment = "/v1/school/noticecommentdelete.do?";


    //家庭积分
    protected static final String family_point= "/v1/user/getfamilyscore.do?";


    //相册广场列表
    protected static final String plaza_albums = "/v1/albums/lastopenlist.do?";

    //相册设置私有
    protected static final String setalbumsopen = "/v1/albums/setalbumsopen.do?";

    //孩子相册分享到班级相册
    protected static final String share_to_class_albums = "/v1/albums/copytoclassfromchild.do?";

    //相册评论列表
    protected static final String albumscommentlist = "/v1/albums/commentlist.do?";
    //相册评论提交
    protected static final String albumscommentpost = "/v1/albums/commentpost.do?";




    //当前用户单条相册删除
    protected static final String albumsdelete = "/v1/albums/delete.do?";
    //获取任教班级的RLID
    protected static final String classgroupid = "/v1/user/getclassrlid.do?";
    //标记三级接口
    protected static final String tagtwo = "/v1/tagtwo/list.do?";
    //标记三级接口
    protected static final String albumstag = "/v1/albums/tag.do";
    // 相册动态数据统计
    protected static final String albumsstatistics = "/v1/albums/statistics.do?";
    //最后打开相册时间
    protected static final String albumstotallastvisitorlist = "/v1/albums/totallastvisitorlist.do?";
    //相册访客列表
    protected static final String albumslastvisitorlist = "/v1/albums/lastvisitorlist.do?";


    //获取育儿百科
    protected static final String schoolportal_newslastone = "/v1/school/newslastone.do?";
    //班级相册点赞接口
    protected static final String albumslike = "/v1/albums/like.do?";

    //班级发布相册
    protected static final String albumspostclass = "/v1/albums/postclass.do?";

    //公开相册发布首页
    protected static final String albumspost = "/v1/albums/post.do?";
    //充值相关接口
    protected static final String get_charge = "/v2/pay/getorderform.do";

    //充值结果查询接口
    protected static final String getpaysucceed = "/v2/pay/getpaysucceed.do";

}
