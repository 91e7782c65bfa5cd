/*
 * Wraps the album and notice server calls: child and class album feeds, the open-album list,
 * posting albums, likes, tags, comments, visitor lists, statistics, visibility changes and sharing
 * a child album to a class. Each method fills a new RequestParams from its arguments. It sends
 * that with APPHttpClient.get, post or syncPost to a path from ConstantApiURL, passing a new
 * handler that wraps the caller's listener. Only syncPost and syncPostclass go through
 * APPHttpClient.syncPost; the rest use get or post. The class keeps no fields, so calls can come
 * in any order and share nothing but the listener each is given.
 */
package com.selberix.jxbyouer.api.manager;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.httpclient.APPHttpClient;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.RequestParams;

import static com.selberix.jxbyouer.api.manager.ConstantApiURL.*;

/**
 * Every method is static; nothing here is meant to be instantiated.
 */
public class AlbumsApiManager {
    /**
     * 获取班级相册列表
     *
     * @param classid
     * @param page
     * @param schoolid
     * @param listener
     */
    public static void classalbumlist(final String classid, final int page, final String schoolid, final String uid, final JSONParserCompleteListener listener) {
        // page is passed through as an int; this method does not check its range or define which
        // value is the first page.
        RequestParams params = new RequestParams();
        params.put("classid", classid);
        params.put("page", page);
        params.put("schoolid", schoolid);
        params.put("uid", uid);
        APPHttpClient.get(classalbumlist, params, new ClassAlbumListResponseHandler(listener));
    }

    /**
     * 批量点赞
     *
     * @param albumid
     * @param uid
     * @param familycode
     */
    public static void like(String albumid, String uid, String familycode, int role, final JSONParserCompleteListener listener) {
        // role is passed through exactly as the caller gives it, unlike commentpost, which derives
        // role from usertype.
        RequestParams params = new RequestParams();
        params.put("albumid", albumid);
        params.put("uid", uid);
        params.put("role", role); // 1为教师，0为家长
        params.put("familycode", familycode);
        APPHttpClient.post(albumslike, params, new AlbumLikeHandler(listener));
    }


    /**
     * 标记
     *
     * @param listener
     */
    public static void tag(final JSONParserCompleteListener listener) {
        // Sends an empty parameter set, so the request carries only the albumstag path, which
        // unlike most paths has no trailing question mark.
        RequestParams params = new RequestParams();
        APPHttpClient.get(albumstag, params, new AlbumTagHandler(listener));
    }


    /**
     * 发布相册
     */
    public static void syncPost(Long childid, Long uid, String username, Long familycode,
                                String schoolid, String classid, String content,
                                Integer height, Integer weight, Integer isopen,
                                String picLists, Long tagId, String taglist,Long createtime, JSONParserCompleteListener listener) {
        // Compared with post, this version also sends schoolid and classid but no cgid, and it
        // goes through APPHttpClient.syncPost with AlbumSubmitHandler.
        RequestParams params = new RequestParams();
        params.put("childid", childid);
        params.put("uid", uid);
        params.put("schoolid", schoolid);
        params.put("classid", classid);
        params.put("username", username);
        params.put("familycode", familycode);
        params.put("content", content);
        params.put("height", height);
        params.put("weight", weight);
        params.put("isopen", isopen);
        params.put("picLists", picLists);
        params.put("tagId", tagId);
        params.put("taglist", taglist);
        // createtime is sent as supplied by the caller; nothing here fills in the current time.
        params.put("createtime", createtime);

        QQ360Log.e("", "------------------------打印打印：" + taglist.toString());
        // syncPost and post both reach the albumspost path; they differ in client call, handler
        // and the school, class or cgid fields.
        APPHttpClient.syncPost(albumspost, params, new AlbumSubmitHandler(listener));
    }


    /**
     * 发布相册
     */
    public static void post(Long childid, Long uid, String username, Long familycode,
                            String content, Integer height, Integer weight,
                            Integer isopen, String picLists, Long tagId, String taglist,Long createtime,Long cgid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("childid", childid);
        params.put("uid", uid);
        // cgid takes the place of the schoolid and classid that syncPost sends.
        params.put("cgid",cgid);
        params.put("username", username);
        params.put("familycode", familycode);
        params.put("content", content);
        params.put("height", height);
        params.put("weight", weight);
        params.put("isopen", isopen);
        params.put("picLists", picLists);
        params.put("tagId", tagId);
        params.put("taglist", taglist);
        params.put("createtime", createtime);


        QQ360Log.e("", "------------------------打印打印：" + taglist.toString());
        // Handled by AlbumPostHandler rather than the AlbumSubmitHandler used in syncPost.
        APPHttpClient.post(albumspost, params, new AlbumPostHandler(listener));
    }


    /**
     * 发布班级相册
     */
    public static void postclass(String classid, String uid, String username, String content,
                                 String schoolid, String picLists, String tagId, Long createtime, JSONParserCompleteListener listener) {
        // Class albums take every id as a String, tagId included, whereas the child-album post
        // methods take tagId as a Long; no childid, familycode or taglist is sent here.
        RequestParams params = new RequestParams();
        params.put("classid", classid);
        params.put("uid", uid);
        params.put("username", username);
        params.put("content", content);
        params.put("schoolid", schoolid);
        params.put("picLists", picLists);
        params.put("tagId", tagId);
        params.put("createtime", createtime);
        APPHttpClient.post(albumspostclass, params, new ClassAlbumPostHandler(listener));
    }


    /**
     * 发布班级相册
     */
    public static void syncPostclass(String classid, String uid, String username, String content,
                                     String schoolid, String picLists, String tagId, Long createtime, JSONParserCompleteListener listener) {
        // Sends exactly the same eight fields as postclass; only the client call and the handler
        // (ClassAlbumPublishHandler) differ, so field changes belong in both methods.
        RequestParams params = new RequestParams();
        params.put("classid", classid);
        params.put("uid", uid);
        params.put("username", username);
        params.put("content", content);
        params.put("schoolid", schoolid);
        params.put("picLists", picLists);
        params.put("tagId", tagId);
        params.put("createtime", createtime);
        APPHttpClient.syncPost(albumspostclass, params, new ClassAlbumPublishHandler(listener));
    }


    /**
     * 统计相册动态访客
     *
     * @param childid
     * @param listener
     */
    public static void totallastvisitorlist(String childid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("childid", childid);
        // Takes only the child id; no album id or page is sent, unlike lastvisitorlist.
        APPHttpClient.get(albumstotallastvisitorlist, params, new LastVisitorResponseHandler(listener));
    }

    /**
     * 私有相册
     *
     * @param childid
     * @param page
     * @param listener
     */
    public static void childalbumlist(String childid, int isOwer, int page, String schoolid, String uid, String vchildid,int type, JSONParserCompleteListener listener) {
        // Both childid and vchildid are sent, and isOwer and type are passed through unchanged;
        // this method does not relate the two ids to each other.
        RequestParams params = new RequestParams();
        params.put("childid", childid);
        params.put("isOwer", isOwer);
        params.put("page", page);
        params.put("schoolid", schoolid);
        params.put("uid", uid);
        params.put("vchildid", vchildid);
        params.put("type", type);
        // Logs the child id and uid, separated by two spaces, before the request goes out.
        QQ360Log.e("获取个人相册   childalbumlist....", childid + "  " + uid);
        APPHttpClient.get(childalbumlist, params, new ChildAlbumListHandler( listener));
    }

    /**
     * 私有相册最新
     *
     * @param chldid
     * @param childalbumlist
     */
    public static void childlastestalbumlist(String chldid, JSONParserCompleteListener childalbumlist) {
        // The parameter chldid goes out under the key childid. Inside this method the name
        // childalbumlist refers to the listener parameter, which hides the path constant of the
        // same name, so that constant cannot be used here without qualifying it.
        RequestParams params = new RequestParams();
        params.put("childid", chldid);
        APPHttpClient.get(lastestalbumlist, params, new ChildLatestAlbumHandler(childalbumlist));
    }

    /**
     * 当前用户单条相册删除
     *
     * @param albumid
     * @param uid
     */
    public static void delete(String albumid, String uid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("albumid", albumid);
        params.put("uid", uid);
        APPHttpClient.post(albumsdelete, params, new DeleteAlbumResponseHandler(listener));
    }

    /**
     * 相册评论读取
     *
     * @param albumid
     * @param page
     * @param listener
     */
    public static void commentlist(String albumid, int page, JSONParserCompleteListener listener) {
        // page is an int here, whereas lastopenlist takes it as a String.
        RequestParams params = new RequestParams();
        params.put("albumid", albumid);
        params.put("page", page);
        APPHttpClient.get(albumscommentlist, params, new CommentListResponseHandler(listener));
    }

    /**
     * 回复
     *
     * @param albumid
     * @param content
     * @param reciverid
     * @param recivername
     * @param userid
     * @param username
     * @param usertype
     */
    public static void commentpost(Long albumid, String content, String reciverid, String recivername,
                            Long userid, String username, int usertype, Long schoolid, Long familycode, JSONParserCompleteListener listener) {
        // role starts at 0 and becomes 1 only when usertype equals the teacher role's value: a
        // teacher usertype sends role 1, and any other usertype sends role 0. Both role and the
        // raw usertype are sent.
        int role = 0;
        if (usertype == Constant.QQ360UserRole.QQ360UserRoleTeacher.value())
            role = 1;
        RequestParams params = new RequestParams();
        params.put("albumid", albumid);
        params.put("content", content);
        // Each receiver field is checked on its own; a null one is left out of the request instead
        // of being added, so either can be sent without the other.
        if (reciverid != null)
            params.put("reciverid", reciverid);
        if (recivername != null)
            params.put("recivername", recivername);
        params.put("role", role);
        params.put("userid", userid);
        params.put("username", username);
        params.put("usertype", usertype);
        // schoolid and familycode are added without a null check, unlike the two receiver fields.
        params.put("schoolid", schoolid);
        params.put("familycode", familycode);
        APPHttpClient.post(albumscommentpost, params, new AlbumCommentPostHandler(listener));
    }

    /**
     * 相册数据统计
     *
     * @param childid
     * @param listener
     */
    public static void statistics(String childid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("childid", childid);
        APPHttpClient.get(albumsstatistics, params, new AlbumStatisticsHandler(listener));
    }

    /**
     * 相册访客列表
     *
     * @param albumid
     * @param childid
     * @param uid
     * @param page
     */
    public static void lastvisitorlist(String albumid, String childid, String uid, String vchildid, int page, JSONParserCompleteListener listener) {
        // Unlike totallastvisitorlist, this request names one album and a page, and it also sends
        // uid and vchildid.
        RequestParams params = new RequestParams();
        params.put("albumid", albumid);
        params.put("childid", childid);
        params.put("uid", uid);
        params.put("vchildid", vchildid);
        params.put("page", page);
        APPHttpClient.get(albumslastvisitorlist, params, new LastVisitorListHandler(listener));
    }

    /**
     * (广场相册)最后打开列表
     *
     * @param page
     * @param listener
     */
    public static void lastopenlist(String page, JSONParserCompleteListener listener) {
        // page arrives as a String and is sent as that text.
        RequestParams params = new RequestParams();
        params.put("page", page);
        APPHttpClient.get(albumslastopenlist, params, new LastOpenListHandler(listener));
    }

    /**
     * 设置相册权限
     *
     * @param albumid
     * @param isopen
     */
    public static void setalbumsopen(String albumid, int isopen, Long tagId, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("albumid", albumid);
        params.put("isopen", isopen);
        // tagId is turned into text by string concatenation, so 42L becomes "42" and a null tagId
        // becomes the text null.
        params.put("tagId", tagId + "");
        APPHttpClient.post(setalbumsopen, params, new AlbumOpenHandler(listener));
    }

    /**
     * 相册删除评论
     *
     * @param noticecommentid
     * @param uid
     */
    public static void deleteComment(String noticecommentid, String uid, JSONParserCompleteListener listener) {
        // Posts to the deletecomment path, which is the notice comment delete path, keyed by
        // noticecommentid.
        RequestParams params = new RequestParams();
        params.put("noticecommentid", noticecommentid);
        params.put("uid", uid);
        APPHttpClient.post(deletecomment, params, new DeleteCommentResponseHandler(listener));
    }

    /**
     * 孩子相册分享到班级相册
     *
     * @param classid
     * @param albumsid
     * @param familycode
     * @param listener
     */
    public static void shareToClassAlbums(String classid, String albumsid, String familycode, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        // The key here is the plural albumsid, unlike the albumid key used elsewhere in this
        // class.
        params.put("albumsid", albumsid);
        params.put("classid", classid);
        params.put("familycode", familycode);
        APPHttpClient.post(share_to_class_albums, params, new ShareToClassResponseHandler(listener));
    }

    /**
     * 标记数据接口
     *
     * @param cgid
     * @param schooltype
     * @param listener
     */
    public static void getTagList(String cgid, Constant.QQ360SchoolType schooltype, final JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("cgid", cgid);
        // value() is called on schooltype, so passing null throws NullPointerException here and no
        // request is sent.
        params.put("schooltype", schooltype.value());
        APPHttpClient.get(tagtwo, params, new TagListResponseHandler(listener));
    }

    /**
     * 通知喜欢接口
     *
     * @param uid
     * @param noticeid
     * @param listener
     */
    public static void filelike(final String uid, final String noticeid, final JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("noticeid", noticeid);
        // Posts uid and noticeid to the notice like path; no album id is involved.
        APPHttpClient.post(filelike, params, new NoticeLikeHandler(listener));
    }


    /**
     * 回复
     *
     * @param userid
     * @param noticeid
     * @param content
     * @param fileurlList
     * @param listener
     */
    // noticecommentpost
    public static void sendReview(String userid, String noticeid, String content,
                                  String fileurlList, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("noticeid", noticeid);
        params.put("content", content);
        // fileurlList is passed through as one String value; this method does not split or join
        // it.
        params.put("fileurlList", fileurlList);
        APPHttpClient.post(sendreview, params, new CommentPostResponseHandler(listener));
    }


}
