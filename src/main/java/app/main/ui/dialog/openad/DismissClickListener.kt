/*
 * Handles a tap on the open-ad dialog's close button. It logs the tap and, only when the dialog's
 * args allow dismissal, reports finish code -2 before dismissing.
 */
package app.main.ui.dialog.openad

import app.ad.dialog.OpenAdDialog
import android.view.View
import app.embed.codec.Base64Decrypt
import app.io.filter.Logger2
import lib.cipher.ByteStringDecoder

class DismissClickListener(private val dialog: OpenAdDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 关闭按钮点击事件
        Logger2.log(
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 113),
            ByteStringDecoder.decode(byteArrayOf(), 225)
        )
        if (dialog.args.dismissable) {
            dialog.onDialogFinish(-2)
            dialog.dismissAllowingStateLoss()
        }
    }
}
