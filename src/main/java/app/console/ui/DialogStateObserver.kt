package app.console.ui

import android.content.DialogInterface
import android.widget.EditText

/**
 * The password dialog's confirm button: the right password opens the console.
 * The password is not in the sources, so [password] is unset and no entry matches it.
 */
class DialogStateObserver(val prompt: DelayedPasswordPrompt, val input: EditText) : DialogInterface.OnClickListener {

    val password: String? = null

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val entered = input.text.toString()
        if (entered.isNotEmpty() && entered == password) {
            prompt.showFragment()
        }
    }
}
