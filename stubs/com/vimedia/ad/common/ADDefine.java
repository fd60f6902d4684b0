// Stand-in for the ad mediation SDK's ADDefine (com.vimedia.ad.common): result codes of an ad.
package com.vimedia.ad.common;

public final class ADDefine {
    private ADDefine() {
    }

    public enum ADResult { SUCCESS, FAIL }
}
