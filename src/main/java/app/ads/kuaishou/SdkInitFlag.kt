/*
 * Process-wide flag recording whether KsAdSDK initialization has been claimed.
 */
package app.ads.kuaishou

import java.util.concurrent.atomic.AtomicBoolean

object SdkInitFlag{
    val initialized = AtomicBoolean(false)
}
