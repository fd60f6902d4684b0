/*
 * Holds mutable lottery state and its per-slot prize entries, which the award adapter reads to
 * draw each row.
 */
package app.lottery.model

data class LotteryState(
    var enabled: Boolean = true,
    var count: Int = 30,
    var limit: Int = 30,
    var lastTime: Long = System.currentTimeMillis(),
    var prizes: MutableList<LotteryPrize>,
    var cooldown: Int = 30,
) {
    data class LotteryPrize(
        var adSlotId: Int,
        var claimed: Int,
        var total: Int,
        var canClaim: Boolean
    )
}
