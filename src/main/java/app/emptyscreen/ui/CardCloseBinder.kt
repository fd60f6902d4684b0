/*
 * Wires the close control inside a card view to a click handler. On a click, the handler rebuilds
 * a log line from bytes, dismisses the card host, and then builds and shows an alert dialog. The
 * dialog's title, message and button labels come from decoder calls, and each of its two buttons
 * has its own listener.
 */
package app.emptyscreen.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.battery.charging.CardHost
import app.chat.history.ResourceStyles
import app.core.AppServices
import app.util.codec.ByteDecoder
import net.sandroidsh.rxctseasy.zq.R

/**
 * 关闭卡片按钮的绑定逻辑。
 *
 * 点击时：
 * 1. 记录日志
 * 2. 关闭卡片
 * 3. 弹出确认弹窗
 */
class CardCloseBinder(val fragment: EmptyScreenFragment) : CardHost.CardBinder {
    override fun bind(view: View, host: CardHost) {
        val closeButton = view.findViewById<View>(R.id.pw_item_close_cardscreen)
        // The order matters here: logging happens first, then the card is dismissed, and only
        // after that is the dialog built and shown.
        closeButton.setOnClickListener {
            val logger = AppServices.logger()
            val bytes = byteArrayOf()
            // 从末尾向前逐字节异或还原
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // Index 0 has no earlier byte to pair with, so it is XORed with the constant 65 after
            // the loop has finished.
            bytes[0] = (65 xor bytes[0].toInt()).toByte()
            logger.log(String(bytes, Charsets.UTF_8))
            host.dismiss()
            // requireContext() throws if the fragment is no longer attached when the click
            // arrives.
            val builder = AlertDialog.Builder(
                fragment.requireContext(),
                ResourceStyles.Theme_AppCompat_Light_Dialog_Alert
            )
            builder.setTitle(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 112))
            builder.setMessage(ByteDecoder.decode(byteArrayOf(), 181))
            val positiveText = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 99)
            // The positive button's listener keeps a reference to the fragment, while the negative
            // button reuses a single shared listener instance.
            val positiveListener = DismissAndFinishListener(fragment)
            builder.setPositiveButton(positiveText, positiveListener)
            val negativeText = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 207)
            builder.setNegativeButton(negativeText, CancelClickListener.INSTANCE)
            builder.create().show()
        }
    }
}
