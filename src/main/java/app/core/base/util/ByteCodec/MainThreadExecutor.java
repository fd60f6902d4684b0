package app.core.base.util.ByteCodec;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.ArrayList;

/** The track SDK's helpers for the main thread and the device's IMEIs (one per SIM slot). */
public final class MainThreadExecutor {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MainThreadExecutor() {
    }

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    /** Runs the task on the main thread later, also when called there. */
    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void execute(Runnable runnable) {
        runOnMainThread(runnable);
    }

    /** The IMEI of each slot the system hands out; empty where the app may not read them. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static ArrayList<String> getImeiList(Context context) {
        ArrayList<String> list = new ArrayList<>();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return list;
        }
        for (int slot = 0; slot < tm.getPhoneCount(); slot++) {
            try {
                String imei = tm.getImei(slot);
                if (!TextUtils.isEmpty(imei)) {
                    list.add(imei);
                }
            } catch (SecurityException e) {
                return list;
            }
        }
        return list;
    }
}
