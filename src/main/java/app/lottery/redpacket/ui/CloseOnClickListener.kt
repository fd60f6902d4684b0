/*
 * On tap, sets result code -2 on RedPacketFragment before dismissing it, allowing state loss.
 */
package app.lottery.redpacket.ui

import android.view.View

/**
 * 关闭
 */
class CloseOnClickListener(val dialog: RedPacketFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
