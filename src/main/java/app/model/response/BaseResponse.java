/*
 * Fills a server reply's common fields from JSON, passing ret through setCode. When the code is 1
 * on anything but a TitledResponse, setCode may start a registerAccessToken call. That guard uses
 * static CallbackState, so its counter and flag are shared by every instance. Subclasses only fix
 * the type of data, which nothing here fills.
 */
package app.model.response;

import ad.request.ActionCallback;
import ad.request.CallbackState;
import ad.request.VideoApi;

import app.monitor.core.json.JsonUtils;

import org.json.JSONObject;

public class BaseResponse<T> {
    public T data;
    public ExtraInfo extra;
    public String message;
    public String requestId;
    public int code = -1;

    public void setCode(int code) {
        // On code 1, start a refresh request unless one is running or the retry limit is reached
        if (!(this instanceof TitledResponse) && code == 1 && CallbackState.requestCounter.get() <= 9 && CallbackState.loadingFlag.compareAndSet(false, true)) {
            // Rechecked after winning the flag, since another thread may have raised the counter
            // since the first read. Each pass adds one, so nothing starts once it exceeds 9.
            if (CallbackState.requestCounter.get() <= 9) {
                CallbackState.requestCounter.incrementAndGet();
                VideoApi.getInstance().registerAccessToken(new ActionCallback());
            } else {
                // The flag is released only here. On the path that makes the call, it stays set
                // when this method returns.
                CallbackState.loadingFlag.set(false);
            }
        }
        this.code = code;
    }

    /**
     * Only 0 counts as success. The default -1 means no code was set.
     */
    public boolean isSuccess() {
        return this.code == 0;
    }

    /**
     * Never returns null: when nothing was parsed it gives a fresh default ExtraInfo, which is not
     * stored.
     */
    public ExtraInfo getExtra() {
        return this.extra == null ? new ExtraInfo() : this.extra;
    }

    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        setCode(JsonUtils.getInt(json, "ret"));
        this.message = JsonUtils.getString(json, "msg");
        this.requestId = JsonUtils.getString(json, "req_id");
        JSONObject j = JsonUtils.getJSONObject(json, "extra");
        if (j != null) {
            ExtraInfo extra = new ExtraInfo();
            // Missing keys fall back to the same defaults that ExtraInfo declares.
            extra.adMode = JsonUtils.getInt(j, "ad_mode", -1);
            extra.newsAdMode = JsonUtils.getInt(j, "news_ad_mode", -1);
            extra.abTest = JsonUtils.getString(j, "abtest", null);
            JsonUtils.getString(j, "partner_type", null);
            JsonUtils.getString(j, "open_scene", null);
            extra.searchSuggestEnabled = JsonUtils.getInt(j, "enable_search_suggest", 0);
            this.extra = extra;
        }
    }

    public static class ExtraInfo {
        public int adMode = -1;
        public String abTest;
        public int newsAdMode = -1;
        public int searchSuggestEnabled;
        public String serverAddress;
        public int offsetX = -1;
        public int offsetY = -1;
        public int pollInterval;
    }
}
