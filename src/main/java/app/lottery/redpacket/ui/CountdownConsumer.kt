package app.lottery.redpacket.ui

import android.view.View

/** The reward dialog's countdown: on its last second (of [seconds]) the close button shows. */
class CountdownConsumer(private val dialog: RewardSuccessDialog, private val seconds: Long) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        if (tick >= seconds - 1) {
            dialog.binding.closeView.visibility = View.VISIBLE
        }
    }
}
