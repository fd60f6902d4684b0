/*
 * Waits for the action button's next layout pass, then places the fragment's finger overlay on it,
 * covering the case where the button had no final bounds when the fragment first appeared.
 */
package ui.scenes.pre

import android.view.View
import app.ui.binding.NfFragmentScenesPreBinding

class FingerLayoutListener(private val fragment: ScenesPreFragment) : View.OnLayoutChangeListener {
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
        // Detaches first so later layouts add no second overlay.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.fingerOverlay =
                fragment.fingerHelper.showFinger(
                    (fragment.binding as NfFragmentScenesPreBinding).clContainer,
                    (fragment.binding as NfFragmentScenesPreBinding).btnAction,
                    fingerSize = 130f
                )
        }
    }
}
