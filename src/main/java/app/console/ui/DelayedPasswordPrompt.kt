package app.console.ui

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.embed.codec.Base64Decrypt
import app.rx.subscribeBy
import app.textutil.bytecipher.ByteStringDecoder
import app.ui.dialog.AppDialog
import com.tencent.mmkv.MMKV

/**
 * Counts ticks and, from the [threshold]-th tick on, either opens the console dialog
 * (when [enabledKey] is set in MMKV) or shows a password dialog.
 *
 * The password dialog is created once and shown again on later ticks while it is hidden.
 */
class DelayedPasswordPrompt(
    val activity: FragmentActivity,
) : Runnable {

    var tickCount = 0
    val mmkvStore = MMKV.defaultMMKV()
    val threshold = 8

    val enabledKey: String = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 0xAF)

    // Created on first use and reused on later ticks.
    var dialog: AppDialog? = null

    override fun run() {
        if (++tickCount < threshold) return
        if (activity.isDestroyed) return

        if (mmkvStore.decodeBool(enabledKey)) {
            showFragment()
            return
        }

        val existing = dialog
        if (existing == null) {
            createPasswordDialog()
        } else if (!existing.isShowing) {
            dialog?.show()
        }
    }

    private fun createPasswordDialog(): AppDialog {
        val input = EditText(activity).apply {
            hint = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 0x5D)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            filters = arrayOf(InputFilter.LengthFilter(20))
        }

        val builder = AppDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog)
        val dialogTitle = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 0x60)
        builder.params.apply {
            mTitle = dialogTitle
            mView = input
        }
        val confirmLabel = ByteStringDecoder.decode(byteArrayOf(), 0x43)
        val listener = DialogStateObserver(this@DelayedPasswordPrompt, input)
        builder.params.apply {
            mPositiveButtonText = confirmLabel
            mPositiveButtonListener = listener
        }

        return builder.create()
            .also {
                dialog = it
                it.show()
            }
    }

    fun showFragment() {
        val fragmentManager = activity.supportFragmentManager
        ConsoleDialogFragment()
            .showForResult(fragmentManager, ByteStringDecoder.decode(byteArrayOf(), 0xA6))
            .subscribeBy(onNext = {})
    }
}
