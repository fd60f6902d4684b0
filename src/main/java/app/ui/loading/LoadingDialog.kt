/*
 * Shows a modal dialog holding one image and a prepared endless rotation for it, and stops that
 * rotation when the dialog is cancelled or dismissed.
 */
package app.ui.loading

import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import app.ui.R

class LoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialogTheme) {

    @JvmField
    val loadingView: ImageView

    @JvmField
    val spinAnimation: RotateAnimation

    init {
        setContentView(R.layout.cleanup_app_manager_dialog_loading)

        loadingView = findViewById(R.id.iv_loading)
        // Both pivots are half of the view's own size, so the image turns about its center from 0
        // to 360 degrees.
        spinAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 1000
            // With a linear interpolator and restart mode, each 1000 ms cycle is one full turn at
            // constant speed, repeated without end.
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
            repeatMode = Animation.RESTART
        }
    }

    override fun cancel() {
        super.cancel()
        spinAnimation.cancel()
        loadingView.clearAnimation()
    }

    override fun dismiss() {
        super.dismiss()
        spinAnimation.cancel()
        loadingView.clearAnimation()
    }
}
