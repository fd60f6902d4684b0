/*
 * Static helpers for the feed's network layer: they stamp URLs, send the signed item-action POST,
 * turn JSON replies into response objects, and report request start, success and failure through
 * AdEventTracker. The three report methods build the same event shape keyed by the request method
 * and URL, each adding the network type under "ac", and each returns without sending when
 * responseData is null. Config parsing fans each keyed ad-code block out into a DynamicModel via
 * parseAdCodeConfig. Login parsing produces the same TitledResponse type that ActionCallback
 * passes to TokenManager.
 */
package ad.request;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.dp.proguard.by.y_2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Map;

import ad.dialog.DialogStateObserver;
import ad.event.AdEventTracker;
import ad.feed.material.DynamicModel;
import ad.feed.material.FeedItem;
import ad.feed.material.TimedEvent;
import app.feed.callback.RawResponseHandler;
import app.feed.callback.ResponseData;
import app.log.util.LogHelper;
import app.model.response.KeyedResponse;
import app.model.response.ListResponse;
import app.model.response.ObjectResponse;
import app.model.response.TitledResponse;
import app.monitor.core.json.JsonUtils;
import app.net.interceptors.NetworkRequest;
import app.session.DevicePrivacy;
import app.session.ServerClock;
import app.session.TokenManager;
import app.util2.ApiKeyUtil;
import app.util2.AppContextHolder;

import org.json.JSONObject;

public class AdApi {

    /**
     * Appends the current wall-clock millis as startTime unless the URL already contains the text
     * "startTime=". For example, "/feed?a=1" becomes "/feed?a=1&startTime=<millis>", and a second
     * call leaves that first stamp alone. The check is a plain substring match, so any parameter
     * whose name ends in startTime= also suppresses the append.
     */
    public static String appendStartTime(String url) {
        if (!url.contains("startTime=")) {
            Uri uri = Uri.parse(url);
            uri = uri.buildUpon().appendQueryParameter("startTime", String.valueOf(System.currentTimeMillis())).build();
            return uri.toString();
        }

        return url;
    }

    /**
     * Reads sHost through y_2 for the named debug tools class. It falls back to the built-in
     * default host when that yields null or an empty string, or throws anything.
     */
    public static String getDebugHost() {
        String url = null;
        try {
            y_2 host = y_2.oooOo000("com.bytedance.sdk.dp.DPDebugTools");
            host.O00O00("sHost");
            url = (String) host.oO00ooO0();
        } catch (Throwable e) {
        }

        if (url == null || url.length() <= 0) {
            url = "https://mercury-sdk.snssdk.com";
        }
        return url;
    }

    /**
     * Sends a group_request event tagged with the method as category and the current network type.
     */
    public static void reportRequest(ResponseData responseData, Map<String, Object> clickExtra) {
        if (responseData == null) {
            return;
        }

        AdEventTracker tracker = new AdEventTracker(responseData.method, "group_request", responseData.url, clickExtra);
        tracker.putString("category", responseData.method);
        String networkType = AppContextHolder.getNetworkType(AppContextHolder.context);
        tracker.putString("ac", networkType);
        tracker.send();
    }

    /**
     * Counts the returned items and sends group_request_success with the cost, request id, counts,
     * mode and flags. listResponse and its extra must be non-null, because both are read without a
     * check.
     */
    public static void reportRequestSuccess(ResponseData responseData, long costTime, String reqId, ListResponse listResponse, Map<String, Object> clickExtra) {
        if (responseData == null) {
            return;
        }
        int normal = 0;
        int ad = 0;
        int mode = listResponse.getExtra().adMode;

        // In ad mode 1, legacy-template items count as ads and the rest as normal. For example, 5
        // items with 2 legacy gives size 3 and ad_size 2. Any other mode counts every item as
        // normal and leaves ad_size at 0.
        if (mode == 1) {
            if (!listResponse.getItems().isEmpty()) {

                for (FeedItem feedItem : listResponse.getItems()) {
                    if (feedItem.isLegacyTemplate()) {
                        ad++;
                    } else {
                        normal++;
                    }
                }
            }
        } else {
            normal = listResponse.getItems().size();
        }

        // A refresh is any request whose data is set and is not "loadmore". Null data counts as
        // load-more, so is_refresh is 0.
        boolean isRefresh = !(responseData.data == null || "loadmore".equals(responseData.data));
        // is_live needs both the live switch on and one of the two live-capable methods.
        boolean isLive = DialogStateObserver.AdPlayHelper.isLiveEnabled() && ("hotsoon_video_detail_draw".equals(responseData.method) || "saas_live_square_sati".equals(responseData.method));

        AdEventTracker tracker = new AdEventTracker(responseData.method, "group_request_success", responseData.url, clickExtra);
        tracker.putString("category", responseData.method);
        String networkType = AppContextHolder.getNetworkType(AppContextHolder.context);
        tracker.putString("ac", networkType);
        tracker.putLong("cost_time", costTime);
        tracker.putString("req_id", reqId);
        tracker.putInt("size", normal);
        tracker.putInt("ad_size", ad);
        tracker.putInt("ad_mode", mode);
        tracker.putInt("is_refresh", isRefresh ? 1 : 0);
        tracker.putInt("is_live", isLive ? 1 : 0);
        tracker.send();
    }

    /**
     * Sends group_request_fail with the error code and message. When a throwable is given, its
     * full stack trace goes into err_extra. err_extra stays null when there is no throwable or
     * when rendering the trace throws.
     */
    public static void reportRequestFail(ResponseData responseData, long costTime, String reqId, int errorCode, String errorMsg, Throwable throwable, Map<String, Object> clickExtra) {
        if (responseData == null) {
            return;
        }
        String extra = null;
        try {
            if (throwable != null) {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                throwable.printStackTrace(pw);
                extra = sw.toString();
            }
        } catch (Throwable e) {
        }

        AdEventTracker tracker = new AdEventTracker(responseData.method, "group_request_fail", responseData.url, clickExtra);
        tracker.putString("category", responseData.method);
        String networkType = AppContextHolder.getNetworkType(AppContextHolder.context);
        tracker.putString("ac", networkType);
        tracker.putLong("cost_time", costTime);
        tracker.putString("req_id", reqId);
        tracker.putInt("err_code", errorCode);
        tracker.putString("err_msg", errorMsg);
        tracker.putString("err_extra", extra);
        tracker.send();
    }

    /**
     * Posts a form-encoded item action for groupId, with the stored access token attached and a
     * signature over a fresh nonce, the secure key and a timestamp. The raw reply reaches callback
     * through RawResponseHandler.
     */
    public static void sendActionRequest(String eventTag, String action, long groupId, ResultCallback<ObjectResponse> callback) {
        NetworkRequest request = new NetworkRequest();
        StringBuilder urlStringBuilder = new StringBuilder();
        String url = LogHelper.appendKeyword(urlStringBuilder, "/data/stream/item_action/v1/");
        request.url = url;
        request.addHeader("Content-Type", "application/x-www-form-urlencoded");
        String salt = ApiKeyUtil.getSalt();
        request.addHeader("Salt", salt);
        String apiKey = DevicePrivacy.secureKey;
        String nonce = ApiKeyUtil.generateNonce();
        Map<String, String> params = LogHelper.newMapOfTwoPairs("sdk_version", "2.9.1.8", "nonce", nonce);
        // The nonce and timestamp placed in params must be the same values passed to
        // generateSignature, so each is computed once and reused for both.
        String timestamp = LogHelper.divideToString(ServerClock.instance, 1000L);
        String signature = ApiKeyUtil.generateSignature(nonce, apiKey, timestamp);
        params.put("timestamp", timestamp);
        params.put("signature", signature);
        params.put("partner", DevicePrivacy.partner);
        String token = TokenManager.getInstance().getToken();
        params.put("access_token", token);
        params.put("group_id", String.valueOf(groupId));
        params.put("action", action);
        request.params = params;

        RawResponseHandler handler = new RawResponseHandler(callback);
        request.postRequest(handler);
    }

    /**
     * Builds an ObjectResponse that carries ret as its code, plus msg and req_id.
     */
    public static ObjectResponse parseActionResponse(JSONObject root) {
        ObjectResponse response = new ObjectResponse();
        response.setCode(JsonUtils.getInt(root, "ret"));
        response.message = JsonUtils.getString(root, "msg");
        response.requestId = JsonUtils.getString(root, "req_id");
        String exist = JsonUtils.getString(root, "action_exist");
        int dig = JsonUtils.getInt(root, "digg_count");
        int bury = JsonUtils.getInt(root, "bury_count");

        return response;
    }

    /**
     * Returns null for a null object. Otherwise it copies ret, msg and req_id, then wraps the data
     * block's access_token, expires_in, user_id and user_type in a TimedEvent set as the response
     * data.
     */
    public static TitledResponse parseLoginResponse(JSONObject object) {
        TitledResponse titledResponse = null;
        if (object != null) {
            titledResponse = new TitledResponse();
            int ret = JsonUtils.getInt(object, "ret");
            titledResponse.setCode(ret);
            titledResponse.message = JsonUtils.getString(object, "msg");
            titledResponse.requestId = JsonUtils.getString(object, "req_id");
            JSONObject data = JsonUtils.getJsonObject(object, "data");
            String accessToken = JsonUtils.getString(data, "access_token");
            long expiresIn = JsonUtils.getLong(data, "expires_in");
            String userId = JsonUtils.getString(data, "user_id");
            int userType = JsonUtils.getInt(data, "user_type");

            TimedEvent token = new TimedEvent(accessToken, expiresIn, userId, userType);
            titledResponse.data = token;
        }
        return titledResponse;
    }

    /**
     * Keeps the raw data object and also maps each of its keys to a parsed DynamicModel in items.
     * A key is left out of items when it is empty or when parsing its value returns null.
     */
    public static KeyedResponse parseConfigResponse(JSONObject root) {
        KeyedResponse configResponse = new KeyedResponse();
        configResponse.parseJson(root);
        JSONObject data = JsonUtils.getJsonObject(root, "data");
        configResponse.data = data;
        if (data != null) {
            Iterator<String> keys = data.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject adCodeConfig = JsonUtils.getJsonObject(data, key);
                DynamicModel model = parseAdCodeConfig(adCodeConfig);
                if (!TextUtils.isEmpty(key) && model != null) {
                    configResponse.items.put(key, model);
                }
            }
        }
        return configResponse;
    }

    /**
     * Maps result codes to Chinese display text: 0 success, 1 token check failure, negative codes
     * network, parsing and empty-data conditions, 22 missing parameters, 26 too-frequent requests,
     * 999 server error, 8000 custom channel error. Any other code gives the unknown-error text.
     */
    public static String getErrorMessage(int code) {
        switch (code) {
            case 0:
                return "成功";
            case 1:
                return "access_token验证失败";
            case -1:
                return "网络异常";
            case -2:
                return "数据解析异常";
            case -3:
                return "数据返回为空";
            case -4:
                return "网络不可用";
            case 22:
                return "缺少必要参数";
            case 26:
                return "请求频繁";
            case 999:
                return "服务器错误";
            case 8000:
                return "内容定制频道异常";
            default:
                return "未知错误";
        }
    }

    /**
     * Returns null for a null root; otherwise reads three sections: init credentials, feed code
     * ids and small_video code ids.
     */
    public static DynamicModel parseAdCodeConfig(JSONObject root) {
        if (root == null) {
            return null;
        }
        DynamicModel adCodeConfig = new DynamicModel();
        JSONObject init = JsonUtils.getJsonObject(root, "init");
        adCodeConfig.initAppId = JsonUtils.getString(init, "app_id");
        adCodeConfig.initSiteId = JsonUtils.getString(init, "site_id");
        adCodeConfig.initPartner = JsonUtils.getString(init, "partner");
        adCodeConfig.initSecureKey = JsonUtils.getString(init, "secure_key");

        JSONObject feed = JsonUtils.getJsonObject(root, "feed");
        // Feed slots come in pairs: the in-list id and its outer counterpart, which is stored in a
        // spare field whose name does not match the key. For example, news_outer_list_ad_code_id
        // goes to spareCodeIdC and outer_related_ad_code_id goes to spareFlagId.
        adCodeConfig.feedCodeId = JsonUtils.getString(feed, "news_list_ad_code_id");
        adCodeConfig.spareCodeIdC = JsonUtils.getString(feed, "news_outer_list_ad_code_id");

        adCodeConfig.feedRelatedCodeId = JsonUtils.getString(feed, "related_ad_code_id");
        adCodeConfig.spareFlagId = JsonUtils.getString(feed, "outer_related_ad_code_id");

        adCodeConfig.feedDrawCodeId = JsonUtils.getString(feed, "news_draw_ad_code_id");
        adCodeConfig.spareLongId = JsonUtils.getString(feed, "news_outer_draw_ad_code_id");

        adCodeConfig.feedDrawNativeCodeId = JsonUtils.getString(feed, "news_draw_native_ad_code_id");
        adCodeConfig.spareValueId = JsonUtils.getString(feed, "news_outer_draw_native_ad_code_id");

        adCodeConfig.feedTextFirstCodeId = JsonUtils.getString(feed, "news_first_ad_code_id");
        adCodeConfig.spareConfigId = JsonUtils.getString(feed, "news_outer_first_ad_code_id");

        adCodeConfig.feedTextSecondCodeId = JsonUtils.getString(feed, "news_second_ad_code_id");
        adCodeConfig.spareCodeIdA = JsonUtils.getString(feed, "news_outer_second_ad_code_id");

        // Only the second video slot has an outer id read, and it goes into spareCodeIdB.
        adCodeConfig.feedVideoFirstCodeId = JsonUtils.getString(feed, "video_first_ad_code_id");
        adCodeConfig.feedVideoSecondCodeId = JsonUtils.getString(feed, "video_second_ad_code_id");
        adCodeConfig.spareCodeIdB = JsonUtils.getString(feed, "outer_video_second_ad_code_id");

        // The card, grid and staggered grid layouts each get a base id, a draw id and a
        // draw-native id. Interstitial has a plain id and a note id.
        JSONObject smallVideo = JsonUtils.getJsonObject(root, "small_video");
        adCodeConfig.smallDrawCodeId = JsonUtils.getString(smallVideo, "draw_ad_code_id");
        adCodeConfig.smallDrawNativeCodeId = JsonUtils.getString(smallVideo, "draw_native_ad_code_id");

        adCodeConfig.smallDrawInterstitialCodeId = JsonUtils.getString(smallVideo, "interstitial_ad_code_id");
        adCodeConfig.smallDrawNoteCodeId = JsonUtils.getString(smallVideo, "interstitial_note_ad_code_id");

        adCodeConfig.smallCardCodeId = JsonUtils.getString(smallVideo, "video_card_ad_code_id");
        adCodeConfig.smallCardDrawCodeId = JsonUtils.getString(smallVideo, "video_card_draw_ad_code_id");
        adCodeConfig.smallCardDrawNativeCodeId = JsonUtils.getString(smallVideo, "video_card_draw_native_ad_code_id");

        adCodeConfig.smallGridCodeId = JsonUtils.getString(smallVideo, "grid_ad_code_id");
        adCodeConfig.smallGridDrawCodeId = JsonUtils.getString(smallVideo, "grid_draw_ad_code_id");
        adCodeConfig.smallGridDrawNativeCodeId = JsonUtils.getString(smallVideo, "grid_draw_native_ad_code_id");

        adCodeConfig.smallStaggeredGridCodeId = JsonUtils.getString(smallVideo, "staggered_grid_ad_code_id");
        adCodeConfig.smallStaggeredGridDrawCodeId = JsonUtils.getString(smallVideo, "staggered_grid_draw_ad_code_id");
        adCodeConfig.smallStaggeredGridDrawNativeCodeId = JsonUtils.getString(smallVideo, "staggered_grid_draw_native_ad_code_id");
        return adCodeConfig;
    }

}
