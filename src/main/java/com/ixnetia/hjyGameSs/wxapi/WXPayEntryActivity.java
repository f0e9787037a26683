/*
 * Takes the WeChat app's answer to a payment. The incoming intent goes to the WeChat API, which
 * calls onResp. A pay response is wrapped in a b and passed to the static listener. The
 * constructor of a sets that listener, so a payment must be sent through a before its answer can
 * be reported.
 */
package com.ixnetia.hjyGameSs.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixnetia.hjyGameSs.utils.ConfigUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The activity the WeChat app calls back with the end of a payment. It hands that end to the
 * listener that the presenter registered, then finishes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Static so it outlives each entry activity WeChat starts. It holds the last listener set by a
     * and is never cleared here.
     */
    static a listener;
    private IWXAPI api;

    public interface a {
        void WxPayEvent(b event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, ConfigUtils.getWxAppId());
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see this callback, not the one that
        // created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types, and pay responses that arrive with no listener, are dropped.
        // The activity finishes in every case.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && listener != null) {
            listener.WxPayEvent(new b(resp.errCode));
        }
        finish();
    }
}
