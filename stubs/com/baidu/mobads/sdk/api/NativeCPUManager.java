// Stand-in for Baidu's ad and content SDK (com.baidu.mobads.sdk.api): loads pages of its content feed. Baidu's service
// can't be reached here: the system property "baidu.cpu.base" names its replacement (standin.feed.FeedServer, path
// cpu/<channel>?page=), whose items come back as CpuData; without the property each load answers an empty page at once.
// A load asked for on the main thread runs on a worker and answers on the main thread; one asked for on another thread
// runs and answers there (a background load never waits on a main-thread message that a test may not run).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);
        void onAdError(String message, int code);
        void onDisLikeAdClick(int position, String reason);
        void onExitLp();
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpCustomEventCallBack(HashMap<String, Object> data);
    }

    public static final String BASE_URL_PROPERTY = "baidu.cpu.base";

    private final String appSid;
    private final CPUAdListener listener;
    private int timeoutMillis = 10000;

    public NativeCPUManager(Context context, String appSid, CPUAdListener listener) {
        this.appSid = appSid;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) { }
    public void setRequestTimeoutMillis(int millis) { timeoutMillis = millis; }

    public void loadAd(int page, int channelId, boolean showAd) {
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (base == null) {
            listener.onAdLoaded(new ArrayList<>());
            return;
        }
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        Handler handler = new Handler(Looper.getMainLooper());
        java.util.function.Consumer<Runnable> main = onMain ? handler::post : Runnable::run;
        Runnable load = () -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(base + "/cpu/" + channelId + "?page=" + page
                        + "&appsid=" + appSid).openConnection();
                connection.setConnectTimeout(timeoutMillis);
                connection.setReadTimeout(timeoutMillis);
                int code = connection.getResponseCode();
                if (code != 200) {
                    main.accept(() -> listener.onAdError("http " + code, code));
                    return;
                }
                List<CpuData> items;
                try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                    items = new Gson().fromJson(reader, new TypeToken<List<CpuData>>() { }.getType());
                }
                List<IBasicCPUData> list = new ArrayList<>(items);
                main.accept(() -> listener.onAdLoaded(list));
            } catch (Exception e) {
                main.accept(() -> listener.onAdError(String.valueOf(e.getMessage()), -1));
            }
        };
        if (onMain) new Thread(load, "cpu-feed").start(); else load.run();
    }
}
