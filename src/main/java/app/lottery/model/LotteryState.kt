package app.lottery.model

data class LotteryState(
    var enabled: Boolean = true,
    var count: Int = 30,
    var limit: Int = 30,
    var timestamp: Long = System.currentTimeMillis(),
    var prizes: MutableList<LotteryPrize>,
) {
    data class LotteryPrize(
        var adSlotId: Int,
        var claimed: Int,
        var total: Int,
        var canClaim: Boolean
    )
}
