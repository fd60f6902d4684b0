package app.lottery.redpacket.ui

/** After an ad that did not pay out, the reward dialog's collect button can be pressed again. */
class RetryTask(private val dialog: RewardSuccessDialog) : Runnable {
    override fun run() {
        dialog.binding.confirmButton.isEnabled = true
    }
}
