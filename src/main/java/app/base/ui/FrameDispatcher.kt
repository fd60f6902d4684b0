/*
 * Each Choreographer frame is handed to the owner's frame handler, along with the owner.
 */
package app.base.ui

import android.view.Choreographer

class FrameDispatcher(val owner: BaseUnlockFragment<*>) : Choreographer.FrameCallback {

    override fun doFrame(frameTimeNanos: Long) {
        owner.frameHandler().onFrame(owner)
    }
}
