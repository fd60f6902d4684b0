package app.game.award.rule

/** Holds a game's reward rule; the progress reported to it ([ProgressLambda]) picks the rule's level. */
class AutoGpsDialogFragment(rule: RewardRule = DefaultRewardRule()) {
    private val progressRule = ProgressRule(rule)

    fun rewardRule(): ProgressRule = progressRule

    class ProgressRule(val rule: RewardRule) {
        var progress = 0f
            private set
        var level = 0
            private set

        fun updateProgress(progress: Float) {
            this.progress = progress
            level = rule.levelIndex(progress)
        }
    }
}
