/*
 * Holds process-wide state for an SDK host app: the Application, the current activity, the parsed
 * start-up config and the attributed buy channel, all reached through instance(). initConfig
 * stores the Application that getContext and readPrefValue rely on, and fills AppConfig from an
 * XML asset once per process. setBuyChannel saves the channel in preferences, reports it, triggers
 * a native refresh and pushes it to AdCallbacks. addAdCallback replays the saved value to
 * callbacks that register late. A TimeoutTask is posted 4 s after the first channel arrives, or
 * after initNetMMC when a channel is already known, and calls notifyResults(-1).
 */
package core.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.vimedia.core.kinetic.api.Constant.CFGCODE;
import com.vimedia.core.kinetic.api.Constant.CFGTYPE;
import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.core.kinetic.config.ADConfig;
import com.vimedia.core.kinetic.jni.ADNative;
import com.vimedia.core.kinetic.jni.CoreNative;
import com.vimedia.core.kinetic.jni.UmengNative;
import com.vimedia.tj.TJManager;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import app.core.singleton.Singleton;
import app.sdk.core.common.util.CodecUtil;
import app.sdk.common.core.utils.MainThreadHandler;
import app.sdk.core.common.util.PrefsUtils;
import sdk.common.core.runtime.config.AdConfigRoot;
import sdk.common.core.runtime.config.AppConfig;
import app.core.module.lib.support.XmlConfig;
import app.oaid.mapping.NameMapping;
import app.track.Tracker;
import sdk.common.core.runtime.notice.ApiResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CoreManager extends Singleton {
    public final AdConfigRoot configStore = new AdConfigRoot();
    public Application application = null;
    public Activity currentActivity = null;
    public Activity fallbackActivity = null;
    /**
     * Gates deactivate: the native inactive call is made only while this is true.
     */
    public boolean isActive = false;
    public boolean userAgreed = false;
    public boolean nativeInited = false;
    public boolean autoMMC = false;
    /**
     * Once-only guard for initNetMMC; it is set before the native call, so a second call returns
     * at once.
     */
    public boolean netInitialized = false;
    public boolean splashShown = false;
    public boolean skipSplash = false;
    public boolean blackFirst = false;
    public ArrayList<ConfigListener> configListeners = new ArrayList<>();
    public ADConfig adConfig = null;
    public XmlConfig adSettings = null;
    public HashMap<String, String> delayTimes = null;
    public boolean companyIndex = false;
    /**
     * Receivers of the buy channel; setBuyChannel notifies each non-null entry, and addAdCallback
     * appends with an immediate replay.
     */
    public Vector<AdCallback> adCallbacks = new Vector<>();
    /**
     * Listeners for notifyResults; the list is emptied only after a status of 1.
     */
    public Vector<ResultListener> resultListeners = new Vector<>();

    /**
     * Receives the stored values of buy_channel_key and buy_channel_key_2, in that order.
     */
    public interface AdCallback {
        void onAdResult(String channel, String subChannel);
    }

    public interface ConfigListener {
        void onConfigResult(CFGTYPE type, CFGCODE code);
    }

    /**
     * Gets the status passed to notifyResults; TimeoutTask sends -1.
     */
    public interface ResultListener {
        void onResult(int result);
    }

    /**
     * The previous key is read before anything is written, so channelId2 tells whether this is the
     * first channel ever stored; that decides both the 4 s timeout and the event name. Empty
     * arguments leave the stored values untouched. Example: markUnmatchedChannel(2) on a fresh
     * install stores "notMatch" in both keys and schedules the timeout. When isBc is on, it sends
     * sdk_b_ch with error_flag "2". It then skips the native refresh and hands "notMatch" to every
     * callback.
     */
    public void setBuyChannel(String channelId, String channelName, int errorFlag) {
        Log.i("core-manager", "setBuyChannel   channel :" + channelId + "  , flag = " + errorFlag);
        String channelId2 = PrefsUtils.getString("buy_channel_key", "");
        if (TextUtils.isEmpty(channelId2) && !TextUtils.isEmpty(channelId)) {
            Log.i("core-manager", "timeoutMMCChange ");
            TimeoutTask timeoutTask = new TimeoutTask(this);
            MainThreadHandler.HANDLER.postDelayed(timeoutTask, 4000L);
        }
        if (!TextUtils.isEmpty(channelId)) {
            PrefsUtils.putString("buy_channel_key", channelId);
        }
        if (!TextUtils.isEmpty(channelName)) {
            PrefsUtils.putString("buy_channel_key_2", channelName);
        }
        Log.i("core-manager", "setBuyChannel   channel :" + channelId + "  , isBC = " + AppConfig.getInstance().isBc);
        if (AppConfig.getInstance().isBc) {
            HashMap hashMap = new HashMap();
            hashMap.put("pid", Utils.get_prjid());
            // error_flag is added whenever the stored value is the notMatch marker, including one
            // stored by an earlier call.
            if (TextUtils.equals(PrefsUtils.getString("buy_channel_key", ""), "notMatch")) {
                hashMap.put("error_flag", "" + errorFlag);
            }
            UmengNative.event(TextUtils.isEmpty(channelId2) ? "sdk_b_ch" : "sdk_b_ch1", hashMap);
        }
        String string = PrefsUtils.getString("buy_channel_key", "");
        // Only a real channel triggers CoreNative.forceUpdateMMData and ADNative.forceUpdateADCfg;
        // an empty value or notMatch skips both.
        if (!TextUtils.isEmpty(string) && !TextUtils.equals(string, "notMatch")) {
            CoreNative.forceUpdateMMData();
            ADNative.forceUpdateADCfg();
        }
        Iterator<AdCallback> it = this.adCallbacks.iterator();
        while (it.hasNext()) {
            AdCallback next = it.next();
            if (next != null) {
                // Values are re-read from preferences, so a call with an empty channelId hands
                // callbacks the channel stored earlier; channelName is the fallback only when a
                // key was never stored.
                next.onAdResult(PrefsUtils.getString("buy_channel_key", channelName), PrefsUtils.getString("buy_channel_key_2", channelName));
            }
        }
    }

    /**
     * Prefers currentActivity, falls back to fallbackActivity, and returns null when both are
     * unset.
     */
    public Activity getActivity() {
        Activity activity = this.currentActivity;
        return activity != null ? activity : this.fallbackActivity;
    }

    /**
     * application and the Utils context are updated on every call. The XML is parsed at most once
     * per process, because loaded is set before parsing, even if parsing then fails.
     */
    public void initConfig(Application application) {
        this.application = application;
        Utils.setContext(application);
        AppConfig appConfig = AppConfig.getInstance();
        if (appConfig.loaded) {
            return;
        }
        appConfig.loaded = true;
        // Any read, decode or parse failure jumps to the empty catch below; fields already
        // assigned keep their values and later calls do not retry.
        try {
            String stringValue = NameMapping.getDefault().translate("ConfigVigame.xml");
            InputStream openRawResource = null;
            // A translated name that differs from the plain one selects the encoded asset; an
            // empty or unchanged translation opens ConfigVigame.xml directly.
            if (!TextUtils.isEmpty(stringValue) && !stringValue.equals("ConfigVigame.xml")) {
                InputStreamReader inputStreamReader = new InputStreamReader(application.getAssets().open(stringValue));
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                StringBuffer stringBuffer = new StringBuffer();
                // Lines are joined without separators before decoding, so line breaks in the asset
                // are dropped.
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    stringBuffer.append(readLine);
                }
                bufferedReader.close();
                // A config stored under a mapped asset name is decoded twice before parsing
                String decode = new String(CodecUtil.decode(stringBuffer.toString()));
                String decode2 = new String(CodecUtil.decode(decode));
                Log.i("ConfigVigame", "config data->" + decode2);
                openRawResource = new ByteArrayInputStream(decode2.getBytes("UTF-8"));
            } else {
                openRawResource = application.getAssets().open("ConfigVigame.xml");
            }
            DocumentBuilderFactory newInstance = DocumentBuilderFactory.newInstance();
            Document parse = newInstance.newDocumentBuilder().parse(openRawResource);
            Element documentElement = parse.getDocumentElement();
            if (documentElement != null) {
                NodeList childNodes = documentElement.getChildNodes();
                if (childNodes != null) {
                    for (int i = 0; i < childNodes.getLength(); i++) {
                        Node item = childNodes.item(i);
                        // Type 1 is Node.ELEMENT_NODE. Only direct element children of the root
                        // are stored, keyed by tag name with their full text content; text and
                        // comment nodes between them are skipped.
                        if (item.getNodeType() == 1) {
                            appConfig.configMap.put(item.getNodeName(), item.getTextContent());
                        }
                    }
                }
                String stringValue2 = appConfig.getString("ScreenOrientation", "");
                // Only "landscape", in any case, gives 0; any other value, including a missing
                // key, gives 1.
                appConfig.screenOrientation = !stringValue2.equalsIgnoreCase("landscape") ? 1 : 0;
                // Each boolean key passes the field's current value to getBoolean as the fallback.
                appConfig.debug = appConfig.getBoolean(appConfig.getString("Debug", ""), appConfig.debug);
                appConfig.gameOpenActivity = appConfig.getString("GameOpenActivity", "");
                appConfig.splashFile = appConfig.getString("SplashFile", "");
                appConfig.getString("Company", "");
                appConfig.isSdk = appConfig.getBoolean(appConfig.getString("IsSDK", ""), appConfig.isSdk);
                appConfig.withSplashAd = appConfig.getBoolean(appConfig.getString("WithSplashAD", ""), appConfig.withSplashAd);
                appConfig.noSplash = appConfig.getBoolean(appConfig.getString("NoSplash", ""), appConfig.noSplash);
                appConfig.blackFirst = appConfig.getBoolean(appConfig.getString("BlackFirst", ""), appConfig.blackFirst);
                appConfig.fixSpecialScreen = appConfig.getBoolean(appConfig.getString("FixSpecialScreen", ""), appConfig.fixSpecialScreen);
                appConfig.showCopyright = appConfig.getBoolean(appConfig.getString("Copyright", ""), appConfig.showCopyright);
                appConfig.autoFullScreen = appConfig.getBoolean(appConfig.getString("AutoFullScreen", ""), appConfig.autoFullScreen);
                appConfig.getInt(appConfig.getString("SplashTime", ""), 3000);
                appConfig.delayTimes = appConfig.getInt(appConfig.getString("APPDelayTime", ""), AppConfig.getInstance().delayTimes);
                appConfig.getInt(appConfig.getString("DelaySplashAD", ""), 0);
                appConfig.companyIndex = appConfig.getInt(appConfig.getString("CompanyIndex", ""), 0);
                appConfig.getInt(appConfig.getString("AutoProtocol", ""), -1);
                appConfig.getBoolean(appConfig.getString("IgnorePermissionActivity", ""), false);
                appConfig.healthEnable = appConfig.getBoolean(appConfig.getString("HealthEnable", ""), appConfig.healthEnable);
                appConfig.healthMsgEnable = appConfig.getBoolean(appConfig.getString("HealthMsgEnable", ""), appConfig.healthMsgEnable);
                appConfig.copyrightPerson = appConfig.getString("CopyrightPerson", "");
                appConfig.copyrightNum = appConfig.getString("CopyrightNum", "");
                appConfig.publicationNum = appConfig.getString("PublicationNum", "");
                appConfig.publicationPerson = appConfig.getString("PublicationPerson", "");
                appConfig.registeredNum = appConfig.getString("RegisteredNum", "");
                String stringValue3 = appConfig.getString("HealthColor", "");
                // The hex value is parsed as a long, then cut to 32 bits, so eight digits above
                // 7FFFFFFF still fit: "FF000000" gives 4278190080L and then -16777216, the same as
                // the empty-key default. A non-hex value throws and ends parsing here.
                appConfig.healthColor = TextUtils.isEmpty(stringValue3) ? -16777216 : (int) Long.parseLong(stringValue3, 16);
                appConfig.healthBottom = appConfig.getInt(appConfig.getString("HealthBottom", ""), -1);
                appConfig.isBc = appConfig.getBoolean(appConfig.getString("IsBC", ""), appConfig.isBc);
                appConfig.adTest = appConfig.getBoolean(appConfig.getString("ADTest", ""), appConfig.adTest);
                appConfig.hideUpdateWin = appConfig.getBoolean(appConfig.getString("HideUpdateWin", ""), appConfig.hideUpdateWin);
                appConfig.policyUrl = appConfig.getString("PolicyUrl", "");
                appConfig.agreementUrl = appConfig.getString("AgreementUrl", "");
                appConfig.getInt(appConfig.getString("AgeLimit", ""), 0);
                appConfig.getString("AgeDes", "");
                if (appConfig.getString("Permissions", null) != null) {
                    String stringValue4 = appConfig.getString("Permissions", "");
                    if (!TextUtils.isEmpty(stringValue4)) {
                        stringValue4.split(",");
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Tells native code the app is inactive, but only while isActive is true; isActive itself is
     * left unchanged.
     */
    public void deactivate() {
        if (this.isActive) {
            CoreNative.nativeSetActive(0);
            Log.i("core-manager", "nativeSetActive :0");
        }
    }

    /**
     * Starts the native net module once. When a buy channel is already known, the same 4 s
     * TimeoutTask used by setBuyChannel is posted to the main-thread handler.
     */
    public final void initNetMMC() {
        if (this.netInitialized) {
            return;
        }
        this.netInitialized = true;
        CoreNative.nativeInitNetMMC();
        if (!TextUtils.isEmpty(Utils.getBuyChannel())) {
            Log.i("core-manager", "timeoutMMCChange ");
            TimeoutTask timeoutTask = new TimeoutTask(this);
            MainThreadHandler.HANDLER.postDelayed(timeoutTask, 4000L);
        }
    }

    /**
     * Returns the shared instance kept by Singleton for this class.
     */
    public static CoreManager instance() {
        return (CoreManager) Singleton.getInstance(CoreManager.class);
    }

    /**
     * Stores the notMatch marker only when Utils.getNormalBuyID is empty.
     */
    public void markUnmatchedChannel(int errorFlag) {
        if (TextUtils.isEmpty(Utils.getNormalBuyID())) {
            setBuyChannel("notMatch", "notMatch", errorFlag);
        }
    }

    /**
     * Falls back to application when there is no current activity, or when it is destroyed or
     * finishing, so callers never get an activity being torn down; initConfig sets application.
     */
    public Context getContext() {
        Activity activity = this.currentActivity;
        return (activity == null || activity.isDestroyed() || this.currentActivity.isFinishing()) ? this.application : this.currentActivity;
    }

    /**
     * Does nothing when neither activity is set.
     */
    public void showDialog(String title, String message) {
        if (getActivity() != null) {
            ApiResult.getInstance().show(getActivity(), title, message, "");
        }
    }

    /**
     * Returns the text of the first element named key anywhere in files/VigamePrefs.xml, in
     * document order. It returns null when the tag is absent or the file is missing or unparsable.
     * application must be set first, since the path is built outside the try.
     */
    public final String readPrefValue(String key) {
        String path = this.application.getFilesDir().getAbsolutePath() + File.separator + "VigamePrefs.xml";
        File file = new File(path);
        DocumentBuilderFactory newInstance = DocumentBuilderFactory.newInstance();
        try {
            Element documentElement = newInstance.newDocumentBuilder().parse(new FileInputStream(file)).getDocumentElement();
            NodeList elementsByTagName = documentElement.getElementsByTagName(key);
            Node item = elementsByTagName.item(0);
            if (item != null) {
                return item.getTextContent();
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A null callback is ignored. A new callback is told the stored channel right away when one
     * exists, so registering after setBuyChannel still delivers it; a missing second key arrives
     * as an empty string.
     */
    public void addAdCallback(AdCallback adCallback) {
        if (adCallback != null) {
            this.adCallbacks.add(adCallback);
            if (!TextUtils.isEmpty(PrefsUtils.getString("buy_channel_key", ""))) {
                adCallback.onAdResult(PrefsUtils.getString("buy_channel_key", ""), PrefsUtils.getString("buy_channel_key_2", ""));
            }
        }
    }

    /**
     * Calls each non-null listener with status and swallows any Throwable, so one failing listener
     * does not stop the rest. Only status 1 clears the list; after the -1 from TimeoutTask,
     * listeners stay registered and can be notified again.
     */
    public final void notifyResults(int status) {
        Iterator<ResultListener> it = this.resultListeners.iterator();
        while (it.hasNext()) {
            ResultListener next = it.next();
            if (next != null) {
                try {
                    next.onResult(status);
                } catch (Throwable th) {
                }
            }
        }
        if (status == 1) {
            this.resultListeners.clear();
        }
    }

    /** An event the SDK's reporting module hands on: counted by the statistics SDK and told to the app's tracker. */
    public void onEvent(String eventId, String label, HashMap<String, Object> values) {
        UmengNative.event(eventId, values);
        Tracker.instance().onEvent();
    }

    public void onEventDur(String eventId, String label, int duration, HashMap<String, Object> values) {
        onEvent(eventId, label, values);
    }

    public void onTJEventHandler2(int eventId, String eventInfo, TJManager.TJEventHandler handler) {
        Log.i("core-manager", "onTJEventHandler " + eventId + " " + eventInfo);
    }
}
