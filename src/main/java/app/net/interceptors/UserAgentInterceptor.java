/*
 * Replaces the User-Agent header of every request, then adds extra headers from
 * LocalStore.configMap. The agent string is built once and cached in the shared
 * JsonUtils.userAgent field: the platform WebView default, or the http.agent system property if
 * that fails, followed by fixed library tokens, with control and non-ASCII characters escaped.
 * Later requests reuse the cached value without rebuilding it.
 */
package app.net.interceptors;

import android.text.TextUtils;
import android.webkit.WebSettings;

import java.io.IOException;
import java.util.Map;

import app.monitor.core.json.JsonUtils;
import app.session.LocalStore;
import app.util2.AppContextHolder;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {
    public static UserAgentInterceptor INSTANCE = new UserAgentInterceptor();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        builder.removeHeader("User-Agent");
        // Default that is replaced by the cached agent whenever JsonUtils.userAgent is non-null.
        String userAgent = "okhttp/3.9.1";
        if (TextUtils.isEmpty(JsonUtils.userAgent)) {
            String ua = null;
            try {
                // Any failure here leaves ua null and moves on to the system property.
                ua = WebSettings.getDefaultUserAgent(AppContextHolder.context);
            } catch (Throwable ignored) {
                // fall back to the system property below
            }
            if (TextUtils.isEmpty(ua)) {
                try {
                    ua = System.getProperty("http.agent");
                } catch (Throwable ignored) {
                    ua = "unknow";
                }
            }
            StringBuilder sb = new StringBuilder();
            // If both lookups give null, StringBuilder appends the text null, so the agent still
            // ends with the library tokens.
            sb.append(ua);
            sb.append(" ");
            sb.append("okhttp/3.9.1");
            sb.append(" ");
            String str = "dpsdk";
            sb.append(str);
            sb.append("/");
            sb.append("2.9.1.8");
            ua = sb.toString();
            try {
                // escape characters that are not allowed in a header value
                StringBuilder sb2 = new StringBuilder();
                int len = ua.length();
                int i = 0;
                while (i < len) {
                    char ch = ua.charAt(i);
                    if (ch <= 31 || ch >= 127) {
                        sb2.append(String.format("\\u%04x", new Object[]{Integer.valueOf(ch)}));
                    } else {
                        sb2.append(ch);
                    }
                    i++;
                }
                ua = sb2.toString();
            } catch (Throwable ignored) {
                // keep the unescaped value
            }
            JsonUtils.userAgent = ua;
        }
        if (JsonUtils.userAgent != null) {
            userAgent = JsonUtils.userAgent;
        }
        // trim() drops surrounding spaces, e.g. an empty platform agent would otherwise leave a
        // leading space.
        builder.addHeader("User-Agent", userAgent.trim());
        // Entries with an empty key or value are skipped; addHeader appends, so a key already on
        // the request gets a second value instead of replacing the first.
        Map<String, String> headMap = LocalStore.configMap;
        if (headMap != null && !headMap.isEmpty()) {
            for (Map.Entry<String, String> entry : headMap.entrySet()) {
                String key = entry.getKey();
                String val = entry.getValue();
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(val)) {
                    builder.addHeader(key, val);
                }
            }
        }
        return chain.proceed(builder.build());
    }
}
