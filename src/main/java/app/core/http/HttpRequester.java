/*
 * Sends blocking GET requests through a single OkHttp client, built with a 60-second connect
 * timeout, the option timeouts and no proxy. Each call copies the status code, message and body
 * text into an HttpResponse2, and a failure leaves that object's defaults rather than throwing.
 */
package app.core.http;

import java.net.Proxy;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpRequester {

    public HttpOptions options = new HttpOptions();

    public OkHttpClient client;

    public HttpRequester() {
        this.client = new OkHttpClient();
        // The builder starts from the default client's settings and its result replaces that
        // client, so option timeouts changed after construction never reach it.
        OkHttpClient.Builder builder = this.client.newBuilder();
        builder.connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(options.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(options.writeTimeout, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY);
        this.client = builder.build();
    }

    public HttpResponse2 get2(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        Headers.Builder headersBuilder = new Headers.Builder();
        Set<String> keys = options.headers.keySet();
        for (String key : keys) {
            headersBuilder.add(key, options.headers.get(key));
        }
        // Added after the configured headers, so it is sent alongside any Connection value they
        // hold.
        headersBuilder.add("Connection", "close");
        Request request = builder.headers(headersBuilder.build()).get().build();
        Response rsp;
        HttpResponse2 result = new HttpResponse2();
        try {
            rsp = this.client.newCall(request).execute();
            result.code = rsp.code();
            result.message = rsp.message();
            result.body = rsp.body().string();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
