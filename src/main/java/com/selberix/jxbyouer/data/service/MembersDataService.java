/*
 * Routes membership and payment requests to MemberApiManager, wrapping each caller callback in its
 * own listener class before the request goes out. The singleton only sets the shared static
 * context; the three request methods are static and can be called without ever creating it.
 */
package com.selberix.jxbyouer.data.service;

import android.content.Context;

import com.selberix.jxbyouer.api.manager.MemberApiManager;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.entity.OrderForm;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

public class MembersDataService {

    private static volatile MembersDataService instance = null;

    /**
     * Static, yet assigned in the private constructor, so it stays null until getInstance first
     * builds the singleton.
     */
    private static Context context;

    private MembersDataService() {

        context = GlobalContext.getInstance();

    }


    /**
     * 获取单例对象
     *
     * @return
     */
    public static MembersDataService getInstance() {

        if (instance == null) {

            synchronized (MembersDataService.class) {

                if (instance == null) {
                    instance = new MembersDataService();
                }
            }
        }

        return instance;
    }

    /**
     * 生成订单号
     *
     * @param sessionkey
     * @param schoolid
     * @param childId
     * @param orderForm
     * @param payment
     * @param classid
     * @param callback
     */
    public static void getChager(String sessionkey, long schoolid, String childId, OrderForm orderForm, int payment, String classid, JSONParserCompleteListener callback) {

        // Arguments are forwarded in the order they arrive; only the callback is wrapped, here in
        // ForwardOnlyListener.
        MemberApiManager.getCharge(sessionkey, schoolid, childId, orderForm, payment, classid, new ForwardOnlyListener(callback));

    }

    /**
     * 支付成功后没
     *
     * @param param
     * @param listener
     */
    public static void getpaysuccessed(String param, JSONParserCompleteListener listener) {

        MemberApiManager.getpaysuccessed(param, new RelayListener(listener));

    }

    /**
     * 检查是否过期
     *
     * @param sessionId
     * @param sizeid
     * @param childId
     * @param classid
     * @param callback
     */
    public static void isMember(String sessionId, long sizeid, String childId, long classid, JSONParserCompleteListener callback) {

        // Here the wrapper is SilentForwardListener; sizeid and classid pass through as longs.
        MemberApiManager.isMember(sessionId, sizeid, childId, classid, new SilentForwardListener(callback));

    }


}
