/*
 * Wraps the school, class, application, teacher and notice endpoints of the app server. Every
 * method builds a new RequestParams from its arguments, sends it through APPHttpClient and passes
 * a handler that wraps the caller's listener. None of the methods return a value or keep state, so
 * results arrive only through the listener and calls can be made in any order. The choice of GET
 * or POST is made per endpoint and does not always follow reads versus writes: deleting a student
 * uses GET, and reading the class group uses POST. Ids are passed as String, Long or long
 * depending on the method. Every path except the pushin list ends in a question mark.
 */
package com.selberix.jxbyouer.api.manager;

import android.util.Log;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.httpclient.APPHttpClient;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.RequestParams;

public class SchoolClassApiManger {

    /**
     * 学校列表
     * @param schoolType
     * @param responseListener
     */
    public static void schoollist(Constant.QQ360SchoolType schoolType, JSONParserCompleteListener responseListener) {
        // schoolType.value() is called directly, so a null schoolType throws NullPointerException
        // before any request is made.
        RequestParams requestParams = new RequestParams();
        requestParams.put("type", schoolType.value());
        APPHttpClient.get("/v1/school/schoollist.do?", requestParams, new SchoolListHandler(responseListener));
    }

    /**
     * 学校搜索
     * @param key
     * @param responseListener
     */
    public static void schoolsearch(String key, JSONParserCompleteListener responseListener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("key", key);
        // The search key is sent by POST in the form body rather than in the query string.
        APPHttpClient.post("/v1/school/schoolsearch.do?", requestParams, new SchoolSearchHandler(responseListener));
    }

    /**
     * 学校详情
     * @param schoolid
     * @param responseListener
     */
    public static void schooldetail(String schoolid, JSONParserCompleteListener responseListener) {
        RequestParams requestParams = new RequestParams();
        // schooldetail, classList and schoolteacherlist each send only schoolid, each to its own
        // endpoint and handler.
        requestParams.put("schoolid", schoolid);
        APPHttpClient.get("/v1/school/schooldetail.do?", requestParams, new SchoolDetailHandler(responseListener));
    }

    /**
     * 查询年级班级信息
     * @param schoolid
     * @param responseListener
     */
    public static void classList(String schoolid, JSONParserCompleteListener responseListener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("schoolid", schoolid);
        APPHttpClient.get("/v1/school/classList.do?", requestParams, new ClassListResponseHandler(responseListener));
    }

    /**
     * 申请学校
     *
     * @param city
     * @param schoolname
     * @param userid
     * @param linkman
     * @param phone
     * @param salesman
     * @param salemanphone
     * @param remark
     * @param responseListener
     */
    public static void applyschool(String city, String schoolname, Long userid, String linkman, String phone, String salesman, String salemanphone, String remark, JSONParserCompleteListener responseListener) {
        // Several argument names differ from the server keys: linkman goes as contactname,
        // salesman as promoter and salemanphone as promoterphone. Keep this mapping when adding
        // fields.
        RequestParams requestParams = new RequestParams();
        requestParams.put("city", city);
        requestParams.put("schoolname", schoolname);
        requestParams.put("userid", userid);
        requestParams.put("contactname", linkman);
        requestParams.put("phone", phone);
        requestParams.put("promoter", salesman);
        requestParams.put("promoterphone", salemanphone);
        requestParams.put("remark", remark);
        APPHttpClient.post("/v1/school/applyschool.do?", requestParams, new ApplySchoolResponseHandler(responseListener));
    }

    /**
     * 申请班级
     *
     * @param classid
     * @param childid
     * @param userid
     * @param schoolid
     * @param responseListener
     */
    public static void apply(String classid, String childid, String userid, String schoolid, JSONParserCompleteListener responseListener) {
        // All four ids arrive as strings and are sent as given, with no parsing or format check on
        // the client.
        RequestParams requestParams = new RequestParams();
        requestParams.put("classid", classid);
        requestParams.put("childid", childid);
        requestParams.put("userid", userid);
        requestParams.put("schoolid", schoolid);
        APPHttpClient.post("/v1/school/apply.do?", requestParams, new SchoolApplyHandler(responseListener));
    }


    /**
     * 获取申请列表
     *
     * @param teacherId
     * @param responseListener
     */
    public static void getApplyListByTeacher(String teacherId,String page, JSONParserCompleteListener responseListener) {
        // page is a String here, while getPushinList takes an int page.
        RequestParams requestParams = new RequestParams();
        requestParams.put("teacherid", teacherId);
        requestParams.put("page", page);
        APPHttpClient.get("/v1/teacher/classapplyList.do?", requestParams, new ApplyListResponseHandler(responseListener));
    }

    /**
     * 获取申请审批
     *
     * @param applyid
     * @param classid
     * @param operate
     * @param responseListener
     */
    public static void classapplyroval(Long applyid, Long classid, int operate, String rejectReason, JSONParserCompleteListener responseListener) {
        // operate is sent as an int and rejectReason under the key reason. The reason is always
        // sent, because the method has no branch on operate.
        RequestParams requestParams = new RequestParams();
        requestParams.put("applyid", applyid);
        requestParams.put("classid", classid);
        requestParams.put("operate", operate);
        requestParams.put("reason", rejectReason);
        APPHttpClient.post("/v1/teacher/classapplyroval.do?", requestParams, new ClassApplyApprovalResponseHandler(responseListener));
    }

    /**
     * 班级孩子列表
     * @param classId
     * @param responseListener
     */
    public static void classstudentlist(String classId, JSONParserCompleteListener responseListener) {
        // Class members are listed by classid through GET. classteacherlist below queries the same
        // class id for teachers under /v1/school, while schoolteacherlist uses a /v1/teacher path.
        RequestParams requestParams = new RequestParams();
        requestParams.put("classid", classId);
        APPHttpClient.get("/v1/school/classstudentlist.do?", requestParams, new ClassStudentListHandler(responseListener));
    }

    /**
     * 学校老师列表
     * @param schoolid
     * @param responseListener
     */
    public static void schoolteacherlist(String schoolid, JSONParserCompleteListener responseListener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("schoolid", schoolid);
        // Logs the school id at error level with an empty tag before each request.
        Log.e("", "学校ID：" + schoolid);
        APPHttpClient.get("/v1/teacher/teacherlist.do?", requestParams, new SchoolTeacherListHandler(responseListener));
    }

    /**
     * 查询班级老师列表
     * @param classid
     * @param responseListener
     */
    public static void classteacherlist(String classid, JSONParserCompleteListener responseListener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("classid", classid);
        APPHttpClient.get("/v1/school/classteacherlist.do?", requestParams, new ClassTeacherListHandler(responseListener));
    }

    /**
     * 查询申请列表
     * @param responseListener
     */
    public static void applystatus(String childid, JSONParserCompleteListener responseListener) {
        // Only the child id is sent; no user or class id narrows the query.
        RequestParams requestParams = new RequestParams();
        requestParams.put("childid", childid);
        APPHttpClient.get("/v1/school/applystatus.do?", requestParams, new ApplyStatusResponseHandler(responseListener));
    }

    /**
     * 撤销申请
     * @param applyid
     * @param childid
     * @param responseListener
     */
    public static void applyrevocation(String applyid, String childid, JSONParserCompleteListener responseListener) {
        // Revocation needs both ids; both are strings and are sent by POST as form fields.
        RequestParams requestParams = new RequestParams();
        requestParams.put("applyid", applyid);
        requestParams.put("childid", childid);
        APPHttpClient.post("/v1/school/applyrevocation.do?", requestParams, new ApplyRevocationResponseHandler(responseListener));
    }

    /**
     * 查询孩子所在班级列表
     * @param childid
     * @param responseListener
     */
    public static void childclasslist(String childid, JSONParserCompleteListener responseListener) {
        RequestParams requestParams = new RequestParams();
        // childclasslist and applystatus both key on childid alone but call different endpoints
        // and handlers.
        requestParams.put("childid", childid);
        APPHttpClient.get("/v1/school/childclasslist.do?", requestParams, new ChildClassListResponseHandler(responseListener));
    }

    /**
     * 查询班级群
     * @param classid
     * @param responseListener
     */
    public static void getClassGroup(String classid, JSONParserCompleteListener responseListener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("classid", classid);
        // Although this reads data, it is sent by POST to a /v1/user path rather than to the
        // /v1/school paths used around it.
        APPHttpClient.post("/v1/user/getclassrlid.do?", requestParams, new ClassGroupResponseHandler(responseListener));

    }
    /**
     * Deletes a notice by its id together with the acting uid; the outcome reaches the listener
     * through DeleteArticleResponseHandler.
     */
    public static void deleteArticle(String noticeid, String uid, JSONParserCompleteListener responseListener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("noticeid", noticeid);
        requestParams.put("uid", uid);
        APPHttpClient.post("/v1/school/noticedelete.do?", requestParams, new DeleteArticleResponseHandler(responseListener));
    }

    /**
     * 老师删除孩子
     *
     * @param childid
     * @param classid
     * @param responseListener
     */
    public static void removeMember(Long childid, Long classid, String phone, JSONParserCompleteListener responseListener) {
        // The phone argument is sent under the key uid. Because this delete uses GET, all three
        // values appear in the query string.
        RequestParams requestParams = new RequestParams();
        requestParams.put("childid", childid);
        requestParams.put("classid", classid);
        requestParams.put("uid", phone);
        APPHttpClient.get("/v1/teacher/deletestudent.do?", requestParams, new RemoveMemberHandler(responseListener));
    }

    /**
     * 发布通知
     *
     * @param classid
     * @param reserved 不发送到服务器
     * @param schoolid
     * @param uid
     * @param responseListener
     */
    public static void postArticle(String type, String classid, String reserved, String schoolid, String uid, String authorname, String conent, String filelist, JSONParserCompleteListener responseListener) {
        // Seven of the eight string arguments are sent; reserved is not. authorname goes as
        // username, conent as content and filelist as fileurlList, and title is set here rather
        // than taken from an argument.
        RequestParams requestParams = new RequestParams();
        requestParams.put("type", type);
        requestParams.put("schoolid", schoolid);
        requestParams.put("classid", classid);
        requestParams.put("uid", uid);
        requestParams.put("username", authorname);
        requestParams.put("title", "");
        requestParams.put("content", conent);
        requestParams.put("fileurlList", filelist);
        APPHttpClient.post("/v1/teacher/postnotice.do?", requestParams, new CommonPostHandler(responseListener));
    }

    /**
     * 查询通知列表
     *
     * @param areaid
     * @param schoolid
     * @param classid
     * @param responseListener
     */
    public static void noticelist(String areaid, String schoolid, String classid, JSONParserCompleteListener responseListener) {
        // Shares the noticeliststudent endpoint with getArticlelistByStudent but sends area,
        // school and class ids instead of a child id, type and page. Its response goes to
        // NoticeListHandler.
        RequestParams requestParams = new RequestParams();
        requestParams.put("areaid", areaid);
        requestParams.put("schoolid", schoolid);
        requestParams.put("classid", classid);
        APPHttpClient.get("/v1/school/noticeliststudent.do?", requestParams, new NoticeListHandler(responseListener));
    }

    public static void getArticlelistByTeacher(String uid, String articleType, String pageNum, JSONParserCompleteListener responseListener) {
        // Teacher notices are paged by uid and type through noticelistteacher and handled by
        // NoticeListLoggingHandler. The student variant below uses NoticeListSilentHandler.
        RequestParams requestParams = new RequestParams();
        requestParams.put("uid", uid);
        requestParams.put("type", articleType);
        requestParams.put("page", pageNum);
        APPHttpClient.get("/v1/school/noticelistteacher.do?", requestParams, new NoticeListLoggingHandler(responseListener));
    }

    public static void getArticlelistByStudent(String childid, String articleType, String pageNum, JSONParserCompleteListener responseListener) {
        // pageNum is a String and goes as page. The child id takes the place of the area, school
        // and class ids that noticelist sends to the same endpoint.
        RequestParams requestParams = new RequestParams();
        requestParams.put("childid", childid);
        requestParams.put("type", articleType);
        requestParams.put("page", pageNum);
        APPHttpClient.get("/v1/school/noticeliststudent.do?", requestParams, new NoticeListSilentHandler(responseListener));
    }

    public static void reviewList(String noticeid, JSONParserCompleteListener responseListener) {
        // Only the notice id is sent; no page parameter is included.
        RequestParams requestParams = new RequestParams();
        requestParams.put("noticeid", noticeid);
        // Comments on a notice are parsed by the album review parser.
        APPHttpClient.get("/v1/school/noticecommentlist.do?", requestParams, new NoticeCommentListHandler(responseListener));
    }

    /**
     * 分页获取 pushin 列表
     * @param pageNum
     * @param responseListener
     */
    public static void getPushinList(long userid,int pageNum, JSONParserCompleteListener responseListener) {
        // Unlike the other methods here, this calls a /v2/ioc path without a trailing question
        // mark, and userid and page are numeric rather than strings.
        RequestParams requestParams = new RequestParams();
        requestParams.put("userid", userid);
        requestParams.put("page", pageNum);
        APPHttpClient.get("/v2/ioc/getpuchinlist.do", requestParams, new PushInListHandler(responseListener));
    }
}
