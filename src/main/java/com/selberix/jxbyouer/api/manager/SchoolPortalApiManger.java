/*
 * Fetches the latest news for a school id with one GET through APPHttpClient, passing the caller's
 * listener to LoadNewsLastOneResponseHandler; the class keeps no state.
 */
package com.selberix.jxbyouer.api.manager;

import com.selberix.jxbyouer.httpclient.APPHttpClient;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.RequestParams;

public class SchoolPortalApiManger {

    /**
     * 查询该孩子所在学校最新数据
     *
     * @param schoolid
     * @param responseListener
     */
    public static void loadNewsLastOne(Long schoolid, JSONParserCompleteListener responseListener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("schoolid", schoolid);
        APPHttpClient.get("/v1/school/newslastone.do?", requestParams, new LoadNewsLastOneResponseHandler(responseListener));
    }
}
