/*
 * Sends feedback, lists feedback and checks for app updates; each method fills a new RequestParams
 * and passes it, with a ConstantApiURL path and a handler wrapping the listener, to APPHttpClient.
 */
package com.selberix.jxbyouer.api.manager;

import com.selberix.jxbyouer.httpclient.APPHttpClient;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.RequestParams;

import static com.selberix.jxbyouer.api.manager.ConstantApiURL.*;

public class AppApiManager {


    /**
     * 反馈信息接口
     *
     * @param uid
     * @param content
     * @param username
     * @param phone
     * @param listener
     */
    public static void feedback_posts(String uid,String content,String username,String phone, final JSONParserCompleteListener listener) {
        // All four values are posted as given; username and phone come from the caller rather than
        // being looked up here.
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("content", content);
        params.put("username",username);
        params.put("phone",phone);
        APPHttpClient.post(feedback_post, params, new FeedbackPostHandler(listener));
    }

    public static void feedbacklist(final JSONParserCompleteListener listener) {
        // No parameters are added, so the GET request carries only the path.
        RequestParams params = new RequestParams();
        APPHttpClient.get(feedbacklist, params, new FeedbackListHandler(listener));
    }

    /**
     * 版本更新接口
     *
     * @param uid
     * @param versionno
     * @param type
     * @param listener
     */
    public static void version(String uid,String versionno ,Integer type, final JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        // type is an Integer sent next to the caller's version number text; the reply goes to
        // AppVersionHandler.
        params.put("type", type);
        params.put("versionno",versionno);
        APPHttpClient.get(version, params, new AppVersionHandler(listener));
    }
}
