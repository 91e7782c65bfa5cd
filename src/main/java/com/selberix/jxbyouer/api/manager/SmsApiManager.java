/*
 * Requests an SMS authentication code for a phone number with a GET through SMSHttpClient rather
 * than APPHttpClient; the result reaches the caller only through the listener given to
 * AuthCodeResponseHandler.
 */
package com.selberix.jxbyouer.api.manager;

import com.selberix.jxbyouer.httpclient.SMSHttpClient;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.RequestParams;

public class SmsApiManager {


    public static void get_authcode(String phone, JSONParserCompleteListener responseListener) {
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        SMSHttpClient.get("/v2/sms/get_authcode.do?", params, new AuthCodeResponseHandler(responseListener));
    }
}
