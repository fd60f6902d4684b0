/*
 * On tap, sets result code -2 on RedPacketDialog2, then dismisses it allowing state loss.
 */
package app.lottery.redpacket.ui

import android.view.View

/**
 * 关闭
 */
class DismissOnClickListener(val dialog: RedPacketDialog2) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
