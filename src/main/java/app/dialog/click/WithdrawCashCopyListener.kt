/*
 * Click listener for the withdraw cash dialog that sends a notice event and then closes the
 * dialog.
 */
package app.dialog.click

import android.view.View
import app.embed.codec.strings.decode.MagicStringDecoder
import app.debug.cache.EventDispatcher
import app.module.common.main.databinding.DialogWithdrawCashBinding
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCashCopyListener(val dialog: WithdrawCashDialog) : View.OnClickListener {

    /**
     * Every click sends the same notice and closes the dialog, whatever text the root layout
     * holds.
     */
    override fun onClick(v: View) {
        val s = MagicStringDecoder.decode(byteArrayOf(), 139)

        // 比较结果未被使用
        s == (dialog.binding as DialogWithdrawCashBinding).rootLayout.getText()

        // The notice is sent before dismiss, while the dialog is still showing.
        EventDispatcher.onNotice(MagicStringDecoder.decode(byteArrayOf(), 96))

        dialog.dismiss()
    }

}
