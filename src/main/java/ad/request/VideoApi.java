/*
 * Builds and posts signed requests for a video model lookup, access-token registration, and feed
 * or card lists. Each request gets a fresh nonce, a timestamp from ServerClock divided by 1000, a
 * signature from ApiKeyUtil.sign, and a new Salt header. It is then posted through
 * NetworkRequest.postRequest with a handler that wraps the caller's callback. requestVideoCard
 * fills a default ResponseData from RequestParams and hands it to requestFeed. requestFeed reports
 * a -4 failure when offline; otherwise it releases the current player and posts to one of two
 * stream paths. One shared instance is created lazily by getInstance.
 */
package ad.request;

import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.feed.callback.FeedApiCallback;
import app.feed.callback.FeedResponses;
import app.feed.callback.FeedTokenCallback;
import app.feed.callback.ResponseData;
import app.feed.callback.ResultResponseHandler;
import app.feed.callback.TimeoutTask;
import app.log.util.LogHelper;
import app.model.response.ItemResponse;
import app.model.response.ListResponse;
import app.model.response.TitledResponse;
import ad.request.params.RequestParams;
import app.monitor.core.json.JsonUtils;
import app.net.interceptors.NetworkRequest;
import app.session.DevicePrivacy;
import app.session.ServerClock;
import app.session.TokenManager;
import app.settings.remote.DisplayConfig;
import app.settings.remote.VideoPlayerHolder;
import app.util2.ApiKeyUtil;
import app.util2.AppContextHolder;
import app.util2.AppUtils;
import app.util2.DeviceInfo;

/**
 * Video API: video model retrieval, access token registration and feed requests.
 */
public final class VideoApi {

    /**
     * Volatile so that the double-checked locking in getInstance lets other threads see a fully
     * constructed instance.
     */
    public static volatile VideoApi sInstance;

    public static VideoApi getInstance() {
        // The outer check avoids locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (sInstance == null) {
            synchronized (VideoApi.class) {
                if (sInstance == null) {
                    sInstance = new VideoApi();
                }
            }
        }
        return sInstance;
    }

    /**
     * The result depends only on itemId and DevicePrivacy.partner; itemId goes in through %s, so
     * 42 gives a path segment "a42".
     */
    public static String buildCommentUrl(String openId, long itemId) {
        return String.format(Locale.getDefault(),
                "http://open.toutiao.com/a%s/comment/?utm_campaign=open&utm_medium=webview&utm_source=%s",
                itemId, DevicePrivacy.partner);
    }

    /**
     * 请求视频模型
     */
    public void requestVideoModel(String gid, String itemId, ResultCallback<ItemResponse> callback) {
        // 构建网络请求参数
        NetworkRequest request = new NetworkRequest();
        // The request URL comes from LogHelper.appendKeyword applied to the model path.
        request.url = LogHelper.appendKeyword(new StringBuilder(), "/data/video/model/v1/");
        request.addHeader("Content-Type", "application/x-www-form-urlencoded");
        // A new salt is generated for every request.
        request.addHeader("Salt", ApiKeyUtil.generateSalt());

        Map<String, String> params = new HashMap<>();
        String nonceStr = ApiKeyUtil.generateNonce();
        // The same timestamp string is signed here and sent at the timestamp key, so both must
        // come from this one variable.
        String timestamp = LogHelper.divideToString(ServerClock.instance, 1000L);
        // This signature covers the nonce, secure key and timestamp; the nonce and timestamp sent
        // below are these same values.
        String signature = ApiKeyUtil.sign(nonceStr, DevicePrivacy.secureKey, timestamp);
        String accessToken = TokenManager.getInstance().getToken();
        params.put("signature", signature);
        // Fixed SDK version string, also sent by registerAccessToken.
        params.put("sdk_version", "2.9.1.8");
        params.put("vod_version", JsonUtils.getVodVersion());

        // Concatenation with "" turns the int into a String, because the map holds only strings.
        params.put("os_api", "" + Build.VERSION.SDK_INT);
        params.put("dt", DeviceInfo.getModel());
        params.put("ac", AppContextHolder.getNetworkType(AppContextHolder.appContext));
        params.put("type", "" + DeviceInfo.getDeviceType(AppContextHolder.appContext));
        params.put("os", "Android");
        params.put("os_version", DeviceInfo.getOsVersion());
        params.put("device_brand", DeviceInfo.getBrand());
        params.put("clientVersion", AppUtils.getVersionName());

        params.put("timestamp", timestamp);
        params.put("nonce", nonceStr);
        params.put("partner", DevicePrivacy.partner);
        params.put("access_token", accessToken);
        // The video_id value is the itemId argument.
        params.put("video_id", itemId);

        request.params = params;
        // The response reaches the caller through ResultResponseHandler wrapping the callback.
        request.postRequest(new ResultResponseHandler(callback));
    }

    /**
     * 注册access token
     */
    public void registerAccessToken(ResultCallback<TitledResponse> callback) {
        // The device id is both signed and sent as uuid, so the two must be the same value.
        String did = DeviceInfo.getDid();
        String nonceStr = ApiKeyUtil.generateNonce();
        String timestamp = LogHelper.divideToString(ServerClock.instance, 1000L);
        // Unlike requestVideoModel, this signature also covers the device id.
        String signature = ApiKeyUtil.sign(nonceStr, DevicePrivacy.secureKey, timestamp, did);
        StringBuilder sb = new StringBuilder();
        // Nonce, timestamp, signature and partner travel in the query string; device fields go in
        // the form body.
        sb.append(AdApi.getDebugHost() + "/access_token/register/wap/v4/");
        sb.append("?nonce=").append(nonceStr);
        sb.append("&timestamp=").append(timestamp);
        sb.append("&signature=").append(signature);
        sb.append("&partner=").append(DevicePrivacy.partner);
        String url = sb.toString();

        NetworkRequest request = new NetworkRequest();
        request.url = url;
        request.addHeader("Content-Type", "application/x-www-form-urlencoded");
        request.addHeader("Salt", ApiKeyUtil.generateSalt());
        request.addParam("uuid", did);
        request.addParam("oaid", DeviceInfo.getOaid());
        request.addParam("dev_log_aid", DevicePrivacy.appLogId);
        request.addParam("sdk_version", "2.9.1.8");
        // Optional fields are added only when non-empty; TextUtils.isEmpty treats null and ""
        // alike.
        if (!TextUtils.isEmpty(DevicePrivacy.oldPartner)) {
            request.addParam("original_partner", DevicePrivacy.oldPartner);
        }
        if (!TextUtils.isEmpty(DevicePrivacy.oldUuid)) {
            request.addParam("original_uuid", DevicePrivacy.oldUuid);
        }
        if (!TextUtils.isEmpty(DevicePrivacy.contentUuid)) {
            request.addParam("content_uuid", DevicePrivacy.contentUuid);
        }
        // FeedTokenCallback gets the device id along with the callback.
        request.postRequest(new FeedTokenCallback(callback, did));
    }

    /**
     * Requests the video feed; without network the failure is reported and the
     * callback is notified after a short delay.
     */
    public void requestFeed(ResultCallback<ListResponse> callback, ResponseData requestData,
                            Map<String, Object> eventExtra) {
        // A new ResponseData is built from the argument, and only this new object is used by
        // reporting, params and the callback below.
        requestData = new ResponseData(requestData);
        Handler handler = FeedResponses.sHandler;

        // When offline, the request is reported as failed with code -4. A TimeoutTask is posted on
        // the shared handler 500 ms later, so the callback runs after this method returns, not
        // inside it.
        if (!AppContextHolder.isNetworkAvailable(AppContextHolder.appContext)) {
            String errorMessage = AdApi.getErrorMessage(-4);
            AdApi.reportRequestFail(requestData, 0L, null,
                    -4, errorMessage, null, eventExtra);
            FeedResponses.sHandler.postDelayed(new TimeoutTask(callback), 500L);
        } else {
            // Before a new feed request, any player held by DisplayConfig is released.
            VideoPlayerHolder playerHolder = DisplayConfig.getInstance().playerHolder;
            if (playerHolder != null) {
                playerHolder.release();
            }
            // The request is reported before it is sent.
            AdApi.reportRequest(requestData, eventExtra);

            NetworkRequest request = new NetworkRequest();
            // The offline flag selects the user tab path; otherwise the stream path is used.
            request.url = requestData.offline
                    ? LogHelper.appendKeyword(new StringBuilder(), "/data/stream/user/tab/v3")
                    : LogHelper.appendKeyword(new StringBuilder(), "/data/stream/v3/");
            request.addHeader("Content-Type", "application/x-www-form-urlencoded");
            request.addHeader("Salt", ApiKeyUtil.generateSalt());
            // The body comes from FeedResponses.buildParams with the copied data, the constant 2
            // and eventExtra.
            request.params = FeedResponses.buildParams(requestData, 2, eventExtra);
            // FeedApiCallback gets the same copied data and extras that were reported.
            request.postRequest(new FeedApiCallback(requestData, eventExtra, callback));
        }
    }

    /**
     * Requests a video card's list: the card's key is sent as the category, the action as the refresh type; the ad
     * slot's key and the scene go with the request as the live square and the grid send theirs.
     */
    public void requestVideoCard(ResultCallback callback, RequestParams params, Map<String, Object> eventExtra) {
        // Fields not set here keep their createDefault values, and the result goes through
        // requestFeed's network check and copy like any feed request.
        ResponseData data = ResponseData.createDefault();
        data.method = params.category;
        data.data = params.action;
        data.content = params.adExtra;
        data.pageId = params.scene;
        requestFeed(callback, data, eventExtra);
    }
}
