/*
 * Waits for the install button's next layout, then shows the finger pointer over it if the
 * fragment is still visible, and keeps that view so onDestroyView can remove it.
 */
package app.scenes.preinstall.ui

import android.view.View
import app.ui.binding.PreAppInstallBinding

class LayoutChangeListener(
    private val fragment: PreInstallFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first so the finger is shown once rather than on every later layout pass.
        view.removeOnLayoutChangeListener(this)
        with(fragment) {
            if (isVisible) {
                fingerView = fingerHelper.showFinger(
                    (binding as PreAppInstallBinding).rootLayout,
                    (binding as PreAppInstallBinding).installButton,
                    fingerSize = 130.0f
                )
            }
        }
    }
}
