/*
 * Waits for the first layout pass of a view, then shows the fragment's overlay animation anchored
 * to the scratch layout's close button inside its root layout, shifted by pixel offsets computed
 * from the button's measured width.
 */
package app.mirorio.fragment.callbacks

import android.view.View
import anim.flight.OverlayAnimation
import app.ui.databinding.ActivityScratchBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import common.base.util.ext.dipToPx

class DismissClickListener(
    private val fragment: MirorioFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Only the first layout pass is needed to measure the close button
        v.removeOnLayoutChangeListener(this)
        // The horizontal offset is half the button width minus 40 dp, so it can be negative; for
        // example, a 200 px button at 3x density gives 100 - 120 = -20 px.
        val offsetX = (fragment.binding as ActivityScratchBinding).scratchLayout.onButton.width / 2 - dipToPx(fragment.requireActivity(), 40)
        val offsetY = dipToPx(fragment.requireActivity(), 10)
        // This cast throws if the live data holds null or a different type.
        val overlay     = fragment.overlayAnimationData.value as OverlayAnimation
        val root        = (fragment.binding as ActivityScratchBinding).scratchLayout.rootLayout
        val closeButton = (fragment.binding as ActivityScratchBinding).scratchLayout.onButton
        overlay.show(root, closeButton, offsetX, offsetY)
    }
}
