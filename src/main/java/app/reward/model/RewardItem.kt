/*
 * Immutable reward record with an amount, display texts, an icon URL and an optional tag.
 */
package app.reward.model

data class RewardItem(
    val amount: Long,
    val title: String,
    val subtitle: String,
    val iconUrl: String,
    val label: String,
    val description: String,
    val tag: String?
)
