package app.core.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The OkHttp client the app's API services start from. */
public final class HttpClientFactory {

    private HttpClientFactory() {
    }

    public static OkHttpClient create(boolean retryOnFailure, boolean followRedirects) {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(retryOnFailure)
                .followRedirects(followRedirects)
                .build();
    }
}
