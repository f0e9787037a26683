/*
 * Drives PayActivity against the mock platform server. Each test saves uid 42 and opens the
 * activity with a PayBean priced at 10. The activity then creates the order, and the test checks
 * what was sent, what is shown, and which payment route and SDK callback follow each tap. The
 * createOrder request must be consumed with request() before a later request() can return the
 * payment request. Alipay results are set through PayTask's static setResultStatus and read back
 * through getLastOrderInfo. WeChat answers are fed by building WXPayEntryActivity directly and
 * calling onResp.
 */
package com.ixnetia.hjyGameSs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;

import com.alipay.sdk.app.PayTask;

import com.ixnetia.hjyGameSs.SdkTestBase;
import com.ixnetia.hjyGameSs.bean.PayBean;
import com.ixnetia.hjyGameSs.utils.DialogWeb;
import com.ixnetia.hjyGameSs.utils.SPDataUtils;
import com.ixnetia.hjyGameSs.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest extends SdkTestBase {
    /**
     * The default order reply: coin 3, balance 20, discount 0.8 with type "1", and every payment
     * option allowed. Tests derive variants with String.replace.
     */
    static final String ORDER = "{\"code\":200,\"data\":{\"orderId\":\"o1\",\"uid\":\"42\",\"userName\":\"tom\","
            + "\"coinRemains\":3,\"commonCoinRemains\":20,\"discount\":0.8,\"discountType\":\"1\","
            + "\"coinPay\":true,\"commonCoinPay\":true,\"isDiscount\":true}}";

    private PayActivity open(String orderReply) throws Exception {
        // The order request takes uid from stored data, so uid is saved before the activity
        // starts.
        SPDataUtils.getInstance().savaString("uid", "42");
        PayBean bean = new PayBean();
        bean.setCpOrderId("cp-1");
        bean.setGameId("1001");
        // The padded name is expected as "s1" in the signed string of
        // openSendsSignedOrderAndShowsIt, so it is trimmed before signing.
        bean.setServer(" s1 ");
        bean.setRole("hero");
        // The same signed string expects goodsId=1 for this "0".
        bean.setGoodsId("0");
        bean.setGoodsName("钻石");
        bean.setMoney("10");
        bean.setExt("x=1");
        // Queued before the activity is built, because setup sends the createOrder request at
        // once.
        reply(orderReply);
        // The bean travels as the "paybean" extra, which PayActivity reads on creation.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("paybean", bean);
        PayActivity activity = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        // Returns once the order reply has been handled either way: a failure is toasted, and a
        // success fills the user name.
        waitFor(() -> ShadowToast.shownToastCount() > 0 || !text(activity.findView("tv_user_name")).isEmpty());
        return activity;
    }

    @Test
    public void openSendsSignedOrderAndShowsIt() throws Exception {
        PayActivity activity = open(ORDER);
        // The createOrder request sent during open, with its query and form fields merged.
        Map<String, String> sent = request();
        assertEquals("order", sent.get("action"));
        assertEquals("createOrder", sent.get("op"));
        // The expected sign is the MD5 of the fields in name order, joined as name=value with '&',
        // with the key appended last. ext and signType travel with the request but are not signed.
        String signed = "cpOrderId=cp-1&gameId=1001&goodsId=1&goodsName=钻石&money=10&role=hero&server=s1&time="
                + sent.get("time") + "&uid=42&key=local-pay-key";
        // %032x prints lowercase hex padded to 32 digits, restoring leading zeros that BigInteger
        // drops.
        assertEquals(String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
                .digest(signed.getBytes(StandardCharsets.UTF_8)))), sent.get("sign"));
        assertEquals("x=1", sent.get("ext"));
        assertEquals("md5", sent.get("signType"));
        // Price 10 minus coin 3 gives 7, and 7 × 0.8 gives 5.60. The balance of 20 is shown but
        // not subtracted.
        waitFor(() -> text(activity.findView("tv_amount")).equals("5.60"));
        assertEquals("￥10.00", text(activity.findView("tv_product_price")));
        assertEquals("(UID:42)tom", text(activity.findView("tv_user_name")));
        assertEquals("欢乐币余额 (3.00)", text(activity.findView("tv_coin_remains")));
        assertEquals("-￥3.00", text(activity.findView("tv_coin_deduction")));
        // The discount 0.8 is displayed as 8.0.
        assertEquals("折扣 (首充8.0折)", text(activity.findView("tv_discount")));
        // The discount line is the part the discount removes: 7 − 5.60 = 1.40.
        assertEquals("-￥1.40", text(activity.findView("tv_discount_deduction")));
        assertEquals("余额(20.00)", text(activity.findView("tv_common_coin_remains")));
    }

    @Test
    public void failedOrderIsToastedAndCannotBePaid() throws Exception {
        // Code 300 counts as a failure, and the whole reply body is toasted.
        PayActivity activity = open("{\"code\":300,\"msg\":\"sign error\"}");
        assertEquals("{\"code\":300,\"msg\":\"sign error\"}", ShadowToast.getTextOfLatestToast());
        // With no order created, tapping pay only toasts a refusal.
        activity.findView("btn_pay").performClick();
        assertEquals("订单创建失败，无法进行支付", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findView("tv_amount").getVisibility());
    }

    private static CheckBox box(PayActivity activity, String name) {
        return (CheckBox) activity.findView(name);
    }

    /** Taps pay with the replies to onOrderPay and what follows it queued. */
    private Map<String, String> pay(PayActivity activity, String... replies) throws Exception {
        for (String json : replies) {
            reply(json);
        }
        // The first queued reply answers onOrderPay. The rest answer, in order, the requests it
        // leads to, such as checkOrder.
        activity.findView("btn_pay").performClick();
        // Returns only the onOrderPay request; the caller reads any later one with request().
        return request();
    }

    @Test
    public void optionsRecomputeTheAmountAndKeepOneMethod() throws Exception {
        PayActivity activity = open(ORDER);
        // Unticking coin removes its 3: 10 × 0.8 = 8.00. The coin deduction line turns INVISIBLE,
        // so it keeps its space.
        box(activity, "cb_coin").performClick();
        waitFor(() -> text(activity.findView("tv_amount")).equals("8.00"));
        assertEquals(View.INVISIBLE, activity.findView("tv_coin_deduction").getVisibility());

        // Balance can be ticked as well as any gateway.
        box(activity, "cb_common_coin").performClick();
        assertTrue(box(activity, "cb_common_coin").isChecked());
        // Tapping a method's icon ticks its box. Ticking wechat then unticks alipay, so only one
        // gateway stays chosen.
        activity.findView("iv_alipay").performClick();
        assertTrue(box(activity, "cb_alipay").isChecked());
        activity.findView("iv_wechat").performClick();
        assertTrue(box(activity, "cb_wechat").isChecked());
        assertFalse(box(activity, "cb_alipay").isChecked());
        // After balance is chosen through its icon, tapping the wechat box still leaves wechat
        // ticked.
        activity.findView("iv_common_coin").performClick();
        box(activity, "cb_wechat").performClick();
        assertTrue(box(activity, "cb_wechat").isChecked());
    }

    @Test
    public void coinDeductionIsCappedAndCommonCoinHiddenWhenNotAllowed() throws Exception {
        // With coin 30 against a price of 10, the deduction is capped at 10, leaving 0.00.
        // commonCoinPay false hides the balance box and leaves it unticked, and alipay becomes the
        // ticked method.
        PayActivity activity = open(ORDER.replace("\"coinRemains\":3", "\"coinRemains\":30")
                .replace("\"commonCoinPay\":true", "\"commonCoinPay\":false"));
        waitFor(() -> text(activity.findView("tv_amount")).equals("0.00"));
        assertEquals("-￥10.00", text(activity.findView("tv_coin_deduction")));
        assertEquals(View.GONE, box(activity, "cb_common_coin").getVisibility());
        assertFalse(box(activity, "cb_common_coin").isChecked());
        assertTrue(box(activity, "cb_alipay").isChecked());
    }

    @Test
    public void balancePaymentChecksTheOrder() throws Exception {
        PayActivity activity = open(ORDER);
        // Consumes the createOrder request, so the next request() returns the payment request.
        request();
        // Balance is the method ticked by default here. An onOrderPay reply of type "already"
        // leads straight to checkOrder, which the second queued reply answers with code 200.
        Map<String, String> sent = pay(activity, "{\"code\":200,\"data\":{\"type\":\"already\"}}", "{\"code\":200}");
        assertEquals("onOrderPay", sent.get("op"));
        assertEquals("o1", sent.get("orderId"));
        assertEquals("yes", sent.get("bindplatform"));
        assertEquals("yes", sent.get("platform"));
        assertEquals("wxpay_bank", sent.get("payType"));
        sent = request();
        // checkOrder is sent as a GET, so its fields come from the query string.
        assertEquals("GET", sent.get("method"));
        assertEquals("checkOrder", sent.get("action"));
        assertEquals("o1", sent.get("orderId"));
        // Code 200 from checkOrder reaches the game as "pay 200", followed by a success toast and
        // finish.
        waitFor(() -> callbacks.contains("pay 200"));
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void balanceShortfallRefusalAndUnpaidOrder() throws Exception {
        // A balance of 1 is below the amount 5.60, so the balance payment is refused on the
        // device.
        PayActivity activity = open(ORDER.replace("\"commonCoinRemains\":20", "\"commonCoinRemains\":1"));
        request();
        activity.findView("btn_pay").performClick();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // Only the createOrder request reached the server, so the refusal sent nothing.
        assertEquals(1, server.getRequestCount());

        box(activity, "cb_alipay").performClick();
        // A non-200 onOrderPay reply has its msg toasted, and the activity stays open for another
        // try.
        pay(activity, "{\"code\":101,\"msg\":\"订单已关闭\"}");
        waitFor(() -> "订单已关闭".equals(ShadowToast.getTextOfLatestToast()));
        // A checkOrder code other than 200 is reported as "pay 201", and the activity still
        // finishes.
        pay(activity, "{\"code\":200,\"data\":{\"type\":\"already\"}}", "{\"code\":300}");
        // Consumes the checkOrder request.
        request();
        waitFor(() -> callbacks.contains("pay 201"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void alipayRunsPayTaskAndChecksAPaidOrder() throws Exception {
        PayActivity activity = open(ORDER);
        request();
        box(activity, "cb_alipay").performClick();
        String order = "{\"code\":200,\"data\":{\"type\":\"app\",\"sour\":\"biz=1\",\"sign\":\"abc\"}}";
        // With the status restored to "6001" in the finally block, the Alipay result is unpaid.
        // The game then gets "pay 201" and no checkOrder is sent.
        assertEquals("alipay_bank", pay(activity, order).get("payType"));
        waitFor(() -> callbacks.contains("pay 201"));
        // The order string handed to PayTask is sour followed by "&sign=" and sign: "biz=1" and
        // "abc" give "biz=1&sign=abc".
        assertEquals("biz=1&sign=abc", PayTask.getLastOrderInfo());
        // "9000" makes ZfbUtils report 1, which leads on to checkOrder.
        PayTask.setResultStatus("9000");
        try {
            pay(activity, order, "{\"code\":200}");
            assertEquals("checkOrder", request().get("action"));
            waitFor(() -> callbacks.contains("pay 200"));
        } finally {
            // PayTask's status is static, so it is reset to keep later payments unpaid.
            PayTask.setResultStatus("6001");
        }
    }

    @Test
    public void h5PaymentsOpenTheirUrl() throws Exception {
        PayActivity activity = open(ORDER);
        request();
        box(activity, "cb_alipay").performClick();
        // An h5 reply for alipay opens its url outside the app with an ACTION_VIEW intent.
        pay(activity, "{\"code\":200,\"data\":{\"type\":\"h5\",\"url\":\"http://127.0.0.1:18765/alipay\"}}");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://127.0.0.1:18765/alipay", intent.getDataString());

        // For wechat, an h5 url loads in a DialogWeb's WebView instead.
        box(activity, "cb_wechat").performClick();
        pay(activity, "{\"code\":200,\"data\":{\"type\":\"h5\",\"url\":\"http://127.0.0.1:18765/wx\"}}");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogWeb);
        WebView webView = ShadowDialog.getLatestDialog().findViewById(
                activity.getResources().getIdentifier("webView", "id", activity.getPackageName()));
        assertEquals("http://127.0.0.1:18765/wx", shadowOf(webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Ordinary https urls stay in the WebView. A weixin: link is handed to the system as a
        // view intent started from the application.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://127.0.0.1/next"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "weixin://wap/pay?id=1"));
        assertEquals("weixin://wap/pay?id=1", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void wechatSendsThePayReqAndTakesTheAnswer() throws Exception {
        PayActivity activity = open(ORDER);
        request();
        box(activity, "cb_wechat").performClick();
        // An app-type WeChat reply carries prepayid inside a sour object. In the test environment
        // sendReq fails, and the WeChat library logs the failure along with the request's app id.
        pay(activity, "{\"code\":200,\"data\":{\"type\":\"app\",\"sour\":{\"prepayid\":\"wx-pp-1\"}}}");
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("sendReq failed")));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("appId = wx1234567890abcdef")));

        // errCode −1 reaches the game as "pay 201" with no checkOrder, and the entry activity
        // finishes.
        PayResp resp = new PayResp();
        resp.errCode = -1;
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        entry.onResp(resp);
        assertEquals("[pay 201]", callbacks.toString());
        assertTrue(entry.isFinishing());
        // errCode 0 leads to checkOrder, which this reply answers.
        reply("{\"code\":200}");
        resp.errCode = 0;
        // A new entry activity stands for a second WeChat callback. The static listener set when
        // paying still receives the answer.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
        assertEquals("checkOrder", request().get("action"));
        waitFor(() -> callbacks.contains("pay 200"));
    }

    @Test
    public void closeReportsUnpaid() throws Exception {
        PayActivity activity = open(ORDER);
        // Closing reports "pay 201" as the only callback and finishes the activity.
        activity.findView("iv_close").performClick();
        assertEquals("[pay 201]", callbacks.toString());
        assertTrue(activity.isFinishing());
    }
}
