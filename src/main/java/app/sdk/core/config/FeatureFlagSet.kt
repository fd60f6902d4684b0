package app.sdk.core.config

/** Which of the SDK's features are on for a given flag. */
interface FeatureFlagSet {
    fun isCrashReportEnabled(flag: Int): Boolean
    fun isAdEnabled(flag: Int): Boolean
    fun isAnalyticsEnabled(flag: Int): Boolean
    fun isPushEnabled(flag: Int): Boolean
}
