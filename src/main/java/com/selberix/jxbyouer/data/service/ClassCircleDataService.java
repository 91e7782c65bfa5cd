/*
 * Static entry points that pass school, class, album, article and membership requests to the API
 * managers, with a cache-first pattern for list data. For class members, teachers, page-one
 * albums, page-one articles and the class group number, the method first reads a locally stored
 * value and, if it is non-empty, calls the listener with a success entity at once. It then issues
 * the network request whether or not the cache hit, handing the caller's listener to a wrapper
 * listener together with the id, page or type that wrapper is built with. A listener can therefore
 * be invoked from cache before the method returns, ahead of any network result. The save methods
 * write under the same cache type and id pair that the matching read uses, so each read and its
 * save must stay in step.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.api.manager.AlbumsApiManager;
import com.selberix.jxbyouer.api.manager.SchoolClassApiManger;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.common.utils.ObjectPresistenerUtils;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.entity.Tb_Class_student;
import com.selberix.jxbyouer.entity.Tb_Notice;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

/**
 * Stateless: every member is a static method, and the only shared state is the stored data reached
 * through ObjectPresistenerUtils and LocalConfigManager.
 */
public class ClassCircleDataService {

    /**
     * 获取班级成员
     *
     * @param classId  班级id
     * @param listener listener
     */
    public static void getClassMenber(String classId, JSONParserCompleteListener listener) {
        //先读取第一页缓存数据
        List<Tb_Class_student> cacheDatas = (List<Tb_Class_student>) ObjectPresistenerUtils.readFirstPageCache(GlobalContext.getInstance(), Constant.QQ360LocalCacheType.QQ360LocalCacheTypeClassMember, classId);
        // A null or empty cache skips this callback, so on first use the listener hears only from
        // the network path. When the cache has items, the listener runs synchronously here, before
        // the request below is sent.
        if (cacheDatas != null && cacheDatas.size() > 0) {
            listener.ParserCompleteListener(new HttpResponseEntity(Constant.ResponseCode.ResponseCodeSuccess, "获取数据成功"), cacheDatas);
        }
        //再从网络拉取数据
        SchoolClassApiManger.classstudentlist(classId, new ClassMemberFileListener(classId, listener));
    }


    /**
     * 保持班级班级成员数据到本地
     *
     * @param classId
     * @param classMenbers
     */
    public static void saveClassMemberToFile(String classId, List<Tb_Class_student> classMenbers) {
        //保持到文件
        ObjectPresistenerUtils.saveFirstPageData(GlobalContext.getInstance(), Constant.QQ360LocalCacheType.QQ360LocalCacheTypeClassMember, classId, classMenbers);
    }

    /**
     * 获得幼儿园老师
     *
     * @param schoolId
     * @param listener
     */
    public static void getSchoolTeacher(String schoolId, JSONParserCompleteListener listener) {
        //先读取第一页缓存数据
        List cacheDatas = (List) ObjectPresistenerUtils.readFirstPageCache(GlobalContext.getInstance(), Constant.QQ360LocalCacheType.QQ360LocalCacheTypeTeacher, schoolId);
        // This read uses the same teacher cache type as getClassTeacher; the entry is picked by
        // the id alone, schoolId here and classId there.
        if (cacheDatas != null && cacheDatas.size() > 0) {
            listener.ParserCompleteListener(new HttpResponseEntity(Constant.ResponseCode.ResponseCodeSuccess, "获取数据成功"), cacheDatas);
        }
        //再从网络拉取数据
        SchoolClassApiManger.schoolteacherlist(schoolId, new TeacherCacheListener(schoolId, listener));
    }

    /**
     * 获得班级老师
     *
     * @param classId
     * @param listener
     */
    public static void getClassTeacher(String classId, JSONParserCompleteListener listener) {
        //先读取第一页缓存数据
        List cacheDatas = (List) ObjectPresistenerUtils.readFirstPageCache(GlobalContext.getInstance(), Constant.QQ360LocalCacheType.QQ360LocalCacheTypeTeacher, classId);
        // The network result goes through the same TeacherCacheListener type as in
        // getSchoolTeacher, built here with the class id.
        if (cacheDatas != null && cacheDatas.size() > 0) {
            listener.ParserCompleteListener(new HttpResponseEntity(Constant.ResponseCode.ResponseCodeSuccess, "获取数据成功"), cacheDatas);
        }
        //再从网络拉取数据
        SchoolClassApiManger.classteacherlist(classId, new TeacherCacheListener(classId, listener));
    }


    /**
     * 记载班级相册数据
     *
     * @param classId
     * @param userid
     * @param childId
     * @param begin
     * @param listener
     */
    public static void getChildClassAlbums(String classId, String userid, String childId, int begin, JSONParserCompleteListener listener) {
        //先读缓存数据
        //先读取第一页缓存数据
        if (begin == 1) {
            // Only page 1 is cached: for begin 1 the stored albums are delivered first, while
            // begin 2 or later goes straight to the network request below. The entry is keyed by
            // classId alone, so userid and childId do not select a different cache entry.
            List<Tb_Albums> cacheDatas = (List<Tb_Albums>) ObjectPresistenerUtils.readFirstPageCache(GlobalContext.getInstance(), Constant.QQ360LocalCacheType.QQ360LocalCacheTypeClassAlbums, classId);
            if (cacheDatas != null && cacheDatas.size() > 0) {
                listener.ParserCompleteListener(new HttpResponseEntity(Constant.ResponseCode.ResponseCodeSuccess, "获取数据成功"), cacheDatas);
            }
        }
        //再从网络拉取数据
        AlbumsApiManager.classalbumlist(classId, begin, userid, childId, new ClassAlbumsFileListener(begin, classId, listener));
    }


    /**
     * 保存班级相册到本地
     *
     * @param classId
     * @param classAlbums
     */
    public static void saveClassAlbumsToFile(String classId, List<Tb_Albums> classAlbums) {

        // Writes to the class-albums cache type under classId, the same pair getChildClassAlbums
        // reads when begin is 1.
        ObjectPresistenerUtils.saveFirstPageData(GlobalContext.getInstance(), Constant.QQ360LocalCacheType.QQ360LocalCacheTypeClassAlbums, classId, classAlbums);

    }

    /**
     * 执行幼儿园查询接口
     *
     * @param schoolName
     * @param listener
     */
    public static void searchSchool(String schoolName, JSONParserCompleteListener listener) {
        // This and the plain forwarding methods below add no caching; the caller's listener is
        // handed to the API manager unchanged.
        SchoolClassApiManger.schoolsearch(schoolName, listener);
    }

    /**
     * 请求推荐幼儿园数据
     *
     * @param schoolType
     * @param listener
     */
    public static void getRecommentSchools(Constant.QQ360SchoolType schoolType, JSONParserCompleteListener listener) {

        SchoolClassApiManger.schoollist(schoolType, listener);

    }

    /**
     * 请求班级信息
     *
     * @param classId
     * @param listener
     */
    public static void getSchoolClassList(String classId, JSONParserCompleteListener listener) {

        SchoolClassApiManger.classList(classId, listener);
    }

    /**
     * 获取幼儿园的详细信息
     *
     * @param schoolId
     * @param listener
     */
    public static void getSchoolDetial(String schoolId, JSONParserCompleteListener listener) {

        SchoolClassApiManger.schooldetail(schoolId, listener);


    }


    /**
     * 判断小孩是否可以申请相应的班级
     *
     * @param childId
     * @param listener
     */
    public static void childrenApplyStatus(String childId, JSONParserCompleteListener listener) {

        SchoolClassApiManger.applystatus(childId, listener);

    }


    /**
     * The argument order differs from SchoolClassApiManger.apply: schoolId comes first here and is
     * passed last there, with classId, memberName and childId moved ahead of it.
     */
    public static void childApplyJoinClass(String schoolId, String classId, String memberName, String childId, JSONParserCompleteListener listener) {


        SchoolClassApiManger.apply(classId, memberName, childId, schoolId, listener);

    }


    /**
     * 获取老师端数据信息 删除文章
     *
     * @param articleId
     * @param articletype
     * @param listener
     */
    public static void deleteArticle(String articleId, String articletype, JSONParserCompleteListener listener) {

        SchoolClassApiManger.deleteArticle(articleId, articletype, listener);

    }


    /**
     * 获取老师端数据信息 发文章
     *
     * @param userid
     * @param classId
     * @param articleType
     * @param listener
     */
    public static void postArtilce(String userid, String classId, String title, String content, String articleType, String folder, String posttime, JSONParserCompleteListener listener) {

        // postArticle takes one more argument than this method receives; the third is filled with
        // an empty string and the rest keep their order.
        SchoolClassApiManger.postArticle(userid, classId, "", title, content, articleType, folder, posttime, listener);

    }


    /**
     * 获取家长端家长文章列表数据
     *
     * @param userId
     * @param articleType
     * @param pageIndex
     * @param listener
     */
    public static void getArticleListByStudent(String userId, String articleType, String pageIndex, JSONParserCompleteListener listener) {
        //先从本地获取数据
        //先读第一页的所有数据，如果不为空则直接回调
        if (Integer.parseInt(pageIndex) == 1) {//在第一页

            // This branch is reached only when pageIndex parses to 1; a non-numeric pageIndex
            // makes Integer.parseInt throw NumberFormatException before any cache or network step.
            Constant.QQ360LocalCacheType cacheType = null;
            // articleType must be a numeric string too. Only the four types below map to a cache
            // type; any other type leaves cacheType null, and that null is passed to the cache
            // read.
            Constant.QQ360ArticleType tmpArticleType = Constant.QQ360ArticleType.valueOf(Integer.parseInt(articleType));

            if (tmpArticleType == Constant.QQ360ArticleType.QQ360ArticleTypeNotice) {
                cacheType = Constant.QQ360LocalCacheType.QQ360LocalCacheTypeNotice;

            } else if (tmpArticleType == Constant.QQ360ArticleType.QQ360ArticleTypeRecipe) {

                cacheType = Constant.QQ360LocalCacheType.QQ360LocalCacheTypeRecipe;
            } else if (tmpArticleType == Constant.QQ360ArticleType.QQ360ArticleTypeTimetable) {
                cacheType = Constant.QQ360LocalCacheType.QQ360LocalCacheTypeTimetable;

            } else if (tmpArticleType == Constant.QQ360ArticleType.QQ360ArticleTypeWork) {

                cacheType = Constant.QQ360LocalCacheType.QQ360LocalCacheTypeWork;
            }

            // The article cache is keyed by user id and article type only; getArticleListByTeacher
            // reads and saveArticleListToFile writes the very same pair, so a parent list and a
            // teacher list for one user id share one entry.
            List<Tb_Notice> article_datas = (List<Tb_Notice>) ObjectPresistenerUtils.readFirstPageCache(GlobalContext.getInstance(), cacheType, userId);
            if (article_datas != null && article_datas.size() > 0) {
                listener.ParserCompleteListener(new HttpResponseEntity(Constant.ResponseCode.ResponseCodeSuccess, "获取数据成功"), article_datas);
            }
        }
        //再从网络拉取数据
        SchoolClassApiManger.getArticlelistByStudent(userId, articleType, pageIndex, new ArticleFirstPageListener(pageIndex, articleType, userId, listener));
    }


    /**
     * 获取老师端文章列表数据
     *
     * @param userId
     * @param articleType
     * @param pageIndex
     * @param listener
     */
    public static void getArticleListByTeacher(String userId, String articleType, String pageIndex, JSONParserCompleteListener listener) {
        //先从本地获取数据
        if (Integer.parseInt(pageIndex) == 1) {//在第一页

            // This type-to-cache mapping repeats the one in getArticleListByStudent and
            // saveArticleListToFile; all three must map alike, or a saved page would be written
            // where no read looks.
            Constant.QQ360LocalCacheType cacheType = null;
            Constant.QQ360ArticleType tmpArticleType = Constant.QQ360ArticleType.valueOf(Integer.parseInt(articleType));

            if (tmpArticleType == Constant.QQ360ArticleType.QQ360ArticleTypeNotice) {
                cacheType = Constant.QQ360LocalCacheType.QQ360LocalCacheTypeNotice;

            } else if (tmpArticleType == Constant.QQ360ArticleType.QQ360ArticleTypeRecipe) {

                cacheType = Constant.QQ360LocalCacheType.QQ360LocalCacheTypeRecipe;
            } else if (tmpArticleType == Constant.QQ360ArticleType.QQ360ArticleTypeTimetable) {
                cacheType = Constant.QQ360LocalCacheType.QQ360LocalCacheTypeTimetable;

            } else if (tmpArticleType == Constant.QQ360ArticleType.QQ360ArticleTypeWork) {

                cacheType = Constant.QQ360LocalCacheType.QQ360LocalCacheTypeWork;
            }

            List<Tb_Notice> article_datas = (List<Tb_Notice>) ObjectPresistenerUtils.readFirstPageCache(GlobalContext.getInstance(), cacheType, userId);
            if (article_datas != null && article_datas.size() > 0) {
                listener.ParserCompleteListener(new HttpResponseEntity(Constant.ResponseCode.ResponseCodeSuccess, "获取数据成功"), article_datas);
            }
        }
        //再从网络拉取数据
        SchoolClassApiManger.getArticlelistByTeacher(userId, articleType, pageIndex, new ArticleListFileListener(pageIndex, articleType, userId, listener));

    }


    /**
     * 保存老师端通知到文件
     *
     * @param articleType
     * @param userId
     * @param notices
     */
    public static void saveArticleListToFile(String articleType, String userId, List<Tb_Notice> notices) {

        Constant.QQ360LocalCacheType cacheType = null;
        // As on the read paths, a non-numeric articleType throws here and nothing is saved, and an
        // unmapped type leaves cacheType null for the write.
        Constant.QQ360ArticleType tmpArticleType = Constant.QQ360ArticleType.valueOf(Integer.parseInt(articleType));

        if (tmpArticleType == Constant.QQ360ArticleType.QQ360ArticleTypeNotice) {
            cacheType = Constant.QQ360LocalCacheType.QQ360LocalCacheTypeNotice;

        } else if (tmpArticleType == Constant.QQ360ArticleType.QQ360ArticleTypeRecipe) {

            cacheType = Constant.QQ360LocalCacheType.QQ360LocalCacheTypeRecipe;
        } else if (tmpArticleType == Constant.QQ360ArticleType.QQ360ArticleTypeTimetable) {
            cacheType = Constant.QQ360LocalCacheType.QQ360LocalCacheTypeTimetable;

        } else if (tmpArticleType == Constant.QQ360ArticleType.QQ360ArticleTypeWork) {

            cacheType = Constant.QQ360LocalCacheType.QQ360LocalCacheTypeWork;
        }

        ObjectPresistenerUtils.saveFirstPageData(GlobalContext.getInstance(), cacheType, userId, notices);
    }


    /**
     * 获得已经申请某老师的列表
     *
     * @param sessionId
     * @param teacherid
     * @param callback
     */
    public static void getJoinApplyList(String sessionId, String teacherid, JSONParserCompleteListener callback) {

        SchoolClassApiManger.getApplyListByTeacher(sessionId, teacherid, callback);
    }

    /**
     * 撤销申请
     *
     * @param sessionId
     * @param applyId
     * @param callback
     */
    public static void revocateJoinApply(final String sessionId, String applyId, JSONParserCompleteListener callback) {

        SchoolClassApiManger.applyrevocation(sessionId, applyId, callback);
    }

    /**
     * Unlike most methods here, the class id and page travel as numbers rather than strings; both
     * go to the API manager unchanged.
     */
    public static void getPushinList(long classId, int pageIndex, JSONParserCompleteListener listener) {

        SchoolClassApiManger.getPushinList(classId, pageIndex, listener);

    }


    /***
     * 删除班级成员
     *
     * @param classId
     * @param studentId
     * @param sessionId
     * @param listener
     */
    public static void removeMember(Long classId, Long studentId, String sessionId, JSONParserCompleteListener listener) {

        SchoolClassApiManger.removeMember(classId, studentId, sessionId, listener);
    }


    /**
     * 获取通知回复列表
     *
     * @param shareId
     * @param listener
     */
    public static void getReviewList(String shareId, JSONParserCompleteListener listener) {

        // The caller's listener is wrapped in SuccessListListener before it reaches the API
        // manager; no cache is read or written.
        SchoolClassApiManger.reviewList(shareId, new SuccessListListener(listener));
    }

    /**
     * 获取班级群的群号
     *
     * @param classId
     */
    public static void getClassGroup(String classId, JSONParserCompleteListener listener) {

        // The group number is stored under the key "g" followed by the class id, so classId "15"
        // reads key "g15"; a missing entry yields the default, which the isEmpty check treats as
        // no cached value.
        String groupMember = LocalConfigManager.readSecureString(GlobalContext.getInstance(), "g" + classId, "");

        if (!StringUtils.isEmpty(groupMember)) {

            listener.ParserCompleteListener(new HttpResponseEntity(Constant.ResponseCode.ResponseCodeSuccess, "获取数据成功"), groupMember);
        }

        // The network request runs whether or not a cached value was found;
        // SecureStringCacheListener receives the class id alongside the caller's listener.
        SchoolClassApiManger.getClassGroup(classId, new SecureStringCacheListener(classId, listener));

    }

    /**
     * 根据小孩ID去获取他参加的班级列表
     *
     * @param childId
     * @param listener
     */
    public static void getChildrenClassListByChildId(String childId, JSONParserCompleteListener listener) {

        SchoolClassApiManger.childclasslist(childId, listener);
    }


}
