package ooOoo.o0o00OoO.o0Ooo00.oO0OoOO.zoom

import androidx.lifecycle.LiveData as oOOOO0OO

/**
 * 缩放动画回调，不做任何处理。
 */
internal val ZoomCallback: (oOOOO0OO<*>) -> Unit = {

}
