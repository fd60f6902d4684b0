/*
 * On the next frame, makes the fragment its binding's lifecycle owner.
 */
package app.base.ui2

import android.view.Choreographer

class VsyncFrameCallback(private val fragment: BaseBindingFragment<*, *>) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        fragment.binding.setLifecycleOwner(fragment)
    }
}
