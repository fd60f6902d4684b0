/*
 * Close button listener for the withdraw cash dialog: it sends a notice event, then closes with
 * plain dismiss and sets no result code.
 */
package app.dialog.click

import android.view.View
import app.embed.codec.strings.decode.MagicStringDecoder
import app.debug.cache.EventDispatcher
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

/** 关闭按钮监听类。 */
class WithdrawCashCloseListener(val dialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        EventDispatcher.onNotice(MagicStringDecoder.decode(byteArrayOf(), 123))
        dialog.dismiss()
    }
}
