package ooOoo.o0o00OoO.o0Ooo00.oO0OoOO.zoom

import android.view.View
import androidx.lifecycle.LifecycleOwner

/** The zoom animation as its Kotlin callers name it (`ZoomAnimator.startZoom`): the file's [startZoom]. */
object ZoomAnimator {
    @JvmStatic
    fun startZoom(view: View, owner: LifecycleOwner) = ooOoo.o0o00OoO.o0Ooo00.oO0OoOO.zoom.startZoom(view, owner)
}
