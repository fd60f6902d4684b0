package ooOoo.o0o00OoO.o0Ooo00.oO0OoOO.zoom

import o0Ooo0O0.ooooO000.oOOOO0OO

/**
 * 缩放动画回调，不做任何处理。
 */
internal val ZoomCallback: (oOOOO0OO) -> Unit = {

}
