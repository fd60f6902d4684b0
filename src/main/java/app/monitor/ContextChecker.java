/*
 * Implements the AdPlayHelper check by passing the context straight to j_2.oO00ooO0 and returning
 * its result.
 */
package app.monitor;

import android.content.Context;

import cd.cd.cd.cd.fg.j_2;

import app.log.queue.support.AdPlayHelper;

public class ContextChecker implements AdPlayHelper {
    @Override
    public boolean check(Context context) {
        return j_2.oO00ooO0(context);
    }
}
