/*
 * Places a looping or one-shot Lottie animation over a target view inside an overlay container,
 * and can detach such views again. The asset folder, animation file and loop flag are read each
 * time addAnimationView builds a view, so changing them affects only later calls.
 */
package app.guide.overlay

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import app.base.ui.AppComponentHolder
import app.embed.codec.Base64Decrypt
import com.airbnb.lottie.LottieAnimationView

class LottieOverlay(
    var imageFolder: String = Base64Decrypt.decodeAndDecrypt("".toByteArray(), 194),
    var animationFile: String = Base64Decrypt.decodeAndDecrypt("".toByteArray(), 108),
    var loop: Boolean = true
) {

    /**
     * 将View从父布局中移除
     */
    fun removeFromParent(view: View?) {
        // Does nothing for a null view, or for a view whose parent is not a ViewGroup.
        if (view != null) {
            val parent = view.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(view)
            }
        }
    }

    fun addAnimationView(
        overlay: ViewGroup,
        targetView: View,
        diffX: Int,
        diffY: Int,
        targetWidth: Float
    ): View {
        val overlayLocation = IntArray(2)
        val targetLocation = IntArray(2)
        overlay.getLocationInWindow(overlayLocation)
        targetView.getLocationInWindow(targetLocation)

        val lottieAnimationView: LottieAnimationView? = LottieAnimationView(overlay.context)
        lottieAnimationView?.imageAssetsFolder = imageFolder
        lottieAnimationView?.setAnimation(animationFile)
        if (loop) {
            lottieAnimationView?.repeatCount = ValueAnimator.INFINITE
        }
        lottieAnimationView?.playAnimation()

        // targetWidth is in dp and sets both sides, so the view is square. For example, 40 dp at
        // density 2 gives 80.5, which truncates to 80 px.
        val targetValueToSetW =
            (targetWidth * AppComponentHolder.baseAppComponent.application.resources.displayMetrics.density + 0.5f).toInt()

        val targetValueToSetH =
            (targetWidth * AppComponentHolder.baseAppComponent.application.resources.displayMetrics.density + 0.5f).toInt()

        // Positions are relative to the overlay's window location. x puts the animation's left
        // edge at the target's horizontal center, and y centers it vertically. For example, a
        // 200x100 target at (100,300), an overlay at (0,50), an 80 px view and zero offsets give x
        // = 200 and y = 260.
        val absoluteX = targetLocation[0] - overlayLocation[0] + targetView.width / 2 + diffX
        val absoluteY =
            targetLocation[1] - overlayLocation[1] + (targetView.height - targetValueToSetH) / 2 + diffY
        lottieAnimationView?.x = absoluteX.toFloat()
        lottieAnimationView?.y = absoluteY.toFloat()

        overlay.addView(
            lottieAnimationView, ViewGroup.LayoutParams(
                targetValueToSetW,
                targetValueToSetH
            )
        )

        return lottieAnimationView!!
    }
}
