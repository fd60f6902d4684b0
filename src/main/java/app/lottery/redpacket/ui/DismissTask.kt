/*
 * Runnable that sets the reward dialog's result to -2 and dismisses it.
 */
package app.lottery.redpacket.ui

class DismissTask(private val dialog: RewardSuccessDialog) : Runnable {

    override fun run() {
        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }

}
