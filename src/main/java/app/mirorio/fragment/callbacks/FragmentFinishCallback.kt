/*
 * Ignores its argument, resets the fragment through the companion helper, and then clears the
 * scratch area.
 */
package app.mirorio.fragment.callbacks

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class FragmentFinishCallback(private val fragment: MirorioFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        MirorioFragment.resetFragment(fragment)
        fragment.resetScratch()
    }
}
