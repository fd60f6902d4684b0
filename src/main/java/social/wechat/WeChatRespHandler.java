/*
 * Receives WeChat SDK responses and turns them into this app's result objects. Login responses are
 * copied into a LoginResult for the WeChatApi singleton's resultListener. On success an
 * AccessTokenTask starts on the thread pool, a cancel reports retCode 2, and a failure reports to
 * the listener and calls fetchWxConfig(false). Share responses become a ShareResp handed to the
 * singleton's shareCallback. Requests coming from WeChat are ignored.
 */
package social.wechat;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.log.util.LogHelper;

/**
 * 微信各状态回调
 */
public class WeChatRespHandler implements IWXAPIEventHandler {

    @Override
    public void onResp(BaseResp baseResp) {
        // This is the fallback retCode for failures. It is never reassigned, so the error and
        // denial cases report 0.
        int result = 0;
        int type = baseResp.getType();
        LogHelper.logAppended(LogHelper.newBuilderOf("").append(baseResp.errCode).append(":"),
                baseResp.errStr,
                "WeChatEventHandler");
        switch (type) {
            case ConstantsAPI.COMMAND_SENDAUTH: {
                WeChatApi api = WeChatApi.getInstance();
                WeChatApi.LoginResultListener listener = api.resultListener;
                // Without a registered listener the login response is dropped, and neither the
                // token fetch nor the config fetch runs.
                if (listener != null) {
                    LoginResult loginResult = new LoginResult();
                    LoginAuthResult authResult = loginResult.authResult;
                    // A login-type response that is not a SendAuth.Resp counts as an error, with
                    // retCode 0 on both result objects.
                    if (!(baseResp instanceof SendAuth.Resp)) {
                        authResult.retCode = 0;
                        loginResult.retCode = 0;
                        loginResult.reason = "授权登录发生错误";
                        listener.onLoginResult(loginResult);
                        api.fetchWxConfig(false);
                        return;
                    }
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    // An empty code leaves authResult.code unset, while state, url, lang and
                    // country are copied regardless.
                    if (!TextUtils.isEmpty(resp.code)) {
                        Log.d("WeChatApi", "resp token received");
                        authResult.code = resp.code;
                    }
                    authResult.state = resp.state;
                    authResult.url = resp.url;
                    authResult.lang = resp.lang;
                    authResult.country = resp.country;
                    Log.d("WeChatApi", LogHelper.newBuilderOf("resp.errCode:").append(baseResp.errCode).toString());
                    // -2 is the SDK's user-cancel code. A cancel notifies the listener but does
                    // not call fetchWxConfig.
                    switch (baseResp.errCode) {
                        case -2:
                            authResult.retCode = 2;
                            loginResult.retCode = 2;
                            loginResult.reason = "授权登录取消";
                            listener.onLoginResult(loginResult);
                            break;
                        // On success the listener is not called here; the AccessTokenTask receives
                        // loginResult and carries the login forward.
                        case 0:
                            authResult.retCode = 1;
                            loginResult.retCode = 1;
                            loginResult.reason = "授权登录成功，加载微信用户参数";
                            api.new AccessTokenTask(loginResult).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            break;
                        // Any other errCode reports failure and calls fetchWxConfig(false), the
                        // same as the non-SendAuth case.
                        default:
                            authResult.retCode = result;
                            authResult.retCode = result;
                            loginResult.reason = "授权登录失败";
                            listener.onLoginResult(loginResult);
                            api.fetchWxConfig(false);
                            break;
                    }
                    return;
                }
                return;
            }
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX: {
                WeChatApi api = WeChatApi.getInstance();
                //分享回调
                ShareResp shareResult = new ShareResp();
                // Each share errCode maps to a retCode: cancel gives 2, success gives 1, and
                // denial or anything else gives 0 through result.
                shareResult.retCode = result;
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_USER_CANCEL: {
                        shareResult.retCode = 2;
                        shareResult.reason = "分享取消";
                        break;
                    }
                    case BaseResp.ErrCode.ERR_AUTH_DENIED: {
                        shareResult.retCode = result;
                        shareResult.reason = "分享被拒绝";
                        break;
                    }
                    case BaseResp.ErrCode.ERR_OK: {
                        shareResult.retCode = 1;
                        shareResult.reason = "分享成功";
                        break;
                    }
                    default:
                        shareResult.retCode = result;
                        shareResult.reason = "分享失败";
                        break;
                }
                // If no shareCallback is set on the singleton, the share outcome is built but no
                // one receives it.
                if (api.shareCallback != null) {
                    api.shareCallback.onResult(shareResult);
                }
                break;
            }
        }
    }

    /**
     * Requests sent from WeChat to the app are accepted and ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }
}
