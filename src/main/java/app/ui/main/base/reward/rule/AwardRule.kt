package app.ui.main.base.reward.rule

import app.game.award.rule.DefaultRewardRule
import app.game.award.rule.RewardRule

/**
 * The amount the next award pays: a random value of the reward rule's range for the current progress (percent).
 */
class AwardRule(private val rule: RewardRule) {

    var progress = 0f

    fun nextReward(): Float = rule.ranges()[rule.levelIndex(progress)].random().toFloat()

    companion object {
        private val instance = AwardRule(DefaultRewardRule())

        @JvmStatic
        fun getInstance(): AwardRule = instance
    }
}
