package com.selberix.jxbyouer.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selberix.jxbyouer.common.Constant.ResponseCode;
import com.selberix.jxbyouer.common.utils.ObjectPresistenerUtils;
import com.selberix.jxbyouer.data.service.MembersDataService;
import com.selberix.jxbyouer.entity.ClassCameraList;
import com.selberix.jxbyouer.entity.EZCameraInfo;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.IsMember;
import com.selberix.jxbyouer.entity.OrderForm;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.selberix.jxbyouer.server.ApiServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Class-video membership through MembersDataService. A child is no member and is offered
 * the products; an order made for one stays unpaid, and membership follows only once the test
 * itself marks the order paid on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest {

    private final ApiServer server = TestSupport.server();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void membershipFollowsOnlyAPaidOrder() throws Exception {
        // The wrappers name their parameters otherwise; they reach the API in this order:
        // type, schoolid, classid, childid and userid, childid, logincode, product, tonumber, paychannel.
        IsMember status = (IsMember) call(l -> MembersDataService.isMember("1", 1, "11", 3001, l))[1];
        assertEquals(-3, status.getStatusCode());
        OrderForm month = status.getList().get(0);
        assertEquals("视频会员(月)", month.getProduct());

        Object[] order = call(l -> MembersDataService.getChager("2001", 3001, "", month, 1, "alipay", l));
        String orderno = ((JSONObject) order[1]).getString("orderno");
        assertEquals("30.00", ((JSONObject) order[1]).getString("price"));

        HttpResponseEntity unpaid = (HttpResponseEntity) call(l -> MembersDataService.getpaysuccessed(orderno, l))[0];
        assertNull(unpaid.getResponseCode());
        assertEquals("订单未支付", unpaid.getErrorMsg());
        assertEquals(-3, ((IsMember) call(l -> MembersDataService.isMember("1", 1, "11", 3001, l))[1]).getStatusCode());

        server.store.markPaid(orderno);
        HttpResponseEntity paid = (HttpResponseEntity) call(l -> MembersDataService.getpaysuccessed(orderno, l))[0];
        assertEquals(ResponseCode.ResponseCodeSuccess, paid.getResponseCode());
        IsMember member = (IsMember) call(l -> MembersDataService.isMember("1", 1, "11", 3001, l))[1];
        assertEquals(30, member.getStatusCode());
        assertTrue(member.getAccessToken().length() > 0);
        assertTrue(member.getVediolist().contains("大一班摄像头"));
    }

    /** The camera cache, a member's token and cameras, is written and read back whole. */
    @Test
    public void theCameraCacheIsSavedAndReadBack() {
        ClassCameraList cache = new ClassCameraList();
        cache.setAccessToken("token");
        cache.setCameraInfoList(new ArrayList<EZCameraInfo>());
        cache.getCameraInfoList().add(new EZCameraInfo());
        ObjectPresistenerUtils.saveSerilizedObjToFile(RuntimeEnvironment.getApplication(), "camera_cache", cache);
        ClassCameraList read = (ClassCameraList) ObjectPresistenerUtils.readSerilizedObjFromFile(RuntimeEnvironment.getApplication(), "camera_cache");
        assertEquals(1, read.getCameraInfoList().size());
    }

    /** The response and data that a MembersDataService call hands its listener. */
    private static Object[] call(Consumer<JSONParserCompleteListener> call) {
        Object[] reply = new Object[2];
        call.accept((response, data) -> {
            reply[0] = response;
            reply[1] = data;
        });
        TestSupport.idleUntil(() -> reply[0] != null);
        return reply;
    }
}
