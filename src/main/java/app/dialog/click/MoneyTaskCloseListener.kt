/*
 * Close button listener for the money-task dialog: it sends a notice event, then closes with plain
 * dismiss and sets no result code.
 */
package app.dialog.click

import android.view.View
import app.embed.codec.strings.decode.MagicStringDecoder
import app.debug.cache.EventDispatcher
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog

class MoneyTaskCloseListener(val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        EventDispatcher.onNotice(MagicStringDecoder.decode(byteArrayOf(), 169))
        dialog.dismiss()
    }
}
