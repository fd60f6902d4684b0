/*
 * Obtains an access token from the server, stores it with its expiry and user fields, and then
 * drives SDK start-up. requestToken asks the video API for a token. On success it calls saveToken
 * and then initSdkModules(true). On failure it retries once for code 1 and otherwise calls
 * initSdkModules(false). initSdkModules reports the outcome reflectively, may initialise red,
 * restores remote settings and the channel list, requests ad-site config and triggers draw
 * preloads. getToken and getAccessToken return the cached token, falling back to preferences.
 */
package app.session;

import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.proguard.by.y_2;

import java.util.Map;

import app.red.RedState;
import app.util2.AdLog;
import app.util2.ApiKeyUtil;
import app.util2.PreferenceStore;
import app.log.util.LogHelper;
import app.monitor.core.json.JsonUtils;
import ad.feed.material.DynamicModel;
import ad.feed.material.TimedEvent;
import app.settings.remote.DisplayConfig;
import app.settings.remote.RemoteSettings;
import app.cache.store2.CacheManager;
import app.cache.store2.CacheRegistry;
import app.cache.store2.AdPlayHelper;
import ad.request.VideoApi;
import ad.request.ResultCallback;
import app.feed.callback.ApiCallback;
import app.feed.callback.CommonUtils;
import app.net.interceptors.NetworkRequest;
import app.model.response.TitledResponse;

import org.json.JSONObject;

public class TokenManager {
   /**
    * Volatile so the double-checked lock in getInstance publishes a fully built instance to other
    * threads.
    */
   public static volatile TokenManager instance;
   /**
    * Backing store for the keys tk, ti, uid, ut and did written by saveToken.
    */
   public PreferenceStore prefs = PreferenceStore.of("DPSdk-token", 0);
   public String token;
   /**
    * Absolute expiry in epoch milliseconds, set by saveToken.
    */
   public long tokenExpireTime;
   public String userId;
   public int userType;
   /**
    * Only incremented in onFail; once it reaches 1, later code-1 failures go straight to
    * initSdkModules(false).
    */
   public int retryCount = 0;

   /**
    * The second null check inside the lock stops two threads that both saw null from each creating
    * an instance.
    */
   public static TokenManager getInstance() {
      if (instance == null) {
         synchronized (TokenManager.class) {
            if (instance == null) {
               instance = new TokenManager();
            }
         }
      }
      return instance;
   }

   // Runs the SDK start-up steps once the token request has finished.
   public final void initSdkModules(boolean fromServer) {
      // Passes fromServer to DPInitProxy.setTokenResult by reflection; any Throwable is logged, so
      // the remaining start-up steps still run.
      try {
         y_2 reflector = y_2.oooOo000("com.bytedance.sdk.dp.DPInitProxy");
         reflector.oO0OoOO("setTokenResult", boolean.class);
         Object[] args = {fromServer};
         reflector.ooOoo(reflector.oooOo000, args);
      } catch (Throwable t) {
         AdLog.log("RInitHelper", "setTokenResult reflect error: ", t);
      }

      boolean redReady = RedState.isRedAvailable();
      boolean alreadyInited = RedState.isRedInited();
      DPSdkConfig.LuckConfig luckConfig = DevicePrivacy.luckConfig;
      // A null luck config counts as disabled.
      boolean luckEnabled = luckConfig != null && luckConfig.mEnableLuck;

      LogHelper.logBooleanThrowable(
              new StringBuilder().append("red init start: ").append(redReady).append(", ").append(alreadyInited).append(", "),
              luckEnabled,
              "RRedHelper",
              null
      );

      // Red init runs only when red is available, not yet inited, and luck is enabled.
      if (redReady && !alreadyInited && luckEnabled) {
         try {
            y_2 reflector = y_2.oooOo000("com.bytedance.sdk.dp.DPRedBridge");
            reflector.oO0OoOO("init");
            Object[] args = new Object[0];
            reflector.ooOoo(reflector.oooOo000, args);
            // Set only after the reflective init returns without throwing, so a failed attempt
            // leaves it unchanged.
            RedState.redInitialized = true;
         } catch (Throwable t) {
            AdLog.logError("RRedHelper", "red init error: ", t);
         }
      }

      AdLog.log("RRedHelper", LogHelper.newBuilderOf("red init: ").append(RedState.redInitialized).toString(), null);

      DisplayConfig manager = DisplayConfig.getInstance();
      RemoteSettings settings = manager.remoteSettings;
      // Restores the last update time before any cached config is applied.
      settings.updateTime = settings.prefs.preferences.getLong("update_time", 0L);

      // Fills itemList with the built-in channels, each a display label paired with its category
      // key such as news_tech, in this order.
      LogHelper.addPairToList("推荐", "__all__", settings.itemList);
      LogHelper.addPairToList("视频", "video", settings.itemList);
      LogHelper.addPairToList("热点", "news_hot", settings.itemList);
      LogHelper.addPairToList("社会", "news_society", settings.itemList);
      LogHelper.addPairToList("娱乐", "news_entertainment", settings.itemList);
      LogHelper.addPairToList("科技", "news_tech", settings.itemList);
      LogHelper.addPairToList("懂车帝", "news_car", settings.itemList);
      LogHelper.addPairToList("财经", "news_finance", settings.itemList);
      LogHelper.addPairToList("军事", "news_military", settings.itemList);
      LogHelper.addPairToList("体育", "news_sports", settings.itemList);
      LogHelper.addPairToList("宠物", "news_pet", settings.itemList);
      LogHelper.addPairToList("人文", "news_culture", settings.itemList);
      LogHelper.addPairToList("国际", "news_world", settings.itemList);
      LogHelper.addPairToList("时尚", "news_fashion", settings.itemList);
      LogHelper.addPairToList("游戏", "news_game", settings.itemList);
      LogHelper.addPairToList("旅游", "news_travel", settings.itemList);
      LogHelper.addPairToList("历史", "news_history", settings.itemList);
      LogHelper.addPairToList("探索", "news_discovery", settings.itemList);
      LogHelper.addPairToList("美食", "news_food", settings.itemList);
      LogHelper.addPairToList("养生", "news_regimen", settings.itemList);
      LogHelper.addPairToList("健康", "news_health", settings.itemList);
      LogHelper.addPairToList("育儿", "news_baby", settings.itemList);
      LogHelper.addPairToList("故事", "news_story", settings.itemList);
      LogHelper.addPairToList("美文", "news_essay", settings.itemList);
      LogHelper.addPairToList("教育", "news_edu", settings.itemList);
      LogHelper.addPairToList("房产", "news_house", settings.itemList);
      LogHelper.addPairToList("职场", "news_career", settings.itemList);
      LogHelper.addPairToList("摄影", "news_photography", settings.itemList);
      LogHelper.addPairToList("动漫", "news_comic", settings.itemList);
      LogHelper.addPairToList("星座", "news_astrology", settings.itemList);

      // An absent or empty stored config skips this block.
      String raw = settings.prefs.preferences.getString("cfg_data", "");
      if (!TextUtils.isEmpty(raw)) {
         try {
            // Flag 0 is Base64.DEFAULT; if decoding throws, raw keeps the undecoded text and is
            // still tried as JSON.
            raw = new String(Base64.decode(raw, 0));
         } catch (Throwable ignored) {
         }

         JSONObject json = JsonUtils.toJsonObject(raw);
         // Text that does not parse as a JSON object is ignored, leaving settings unchanged.
         if (json != null) {
            settings.applyConfig(false, null, CommonUtils.parseAppConfig(json));
         }
      }

      // Runs after the cached config has been applied to settings.
      manager.loader.load();

      CacheManager.getInstance();
      // Ad-site config is requested only when a dynamic model with a non-empty init site id
      // exists; otherwise the reason for skipping is logged.
      DynamicModel model = DevicePrivacy.dynamicModel;
      if (model == null) {
         AdLog.log("DynamicLoader", "sDynamicModel=null, not need update", null);
      } else if (TextUtils.isEmpty(model.initSiteId)) {
         AdLog.log("DynamicLoader", "sDynamicModel.mInitSiteId=null, not need update", null);
      } else {
         String[] siteIds = new String[]{DevicePrivacy.dynamicModel.initSiteId};
         CacheRegistry registry = CacheRegistry.getInstance();
         VideoApi.getInstance();
         AdPlayHelper helper = new AdPlayHelper(registry);
         NetworkRequest request = new NetworkRequest();
         request.url = LogHelper.appendKeyword(new StringBuilder(), "/config/ad_site/v3/");
         request.addHeader("Content-Type", "application/x-www-form-urlencoded");
         request.addHeader("Salt", ApiKeyUtil.getSalt());
         Map<String, String> params = CommonUtils.buildRequestParams();
         StringBuilder builder = new StringBuilder();
         // With a single site id the loop appends only that id and no comma, so site_ids equals
         // the init site id.
         for (int i = 0; i < 1; i++) {
            builder.append(siteIds[i]);
            if (i < 0) {
               builder.append(",");
            }
         }
         String joined = builder.toString();
         params.put("site_ids", joined);
         request.params = params;
         // The response is handled by ApiCallback around helper, which was built on the cache
         // registry.
         request.postRequest(new ApiCallback(helper));
      }

      // This preload runs only for a server-issued token with preloadDraw on, while drawPreload2
      // below runs on every call whatever the token outcome.
      if (fromServer && DevicePrivacy.preloadDraw) {
         try {
            y_2 reflector = y_2.oooOo000("com.bytedance.sdk.dp.DPInitProxy");
            reflector.oO0OoOO("drawPreload");
            Object[] args = new Object[0];
            reflector.ooOoo(reflector.oooOo000, args);
         } catch (Throwable t) {
            AdLog.log("RInitHelper", "drawPreload reflect error: ", t);
         }
      }

      try {
         y_2 reflector = y_2.oooOo000("com.bytedance.sdk.dp.DPInitProxy");
         reflector.oO0OoOO("drawPreload2");
         Object[] args = new Object[0];
         reflector.ooOoo(reflector.oooOo000, args);
      } catch (Throwable t) {
         AdLog.log("RInitHelper", "drawPreload2 reflect error: ", t);
      }
   }

   /**
    * Lazily loads from key tk when the in-memory token is null or empty; returns null if none was
    * ever saved, and expiry is not checked here.
    */
   public String getToken() {
      if (TextUtils.isEmpty(this.token)) {
         this.token = this.prefs.preferences.getString("tk", null);
      }
      return this.token;
   }

   public void requestToken() {
      // Both callbacks end in initSdkModules unless a retry is started, so start-up follows every
      // finished request.
      VideoApi.getInstance().registerAccessToken(new ResultCallback() {
         @Override public void onSuccess(Object result) {
            TitledResponse response = (TitledResponse)result;
            AdLog.log("TokenHelper", "token success from server", (Throwable)null);
            TokenManager.this.saveToken(response);
            TokenManager.this.initSdkModules(true);
         }

         @Override public void onFail(int code, String message, Object result) {
            LogHelper.logThrowable(message,
                    LogHelper.newBuilderConcatInt("token failure: ", code, ", "),
                    "TokenHelper",
                    (Throwable)null
            );
            // Retries once on error code 1 before giving up.
            if (code == 1) {
               // Example: the first code-1 failure raises retryCount from 0 to 1 and re-requests;
               // a second code-1 failure sees 1, which is not below 1, and falls through to
               // initSdkModules(false).
               if (TokenManager.this.retryCount < 1) {
                  TokenManager manager = TokenManager.this;
                  manager.retryCount++;
                  TokenManager.this.requestToken();
                  // Returning skips initSdkModules here, so start-up runs from the retried
                  // request's callback instead.
                  return;
               }
            }

            TokenManager.this.initSdkModules(false);
         }
      });
   }

   public void saveToken(TitledResponse response) {
      // A null response leaves all fields and preferences unchanged.
      if (response == null) {
         return;
      }

      TimedEvent data = response.data;
      this.token = data.eventName;
      long now = System.currentTimeMillis();
      // The code treats this value as seconds until expiry and scales it by 1000 below.
      long expiresInSeconds = data.timestampMillis;
      // Example: 7200 seconds with now at 1,000,000 ms gives an expiry of 7,201,000 ms.
      this.tokenExpireTime = 1000L * expiresInSeconds + now;
      this.userId = data.payload;
      this.userType = data.code;
      // Each value is written with its own apply(), so the writes are separate asynchronous
      // commits; did stores the response title, which is not kept in a field.
      this.prefs.preferences.edit().putString("tk", this.token).apply();
      this.prefs.preferences.edit().putLong("ti", this.tokenExpireTime).apply();
      this.prefs.preferences.edit().putString("uid", this.userId).apply();
      this.prefs.preferences.edit().putInt("ut", this.userType).apply();
      this.prefs.preferences.edit().putString("did", response.title).apply();
   }

   /** The token under the name the news related list's request reads it by. */
   public String getAccessToken() {
      return getToken();
   }
}
