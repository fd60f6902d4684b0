/*
 * Ignores the code, resets the fragment of the wrapped callback, and then clears its scratch area.
 */
package app.mirorio.fragment.callbacks

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class RetryCallback(private val owner: AwardAdCallback) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        MirorioFragment.resetFragment(owner.fragment)
        owner.fragment.resetScratch()
    }
}
