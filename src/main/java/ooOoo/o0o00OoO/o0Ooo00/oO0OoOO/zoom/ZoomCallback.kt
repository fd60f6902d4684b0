package ooOoo.o0o00OoO.o0Ooo00.oO0OoOO.zoom

import androidx.lifecycle.LiveData

/**
 * 缩放动画回调，不做任何处理。
 */
internal val ZoomCallback: (LiveData<*>) -> Unit = {

}
