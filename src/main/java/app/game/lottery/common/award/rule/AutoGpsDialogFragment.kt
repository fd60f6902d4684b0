package app.game.lottery.common.award.rule

/**
 * The lottery's award rule, as the page's listeners take it: the default config draws an amount of gold from the
 * page's base prize range (the first range of its wheel, 20 to 50).
 */
object AutoGpsDialogFragment {
    val defaultConfig: Config
        get() = Config(20..50)

    class Config(private val range: IntRange) {
        fun build() = Rule(range)
    }

    class Rule(private val range: IntRange) {
        fun newInstance(): Float = range.random().toFloat()
    }
}
