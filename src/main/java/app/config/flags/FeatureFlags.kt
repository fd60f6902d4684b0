/*
 * Supplies a FeatureFlagSet in which every check returns false for any flag value, so each feature
 * reads as disabled.
 */
package app.config.flags

import app.sdk.core.config.FeatureFlagSet

class FeatureFlags : FeatureFlagSet {
    override fun isCrashReportEnabled(flag: Int): Boolean = false
    override fun isAdEnabled(flag: Int): Boolean = false
    override fun isAnalyticsEnabled(flag: Int): Boolean = false
    override fun isPushEnabled(flag: Int): Boolean = false
}
