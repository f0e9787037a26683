package com.ixnetia.hjyGameSs.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.ixnetia.hjyGameSs.SdkTestBase;
import com.ixnetia.hjyGameSs.bean.PayBean;
import com.ixnetia.hjyGameSs.utils.SPDataUtils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest extends SdkTestBase {
    static final String ORDER = "{\"code\":200,\"data\":{\"orderId\":\"o1\",\"uid\":\"42\",\"userName\":\"tom\","
            + "\"coinRemains\":3,\"commonCoinRemains\":20,\"discount\":0.8,\"discountType\":\"1\","
            + "\"coinPay\":true,\"commonCoinPay\":true,\"isDiscount\":true}}";

    private PayActivity open(String orderReply) throws Exception {
        SPDataUtils.getInstance().savaString("uid", "42");
        PayBean bean = new PayBean();
        bean.setCpOrderId("cp-1");
        bean.setGameId("1001");
        bean.setServer(" s1 ");
        bean.setRole("hero");
        bean.setGoodsId("0");
        bean.setGoodsName("钻石");
        bean.setMoney("10");
        bean.setExt("x=1");
        reply(orderReply);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("paybean", bean);
        PayActivity activity = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        waitFor(() -> ShadowToast.shownToastCount() > 0 || !text(activity.findView("tv_user_name")).isEmpty());
        return activity;
    }

    @Test
    public void openSendsSignedOrderAndShowsIt() throws Exception {
        PayActivity activity = open(ORDER);
        Map<String, String> sent = request();
        assertEquals("order", sent.get("action"));
        assertEquals("createOrder", sent.get("op"));
        String signed = "cpOrderId=cp-1&gameId=1001&goodsId=1&goodsName=钻石&money=10&role=hero&server=s1&time="
                + sent.get("time") + "&uid=42&key=local-pay-key";
        assertEquals(String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
                .digest(signed.getBytes(StandardCharsets.UTF_8)))), sent.get("sign"));
        assertEquals("x=1", sent.get("ext"));
        assertEquals("md5", sent.get("signType"));
        waitFor(() -> text(activity.findView("tv_amount")).equals("5.60"));
        assertEquals("￥10.00", text(activity.findView("tv_product_price")));
        assertEquals("(UID:42)tom", text(activity.findView("tv_user_name")));
        assertEquals("欢乐币余额 (3.00)", text(activity.findView("tv_coin_remains")));
        assertEquals("-￥3.00", text(activity.findView("tv_coin_deduction")));
        assertEquals("折扣 (首充8.0折)", text(activity.findView("tv_discount")));
        assertEquals("-￥1.40", text(activity.findView("tv_discount_deduction")));
        assertEquals("余额(20.00)", text(activity.findView("tv_common_coin_remains")));
    }

    @Test
    public void failedOrderIsToastedAndCannotBePaid() throws Exception {
        PayActivity activity = open("{\"code\":300,\"msg\":\"sign error\"}");
        assertEquals("{\"code\":300,\"msg\":\"sign error\"}", ShadowToast.getTextOfLatestToast());
        activity.findView("btn_pay").performClick();
        assertEquals("订单创建失败，无法进行支付", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findView("tv_amount").getVisibility());
    }
}
