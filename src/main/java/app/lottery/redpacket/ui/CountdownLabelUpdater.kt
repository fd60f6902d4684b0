/*
 * Per-tick callback that counts down on a dialog's exit label, then clears the text and shows the
 * icon on the last tick.
 */
package app.lottery.redpacket.ui

import android.view.View

class CountdownLabelUpdater(
    private val fragment: PhraseWrongTipsDialog,
    private val total: Long,
) : (Any) -> Unit {

    override fun invoke(it: Any) {
        it as Long
        fragment.binding.exitView.text = (total - it - 1L).toString()
        if (it == total - 1L) {
            fragment.binding.exitView.text = ""
            fragment.binding.ivIcon.visibility = View.VISIBLE
        }
    }
}
