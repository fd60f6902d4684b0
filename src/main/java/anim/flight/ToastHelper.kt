/*
 * Shows a short custom toast through the application context. It inflates a layout, tints a
 * nine-patch frame and the info icon, and styles the text from the shared ToastConfig. Unless
 * queueing is allowed, it cancels the last stored toast and stores the new one.
 */
package anim.flight

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.NinePatchDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.ui.AppComponentHolder
import app.res.R
import app.res.ToastHelper as ToastConfig

object ToastHelper {

    fun showToast(text: String, view: View? = null, withBorder: Boolean = false) {
        val context: Context = AppComponentHolder.baseAppComponent.application()

        val typeface = ToastConfig.typeface

        val toastIcon = AppCompatResources.getDrawable(context, R.drawable.ic_info_outline_white_24dp)
        val frameColor = ContextCompat.getColor(context, R.color.infoColor)
        val iconColor = ContextCompat.getColor(context, R.color.defaultTextColor)

        // The empty text is never shown, because setView below replaces the toast's content.
        val toast = Toast.makeText(context, "", Toast.LENGTH_SHORT)

        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // With no parent passed, the root element's layout attributes are not applied.
        val layout: View = inflater.inflate(R.layout.toast_layout, null)

        val toastIconResView: ImageView = layout.findViewById(R.id.toast_icon)
        val toastTextResView: TextView = layout.findViewById(R.id.toast_text)

        // The cast throws ClassCastException if toast_frame is not a nine-patch drawable.
        val toastBackground: NinePatchDrawable =
            AppCompatResources.getDrawable(context, R.drawable.toast_frame) as NinePatchDrawable
        // SRC_IN keeps the frame's shape and fills it with frameColor.
        toastBackground.setColorFilter(frameColor, PorterDuff.Mode.SRC_IN)

        layout.setBackground(toastBackground)



        // Throws IllegalArgumentException if the icon drawable could not be loaded.
        require(toastIcon != null) {
            "Avoid passing 'icon' as null if 'withIcon' is set to true"
        }

        // When withIcon is false, the icon is still set below, only untinted.
        if (ToastConfig.withIcon) {
            toastIcon!!.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
        }


        toastIconResView.setBackground(toastIcon)


        toastTextResView.setText(text)
        toastTextResView.setTextColor(iconColor)
        toastTextResView.setTypeface(ToastConfig.currentTypeface)
        // The configured size is applied in sp, so it scales with the user's font setting.
        toastTextResView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ToastConfig.textSize.toFloat())
        toast.setView(layout)

        // without queueing, the previous toast is cancelled and replaced by this one
        if (!ToastConfig.allowQueue) {
            val lastToast = ToastConfig.toast
            lastToast?.cancel()
            // The stored toast is updated only in this branch, so while queueing is on it keeps
            // the last unqueued toast.
            ToastConfig.toast = toast
        }
        toast.show()
    }
}
