/*
 * Shows a centred, wrap-content progress layout in a dialog styled with ApiLoadingDialog, with an
 * optional message. The message setter shows the text view with a non-empty value and hides it
 * when the value is null or empty. Before onCreate there is no text view yet, so only the value is
 * stored.
 */
package app.load.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import app.api.R

class LoadingDialog(context: Context) : Dialog(context, R.style.ApiLoadingDialog) {

    var message: String? = null
        set(value) {
            field = value
            messageView?.apply {
                // An empty string is treated like null and hides the view.
                if (!TextUtils.isEmpty(value)) {
                    text = value
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }
    private var messageView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            // The window is sized to its content and centred before the content view is set.
            attributes?.apply {
                height = LinearLayout.LayoutParams.WRAP_CONTENT
                width = LinearLayout.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }
        val view = View.inflate(context, R.layout.api_progress_loading, null)
        // From here on the message setter can update the view.
        messageView = view.findViewById<TextView>(R.id.loading_text_tv)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        setContentView(view, params)
        // pushes a message set before onCreate into the inflated view
        message = message
    }
}
