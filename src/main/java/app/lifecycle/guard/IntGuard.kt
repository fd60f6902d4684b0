/*
 * Returns 1301 while the feature gate is off, and otherwise the caller's default.
 */
package app.lifecycle.guard

import app.debug.cache.AppProxy

object IntGuard {

    @JvmStatic
    fun orDefault(default: Int): Int {
        return if (!AppProxy.FeatureGate.isEnabled()) 1301 else default
    }

}
