package com.mc.cpyr.lib_common.anim

import android.view.View
import androidx.lifecycle.LifecycleOwner

/** The reward dialogs' button pulse in the form they call it: the common zoom (1.0 -> 1.1 -> 1.0) while [owner] lives. */
fun View.startZoom(owner: LifecycleOwner) = ooOoo.o0o00OoO.o0Ooo00.oO0OoOO.zoom.startZoom(this, owner)
