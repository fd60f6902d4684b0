/*
 * Rewrites POST requests whose Salt header is non-empty: the body is copied out, encrypted with a
 * key derived from that header, Base64-encoded and sent as the new body under the original content
 * type, and a partner query parameter is added when the URL lacks a usable one. After the call
 * proceeds, a positive timestamp response header updates the shared ServerClock offset and its
 * stored preference. A response whose Salt header is non-empty has its body read fully,
 * Base64-decoded and decrypted with the key derived from the response's own Salt value. One shared
 * instance is exposed through INSTANCE.
 */
package app.net.interceptors;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.monitor.core.json.JsonUtils;
import app.session.DevicePrivacy;
import app.session.ServerClock;
import app.util2.ApiKeyUtil;
import okhttp3.internal.Util;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okio.BufferedSource;
import okio.Buffer;

/**
 * Encrypts POST bodies of requests that carry a "Salt" header and decrypts
 * responses that carry one.
 */
public class SaltSigningInterceptor implements Interceptor {
    public static volatile SaltSigningInterceptor INSTANCE = new SaltSigningInterceptor();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if ("POST".equalsIgnoreCase(request.method())) {
            String sid = request.header("Salt");
            if (!TextUtils.isEmpty(sid)) {
                RequestBody requestBody = request.body();
                // The whole body is serialized into memory; the original body object is kept
                // because its content type and, for forms, its fields are still needed below.
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                byte[] bodyData = buffer.readByteArray();
                String key = ApiKeyUtil.deriveKey(sid);
                byte[] encodeContent = JsonUtils.encrypt(bodyData, key);
                // Flag 0 is Base64.DEFAULT, so the encoded string includes line breaks every 76
                // characters.
                String encodeData = Base64.encodeToString(encodeContent, 0);
                HttpUrl httpUrl = request.url();
                // value stays null unless the URL already carries a query parameter named exactly
                // partner; the name match is case-sensitive.
                String value = null;
                int querySize = httpUrl.querySize();
                // A URL without a query gets a partner pair.
                if (querySize > 0) {
                    int size = querySize;
                    // each query parameter by index
                    for (int i = 0; i < size; i++) {
                        if ("partner".equals(httpUrl.queryParameterName(i))) {
                            value = httpUrl.queryParameterValue(i);
                            break;
                        }
                    }
                }
                // Runs when no partner parameter was found or its value is empty, whether or not
                // the URL has other parameters; a form field named partner in any letter case with
                // a non-empty value takes precedence over DevicePrivacy.partner.
                if (TextUtils.isEmpty(value)) {
                    HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
                    String partnerValue = DevicePrivacy.partner;
                    try {
                        if (requestBody instanceof FormBody) {
                            FormBody body = (FormBody) requestBody;
                            int size = body.size();
                            for (int i = 0; i < size; i++) {
                                if ("partner".equalsIgnoreCase(body.encodedName(i)) && !TextUtils.isEmpty(body.encodedValue(i))) {
                                    partnerValue = body.encodedValue(i);
                                    break;
                                }
                            }
                        }
                    } catch (Throwable ignored) {
                        // fall back to the default partner
                    }
                    urlBuilder.addQueryParameter("partner", partnerValue);
                    httpUrl = urlBuilder.build();
                }
                // Only now is the body replaced, since the form fields above are read from the
                // original one; the Base64 text is sent under the original content type, so a form
                // type stays even though the payload is no longer form-encoded.
                RequestBody requestBody2 = RequestBody.create(requestBody.contentType(), encodeData);
                Request.Builder builder = request.newBuilder();
                builder.url(httpUrl);
                builder.method("POST", requestBody2);
                request = builder.build();
            }
        }
        Response response2 = chain.proceed(request);
        try {
            String timestampStr = response2.header("timestamp");
            // A missing header parses as 0 and skips the update; a non-numeric one throws
            // NumberFormatException, which the catch below absorbs.
            long serverTimer = Long.valueOf(timestampStr != null ? timestampStr : "0").longValue();
            if (serverTimer > 0) {
                // offset between server and local clock in milliseconds
                long diff = (1000 * serverTimer) - System.currentTimeMillis();
                ServerClock clock = ServerClock.instance;
                clock.timeDiff = diff;
                // The same offset is stored under time_diff; apply() writes it asynchronously.
                clock.prefs.preferences.edit().putLong("time_diff", diff).apply();
            }
        } catch (Throwable ignored) {
            // a missing or malformed timestamp leaves the offset unchanged
        }
        String sid2 = response2.header("Salt");
        if (!TextUtils.isEmpty(sid2)) {
            ResponseBody responseBody = response2.body();
            long contentLength = responseBody.contentLength();
            // An unknown length is -1 and passes this check; only lengths above Integer.MAX_VALUE
            // are rejected, because the body must fit in one byte array.
            if (contentLength <= Integer.MAX_VALUE) {
                BufferedSource source = responseBody.source();
                byte[] raw;
                try {
                    raw = source.readByteArray();
                } finally {
                    // The source is closed whether or not reading succeeds, so the original body
                    // is released before it is replaced.
                    Util.closeQuietly(source);
                }
                // A known length must equal the bytes actually read; -1 skips the comparison.
                if (contentLength != -1 && contentLength != raw.length) {
                    throw new IOException("Content-Length (" + contentLength + ") and stream length (" + raw.length + ") disagree");
                }
                byte[] decodeData = Base64.decode(raw, 0);
                byte[] decrypt = JsonUtils.decrypt(decodeData, ApiKeyUtil.deriveKey(sid2));
                MediaType contentType = responseBody.contentType();
                Buffer buffer2 = new Buffer();
                buffer2.write(decrypt);
                // The new body reports the decrypted length and reuses the original content type.
                ResponseBody decryptedBody = ResponseBody.create(contentType, decrypt.length, buffer2);
                Response.Builder responseBuilder = response2.newBuilder();
                responseBuilder.body(decryptedBody);
                response2 = responseBuilder.build();
            } else {
                throw new IOException("Cannot buffer entire body for content length: " + contentLength);
            }
        }
        return response2;
    }
}
