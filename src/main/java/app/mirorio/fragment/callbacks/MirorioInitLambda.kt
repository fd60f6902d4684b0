/*
 * An Int callback that ignores its argument, runs MirorioFragment.prepare on the fragment, then
 * refreshes it.
 */
package app.mirorio.fragment.callbacks

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class MirorioInitLambda(
    private val fragment: MirorioFragment
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        MirorioFragment.prepare(fragment)
        fragment.refreshMirorio()
    }
}
