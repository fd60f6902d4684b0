// Stand-in for the ad mediation SDK's PersonExt (com.vimedia.track.persona): the user-profile upload. No
// tracking server is reached here: each upload reports an error to its callback.
package com.vimedia.track.persona;

public class PersonExt {
    /** Answer of one upload. */
    public interface oO0OoOO {
        void onError();

        void o0Ooo00(String response);
    }

    /** Prepares an upload. */
    public void OOO0() { }

    public void oO00ooO0(String url, oO0OoOO callback) {
        if (callback != null) {
            callback.onError();
        }
    }
}
