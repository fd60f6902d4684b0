/*
 * Pairs a fixed key with a mutable weight, which defaults to zero, and an enabled flag.
 */
package app.metrics.model

data class RewardOption(
    var weight: Int = 0,
    val key: String,
    var enabled: Boolean = false,
)
