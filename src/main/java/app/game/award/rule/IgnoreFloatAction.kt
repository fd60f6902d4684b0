/*
 * A progress callback that does nothing with the value it receives.
 */
package app.game.award.rule

object IgnoreFloatAction: (Float) -> Unit {
    override fun invoke(progress: Float) {
    }

}
