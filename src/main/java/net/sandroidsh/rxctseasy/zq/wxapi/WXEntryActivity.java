package net.sandroidsh.rxctseasy.zq.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import social.wechat.WeChatApi;
import social.wechat.WeChatRespHandler;

/**
 * The page WeChat opens in this app (package.wxapi.WXEntryActivity) with its answer to a sign-in or a share: the answer
 * goes to WeChatApi's handler (WeChatRespHandler), then the page closes.
 */
public class WXEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        IWXAPI api = WeChatApi.getInstance().api;
        if (api != null) {
            api.handleIntent(intent, new WeChatRespHandler());
        }
        finish();
    }
}
