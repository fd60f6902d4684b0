package app.net.interceptors;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.monitor.core.codec.JsonUtils;
import app.session.DevicePrivacy;
import app.session.ServerClock;
import app.util2.ApiKeyUtil;
import ooOoo.ooOO0oO.o0OoOo.oooOo000.oO0OoOO.o00oOOOO.ooOoo_2;
import ooOoo.ooOO0oO.o0OoOo.oooOo000.oO0OoOO.oo00OO0.oO0OoOO;
import app.tree.ref.O0000O0O;
import app.tree.ref.O000OOOO;
import app.tree.ref.OOO0O00;
import app.tree.ref.o0OoO000;
import app.tree.ref.oO000OoO;
import app.tree.ref.oOoo0o0;
import app.tree.ref.oOooooOO;
import app.tree.ref.oo0oOo0;
import app.tree.ref.oo0oOoo0;
import ooOoo.ooOO0oO.o0OoOo.oooOo000.oO0OoOO.ooooOooO.o00oOOOO;
import ooOoo.ooOO0oO.o0OoOo.oooOo000.oO0OoOO.ooooOooO.ooOOO00;

/**
 * Encrypts POST bodies of requests that carry a "Salt" header and decrypts
 * responses that carry one.
 */
public class SaltSigningInterceptor implements oOoo0o0 {
    public static volatile SaltSigningInterceptor INSTANCE = new SaltSigningInterceptor();

    @Override
    public O000OOOO o0Ooo00(oOoo0o0.o0Ooo00 chain) throws IOException {
        ooOoo_2 realChain = (ooOoo_2) chain;
        OOO0O00 request = realChain.ooOoo_4;
        // Only POST requests with a non-empty "Salt" value are rewritten. Other requests pass
        // through unchanged, but the response handling below still applies to them.
        if ("POST".equalsIgnoreCase(request.oooOo000)) {
            String sid = request.oO0OoOO.oO0OoOO("Salt");
            if (!TextUtils.isEmpty(sid)) {
                o0OoO000 requestBody = request.ooOo0oOO;
                ooOOO00 buffer = new ooOOO00();
                requestBody.oooOo000(buffer);
                // The whole body is buffered in memory. It is then encrypted with a key derived
                // from the request's Salt value.
                byte[] bodyData = buffer.r();
                String key = ApiKeyUtil.deriveKey(sid);
                byte[] encodeContent = JsonUtils.encrypt(bodyData, key);
                // Flag 0 is Base64.DEFAULT, which also inserts line breaks into the encoded text.
                String encodeData = Base64.encodeToString(encodeContent, 0);
                O0000O0O httpUrl = request.o0Ooo00_4;
                String value = null;
                List<String> queryNamesAndValues = httpUrl.OOO0;
                // A null list means the URL has no query, so a partner pair is always added.
                if (queryNamesAndValues != null) {
                    int size = queryNamesAndValues.size();
                    // names and values alternate in the list
                    for (int i = 0; i < size; i += 2) {
                        // The query name match is case-sensitive, while the body lookup below
                        // ignores case.
                        if ("partner".equals(httpUrl.OOO0.get(i))) {
                            value = httpUrl.OOO0.get(i + 1);
                            break;
                        }
                    }
                }
                // Partner is added to the URL only when the query has no non-empty one. The value
                // is the first non-empty body entry paired with "partner"; otherwise
                // DevicePrivacy.partner is used.
                if (TextUtils.isEmpty(value)) {
                    O0000O0O.o0Ooo00 urlBuilder = httpUrl.ooooO000();
                    String partnerValue = DevicePrivacy.partner;
                    try {
                        if (requestBody instanceof oO000OoO) {
                            oO000OoO body = (oO000OoO) requestBody;
                            int size = body.o0Ooo00.size();
                            for (int i = 0; i < size; i++) {
                                if ("partner".equalsIgnoreCase(body.o0Ooo00.get(i)) && !TextUtils.isEmpty(body.oooOo000.get(i))) {
                                    partnerValue = body.oooOo000.get(i);
                                    break;
                                }
                            }
                        }
                    } catch (Throwable ignored) {
                        // fall back to the default partner
                    }
                    if (urlBuilder.OOO0 == null) {
                        urlBuilder.OOO0 = new ArrayList<>();
                    }
                    // Name and value are appended as a pair to keep the alternating layout. A null
                    // partner still adds a null value slot.
                    urlBuilder.OOO0.add(O0000O0O.ooOo0oOO("partner", " \"'<>#&=", false, false, true, true));
                    List<String> list = urlBuilder.OOO0;
                    list.add(partnerValue != null ? O0000O0O.ooOo0oOO(partnerValue, " \"'<>#&=", false, false, true, true) : null);
                    httpUrl = urlBuilder.oooOo000();
                }
                // The encoded text replaces the plaintext body, and the possibly extended URL goes
                // into the same rebuilt request.
                o0OoO000 requestBody2 = o0OoO000.o0Ooo00(requestBody.oO0OoOO(), encodeData);
                OOO0O00.o0Ooo00 builder = new OOO0O00.o0Ooo00(request);
                builder.oooOo000(httpUrl);
                builder.ooOo0oOO("POST", requestBody2);
                request = builder.ooOoo();
            }
        }
        O000OOOO response2 = realChain.oooOo000(request, realChain.oooOo000, realChain.oO0OoOO, realChain.ooOo0oOO);
        try {
            String timestampStr = response2.ooOO0oO.oO0OoOO("timestamp");
            // The value is treated as seconds; for example, 5000 becomes 5000000 ms before local
            // time is subtracted. A missing value parses as "0" and is skipped. A non-numeric
            // value throws and is swallowed.
            long serverTimer = Long.valueOf(timestampStr != null ? timestampStr : "0").longValue();
            if (serverTimer > 0) {
                // offset between server and local clock in milliseconds
                long diff = (1000 * serverTimer) - System.currentTimeMillis();
                ServerClock clock = ServerClock.INSTANCE;
                clock.timeDiff = diff;
                // apply() writes the offset asynchronously; the in-memory value is set first.
                clock.storage.preferences.edit().putLong("time_diff", diff).apply();
            }
        } catch (Throwable ignored) {
            // a missing or malformed timestamp leaves the offset unchanged
        }
        // Decryption depends only on the response's own Salt, so it also runs for requests that
        // were not encrypted.
        String sid2 = response2.ooOO0oO.oO0OoOO("Salt");
        if (!TextUtils.isEmpty(sid2)) {
            oOooooOO responseBody = response2.oooOOO00;
            long contentLength = responseBody.oO0OoOO();
            // A declared length above Integer.MAX_VALUE cannot fit in a byte array, so it fails
            // without reading. A length of -1 (unknown) passes and is read in full.
            if (contentLength <= Integer.MAX_VALUE) {
                o00oOOOO source = responseBody.OOO0();
                byte[] raw;
                try {
                    raw = source.r();
                } finally {
                    oO0OoOO.o0oooOO0(source);
                }
                // A known length must equal the bytes actually read, otherwise the body is
                // rejected.
                if (contentLength != -1 && contentLength != raw.length) {
                    throw new IOException("Content-Length (" + contentLength + ") and stream length (" + raw.length + ") disagree");
                }
                byte[] decodeData = Base64.decode(raw, 0);
                byte[] decrypt = JsonUtils.decrypt(decodeData, ApiKeyUtil.deriveKey(sid2));
                oo0oOo0 contentType = responseBody.oooOo000();
                ooOOO00 buffer2 = new ooOOO00();
                buffer2.oo0OoO(decrypt);
                // The decrypted bytes keep the original content type but carry their own length.
                oo0oOoo0 decryptedBody = new oo0oOoo0(contentType, decrypt.length, buffer2);
                O000OOOO.o0Ooo00 responseBuilder = new O000OOOO.o0Ooo00(response2);
                responseBuilder.OOO0 = decryptedBody;
                response2 = responseBuilder.oooOo000();
            } else {
                throw new IOException("Cannot buffer entire body for content length: " + contentLength);
            }
        }
        return response2;
    }
}
