package app.monitor.core.json;

import android.content.Context;
import android.os.Build;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * JSON and small IO helpers of the content SDK. The readers never throw: a missing or mistyped key gives the
 * fallback (0, false, null or the given default).
 */
public class JsonUtils {

    /** The whole body as text; a null body gives null. Throws on a read failure. */
    public static String readString(okhttp3.ResponseBody body) throws IOException {
        return body == null ? null : body.string();
    }

    /** Version of the video player the requests report. */
    public static final String VOD_VERSION = "1.0.0";

    /** The user agent the content SDK's requests send, built once by UserAgentInterceptor. */
    public static String userAgent;

    public static JSONObject parseObject(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    public static JSONObject toJsonObject(String text) {
        return parseObject(text);
    }

    public static JSONObject decode(String text) {
        return parseObject(text);
    }

    public static JSONArray parseArray(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return new JSONArray(text);
        } catch (JSONException e) {
            return null;
        }
    }

    public static String getString(JSONObject json, String key) {
        return getString(json, key, null);
    }

    public static String getString(JSONObject json, String key, String fallback) {
        if (json == null || key == null || !json.has(key) || json.isNull(key)) {
            return fallback;
        }
        return json.optString(key, fallback);
    }

    public static String getStringOr(JSONObject json, String key, String fallback) {
        return getString(json, key, fallback);
    }

    public static String optString(JSONObject json, String key) {
        return getString(json, key, "");
    }

    public static int getInt(JSONObject json, String key) {
        return getInt(json, key, 0);
    }

    public static int getInt(JSONObject json, String key, int fallback) {
        return json == null || key == null ? fallback : json.optInt(key, fallback);
    }

    public static int getIntOrDefault(JSONObject json, String key, int fallback) {
        return getInt(json, key, fallback);
    }

    public static int optInt(JSONObject json, String key) {
        return getInt(json, key, 0);
    }

    public static long getLong(JSONObject json, String key) {
        return getLong(json, key, 0L);
    }

    public static long getLong(JSONObject json, String key, long fallback) {
        return json == null || key == null ? fallback : json.optLong(key, fallback);
    }

    public static boolean getBoolean(JSONObject json, String key, boolean fallback) {
        return json == null || key == null ? fallback : json.optBoolean(key, fallback);
    }

    public static JSONObject getJsonObject(JSONObject json, String key) {
        return json == null || key == null ? null : json.optJSONObject(key);
    }

    public static JSONObject getJSONObject(JSONObject json, String key) {
        return getJsonObject(json, key);
    }

    public static JSONObject optObject(JSONObject json, String key) {
        return getJsonObject(json, key);
    }

    public static Object getObject(JSONObject json, String key) {
        return json == null || key == null ? null : json.opt(key);
    }

    public static Object getValue(JSONObject json, String key) {
        return getObject(json, key);
    }

    public static void putValue(JSONObject json, String key, Object value) {
        if (json == null || key == null) {
            return;
        }
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    /** Throws NullPointerException with [message] when [value] is null. */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /** Deletes a file, or a folder with everything in it. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /** The like-burst overlay of a like button: laid over the activity's whole window (null without an activity). */
    public static app.digg.likes.MultiDiggView createDiggView(android.app.Activity activity) {
        if (activity == null) {
            return null;
        }
        app.digg.likes.MultiDiggView view = new app.digg.likes.MultiDiggView(activity);
        ((android.view.ViewGroup) activity.getWindow().getDecorView()).addView(view, new android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** A folder of that name in the app's cache, made if missing. */
    public static File getCacheDir(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** AES/CBC of a salted body: the key's first 16 chars are the AES key, its last 16 the IV. */
    public static byte[] encrypt(byte[] data, String key) throws IOException {
        return cipher(Cipher.ENCRYPT_MODE, data, key);
    }

    /** The inverse of encrypt; a body that doesn't decrypt under the key throws an IOException. */
    public static byte[] decrypt(byte[] data, String key) throws IOException {
        return cipher(Cipher.DECRYPT_MODE, data, key);
    }

    private static byte[] cipher(int mode, byte[] data, String key) throws IOException {
        try {
            byte[] bytes = key.getBytes("UTF-8");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(bytes, 0, 16, "AES"), new IvParameterSpec(bytes, bytes.length - 16, 16));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new IOException("salted body", e);
        }
    }

    public static String getVodVersion() {
        return VOD_VERSION;
    }

    /** ROMs whose toast service must not be replaced (MIUI and Flyme keep their own). */
    public static boolean isRestrictedRom() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return maker.contains("xiaomi") || maker.contains("meizu");
    }
}
