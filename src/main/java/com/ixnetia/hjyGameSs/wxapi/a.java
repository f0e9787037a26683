/*
 * Registers the app with WeChat and sends a payment request for a prepay id issued by the server.
 * Each new instance replaces the listener in WXPayEntryActivity's static field.
 */
package com.ixnetia.hjyGameSs.wxapi;

import android.content.Context;

import com.ixnetia.hjyGameSs.utils.ConfigUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Sends a WeChat payment. WXPayEntryActivity hands its end to the listener.
 */
public class a {
    private final IWXAPI api;

    public a(Context context, WXPayEntryActivity.a listener) {
        WXPayEntryActivity.listener = listener;
        api = WXAPIFactory.createWXAPI(context, ConfigUtils.getWxAppId());
        api.registerApp(ConfigUtils.getWxAppId());
    }

    /**
     * Returns sendReq's result, which only tells whether the request was handed to WeChat. The
     * payment's outcome arrives later in WXPayEntryActivity.onResp.
     */
    public boolean a(String prepayId) {
        PayReq req = new PayReq();
        req.appId = ConfigUtils.getWxAppId();
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        return api.sendReq(req);
    }
}
