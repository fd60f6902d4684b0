package app.lottery.redpacket.ui

class DismissTask(private val dialog: RewardSuccessDialog) : Runnable {

    override fun run() {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }

}
