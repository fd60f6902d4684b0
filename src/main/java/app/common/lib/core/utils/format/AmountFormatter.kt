package app.common.lib.core.utils.format

import app.game.award.rule.ValueFormatter

/** Reward amounts as the dialogs show them: two decimals (the rule's default formatter). */
class AmountFormatter {
    fun format(amount: Float): String = ValueFormatter.Default.create().format(amount)

    companion object {
        val instance = AmountFormatter()
    }
}
