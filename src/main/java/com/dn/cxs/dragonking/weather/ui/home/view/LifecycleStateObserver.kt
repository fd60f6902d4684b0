/*
 * Logs each lifecycle event the observed owner reports and takes no other action.
 */
package com.dn.cxs.dragonking.weather.ui.home.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.io.filter.Logger2

class LifecycleStateObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger2.d("当前生命周期-->$event")
        // Nothing follows this check, so these two events end the same way as all others.
        if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_PAUSE ){
            return
        }
    }
}
