// Stand-in for the ad mediation SDK's Constant (com.vimedia.core.kinetic.api): config types and result codes.
package com.vimedia.core.kinetic.api;

public final class Constant {
    private Constant() {
    }

    public enum CFGTYPE { CTYPE_AD, CTYPE_MM, CTYPE_GAME, CTYPE_XYX }

    public enum CFGCODE {
        SUCCESS, FAIL_NET, FAIL_APIGET, FAIL_CONNECT_ERROR, FAIL_CONFIG_ERROR, FAIL_ADFLAG, FAIL_DEBUG, FAIL_EXPIRES,
        FAIL_TASKING
    }
}
