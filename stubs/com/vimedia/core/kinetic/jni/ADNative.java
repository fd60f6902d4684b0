// Stand-in for the ad mediation SDK's ADNative (com.vimedia.core.kinetic.jni): its native ad-strategy calls.
package com.vimedia.core.kinetic.jni;

public final class ADNative {
    private ADNative() {
    }

    /** Each position is its own strategy. */
    public static String getStrategyName(String position) {
        return position == null ? "" : position;
    }

    public static void setDebug(int flag) { }
    public static void forceUpdateADCfg() { }
}
