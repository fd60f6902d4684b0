// Stand-in for the ad mediation SDK's CoreNative (com.vimedia.core.kinetic.jni): its native core calls.
package com.vimedia.core.kinetic.jni;

import java.util.HashMap;

public final class CoreNative {
    private CoreNative() {
    }

    public static void init() { }
    public static void nativeSetActive(int flag) { }
    public static void showUpdate(HashMap<String, String> info) { }
    public static void forceUpdateMMData() { }
    public static void nativeInitNetMMC() { }
    public static void nativeUpdateADCfg() { }
    public static void nativeUpdateMMChl() { }
}
