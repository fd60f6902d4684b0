package app.lottery.redpacket.common.award.rule

import app.config2.KvStore

/** The reward dialogs' award rule: the multiplier a won amount is paid with, and the gold paid so far (kept in the key-value store). */
class AwardRule private constructor() {
    var multiplier = 1

    val goldAmount: Float
        get() = KvStore.instance.prefs.getFloat(KEY_GOLD, 0f)

    fun addGoldAmount(gold: Float) {
        KvStore.instance.prefs.encode(KEY_GOLD, goldAmount + gold)
    }

    companion object {
        private const val KEY_GOLD = "award_rule_gold"
        private val rule = AwardRule()

        @JvmStatic
        fun rule(): AwardRule = rule
    }
}
