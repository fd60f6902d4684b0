/*
 * Shows the fragment's second text line when the check on the emitted value passes; otherwise
 * hides the whole content view, but only if that second line is already visible.
 */
package scenes.ui.anim.binding

import android.view.View
import androidx.lifecycle.Observer

internal class LoadingObserver<T>(private val fragment: ScenesAnimFragment) : Observer<T> {

    override fun onChanged(it: T) {
        // The emitted value is cast to Boolean, so a non-Boolean emission makes the cast throw
        // before any view changes.
        if (ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.oo00Oo0O(byteArrayOf(), 132, it as Boolean)) {
            ScenesAnimFragment.bindingOf(fragment).contentView.secondText.visibility = View.VISIBLE
        } else {
            val contentView = ScenesAnimFragment.bindingOf(fragment).contentView
            if (contentView.secondText.visibility == View.VISIBLE) {
                // INVISIBLE hides the content but keeps its layout space; if secondText was never
                // shown, a failing check leaves the content as it is.
                contentView.root.visibility = View.INVISIBLE
            }
        }
    }
}
