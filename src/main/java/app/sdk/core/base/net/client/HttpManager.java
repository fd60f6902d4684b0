package app.sdk.core.base.net.client;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import app.net.interceptors.SaltSigningInterceptor;
import app.net.interceptors.UserAgentInterceptor;
import okhttp3.OkHttpClient;

/**
 * The content SDK's one HTTP client and the main-thread handler its requests deliver on. Its requests carry the
 * SDK's user agent, and the bodies of those with a "Salt" header go encrypted (SaltSigningInterceptor).
 */
public class HttpManager {
    private static volatile HttpManager instance;

    public final OkHttpClient client;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HttpManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(UserAgentInterceptor.INSTANCE)
                .addInterceptor(SaltSigningInterceptor.INSTANCE)
                .build();
    }

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }
}
