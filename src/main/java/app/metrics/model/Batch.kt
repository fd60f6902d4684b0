/*
 * Holds a count and limit, start and end reward items, a label, criteria and options.
 */
package app.metrics.model

import app.reward.model.RewardItem

data class Batch(
    val count: Int,
    val limit: Int,
    val start: RewardItem,
    val end: RewardItem,
    val label: String,
    val names: List<RewardCriteria>,
    val items: List<RewardOption>
)
