package app.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View

/** An alert dialog built from the [Builder]'s params: a title, a content view and a positive button. */
class AppDialog(context: Context, theme: Int) : AlertDialog(context, theme) {

    class Params {
        var mTitle: CharSequence? = null
        var mView: View? = null
        var mPositiveButtonText: CharSequence? = null
        var mPositiveButtonListener: DialogInterface.OnClickListener? = null
    }

    class Builder(val context: Context, val theme: Int) {
        val params = Params()

        fun create(): AppDialog = AppDialog(context, theme).apply {
            setTitle(params.mTitle)
            setView(params.mView)
            setButton(BUTTON_POSITIVE, params.mPositiveButtonText, params.mPositiveButtonListener)
        }
    }
}
