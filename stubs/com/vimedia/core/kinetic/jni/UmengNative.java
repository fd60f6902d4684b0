// Stand-in for the ad mediation SDK's UmengNative (com.vimedia.core.kinetic.jni): analytics events, logged only.
package com.vimedia.core.kinetic.jni;

import android.util.Log;

import java.util.Map;

public final class UmengNative {
    private UmengNative() {
    }

    public static void init() { }

    public static void event(String name) { Log.i("umeng-standin", name); }

    public static void event(String name, Map<String, ?> values) { Log.i("umeng-standin", name + " " + values); }
}
