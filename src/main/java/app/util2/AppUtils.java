/*
 * Holds static helpers for app identity and display text. The package name, version name and app
 * label are read from the PackageManager on first demand and cached in static fields. Counts,
 * durations and truncated labels are formatted for display. Text is copied to the clipboard with
 * failures ignored.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.text.DecimalFormat;

public class AppUtils {
    public static String versionName;
    public static String appName;
    public static String packageName;

    /**
     * Static synchronized methods lock AppUtils.class, the same monitor loadAppInfo takes, so the
     * nested lock is reentrant.
     */
    public synchronized static String getAppName() {
        if (TextUtils.isEmpty(appName)) {
            loadAppInfo();
        }
        return appName;
    }

    /**
     * Does nothing until the application context is set; any PackageManager failure leaves the
     * cached fields unchanged, so the getters may keep returning null.
     */
    public static void loadAppInfo() {
        if (AppContextHolder.context == null) {
            return;
        }
        try {
            String pkg = "";
            synchronized (AppUtils.class) {
                if (TextUtils.isEmpty(packageName)) {
                    Context ctx = AppContextHolder.context;
                    if (ctx != null) {
                        try {
                            packageName = ctx.getPackageName();
                        } catch (Throwable ignore) {
                        }
                    }
                }
                // The package name is copied under the lock so the lookup below runs without
                // holding it.
                pkg = packageName;
            }

            PackageManager manager = AppContextHolder.context.getPackageManager();
            PackageInfo packageInfo = manager.getPackageInfo(pkg, 0);

            String versionCode = String.valueOf(packageInfo.versionCode);
            versionName = packageInfo.versionName;
            appName = packageInfo.applicationInfo.loadLabel(manager).toString();
        } catch (Throwable e) {
        }
    }

    /**
     * @param mode   0: 0;  1 : num 万, 2 : 1.0w
     */
    public static String formatCount(int number, int mode) {
        if (number < 0) {
            number = 0;
        }

        // 小于10000 直接显示
        if (number < 10000) {
            return String.valueOf(number);
        }

        // Counts of 10000 and up are shown in units of ten thousand with one decimal: 12345 gives
        // 1.2345, formatted as "1.2".
        float result = (float) (number / 10000.0);
        DecimalFormat df = new DecimalFormat("0.0");
        switch (mode) {
            case 1:
                return df.format(result) + "万";
            case 2:
                return df.format(result) + "w";
            // Modes other than 1 and 2 give "0" for any count of 10000 or more.
            default:
                return "0";
        }
    }

    /**
     * Builds a minutes:seconds string with each part padded to two digits: 125 gives "02:05", and
     * 6000 gives "100:00" because minutes are not capped.
     */
    public static String formatDuration(long seconds) {
        StringBuilder builder = new StringBuilder();
        long[] ms = splitSeconds(seconds);
        if (ms[0] > 9) {
            builder.append(ms[0]).append(":");
        } else {
            builder.append(0).append(ms[0]).append(":");
        }
        if (ms[1] > 9) {
            builder.append(ms[1]);
        } else {
            builder.append(0).append(ms[1]);
        }
        return builder.toString();
    }

    /**
     * Returns the whole minutes and the leftover seconds, in that order.
     */
    public static long[] splitSeconds(long seconds) {
        return new long[]{
                seconds / 60,
                seconds % 60};
    }

    public synchronized static String getVersionName() {
        if (TextUtils.isEmpty(versionName)) {
            loadAppInfo();
        }
        return versionName;
    }

    /**
     * Counts width with each CJK ideograph as 2 and every other character as 1, and cuts before
     * the first character that pushes the total over limit. With limit 5, "abc中文" reaches 7 at
     * "文", so the result is "abc中...".
     */
    public static String ellipsize(String text, int limit) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        int index = 0;
        if (!TextUtils.isEmpty(text)) {
            int count = 0;
            for (int i = 0; i < text.length(); i++) {
                int m = i + 1;
                String c = text.substring(i, m);
                boolean isChineseChar = c.matches("[\u4e00-\u9fa5]");
                if (isChineseChar) {
                    count += 2;
                    if (count > limit) {
                        index = i;
                        break;
                    }
                } else {
                    count += 1;
                    if (count > limit) {
                        index = i;
                        break;
                    }
                }
            }
        }
        if (index > 0) {
            return text.substring(0, index)+"...";
        }
        return text;
    }


    @SuppressLint("ObsoleteSdkInt")
    public static void copyToClipboard(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        try {
            // Gets a handle to the clipboard service.
            ClipboardManager clipboard = (ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            // The label is only a description of the clip; the copied content is the text.
            ClipData clip = ClipData.newPlainText("Lable", text);
            clipboard.setPrimaryClip(clip);
        } catch (Throwable ignore) {
        }

    }

    /** The version name, as the news related list's request sends it. */
    public static String getClientVersion() {
        // Lazily loads the version name through getVersionName.
        return getVersionName();
    }
}
