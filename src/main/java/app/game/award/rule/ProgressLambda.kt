/*
 * Passes each progress value to updateProgress on owner.rewardRule().
 */
package app.game.award.rule

class ProgressLambda(private val owner: AutoGpsDialogFragment) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        owner.rewardRule().updateProgress(progress)
    }
}
