/*
 * Sends payment and class-video requests through APPHttpClient. Each static method fills a fresh
 * RequestParams from its arguments, picks POST or GET, and hands the caller's listener to a
 * response handler, so results reach the caller only through that listener. The methods share no
 * state and can be called in any order.
 */
package com.selberix.jxbyouer.api.manager;

import com.selberix.jxbyouer.entity.OrderForm;
import com.selberix.jxbyouer.httpclient.APPHttpClient;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.RequestParams;

public class MemberApiManager {

    /**
     * 生成订单号
     *
     * @param userid
     * @param childid
     * @param logincode
     * @param orderForm
     * @param responseListener
     */
    public static void getCharge(String userid, long childid, String logincode, OrderForm orderForm, int tonumber, String paychannel, JSONParserCompleteListener responseListener) {
        // The order fields are read from orderForm with no null check, so a null orderForm throws
        // NullPointerException before any request is made.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("childid", childid);
        params.put("logincode", logincode);
        params.put("productno", orderForm.getProductno());
        params.put("product", orderForm.getProduct());
        params.put("price", orderForm.getPrice());
        params.put("bewrite", orderForm.getBewrite());
        params.put("tonumber", tonumber);
        params.put("paychannel", paychannel);
        APPHttpClient.post("/v2/pay/getorderform.do", params, new ChargeDataHandler(responseListener));
    }

    /**
     * 第三方支付成功回调
     *
     * @param responseListener
     */
    public static void getpaysuccessed(String ordernum, JSONParserCompleteListener responseListener) {
        RequestParams params = new RequestParams();
        params.put("orderno", ordernum);
        APPHttpClient.post("/v2/pay/getpaysucceed.do", params, new PaySuccessHandler(responseListener));
    }

    /**
     * Unlike the payment calls, this one uses GET, so the type, school, class and child ids travel
     * in the query string.
     */
    public static void isMember(String type, long schoolid, String classid,long childid, JSONParserCompleteListener responseListener) {
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("schoolid", schoolid);
        params.put("classid", classid);
        params.put("childid", childid);
        APPHttpClient.get("/v2/ioc/getclassvideoToken.do", params, new IsMemberHandler(responseListener));
    }
}
