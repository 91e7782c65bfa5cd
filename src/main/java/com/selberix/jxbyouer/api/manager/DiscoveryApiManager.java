/*
 * Fetches one page of plaza albums for a school type, sending page and schooltype by GET to the
 * plaza_albums path with a handler wrapping the caller's listener.
 */
package com.selberix.jxbyouer.api.manager;

import com.selberix.jxbyouer.httpclient.APPHttpClient;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.RequestParams;

import static com.selberix.jxbyouer.api.manager.ConstantApiURL.*;

public class DiscoveryApiManager {
    /**
     * 广场相册的获取
     *
     * @param schooltype
     * @param listener
     */
    public static void plazaAlbumsList(int page,int schooltype, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        // Both values are ints and are not range-checked here.
        params.put("page", page);
        params.put("schooltype", schooltype);
        APPHttpClient.get(plaza_albums, params, new PlazaAlbumListHandler(listener));
    }
}
