/*
 * Base activity that lazily builds a DialogStateObserver bound to itself and drops saved fragment
 * state during saving.
 */
package app.base.ui

import android.os.Bundle
import app.option.DialogStateObserver

abstract class LifecycleActivity : ComponentActivity2() {
    val lazyViewModel = lazy { DialogStateObserver(this) }

    /** Leaves the page as the back key does. */
    open fun onNavigateBack() {
        onBackPressedDispatcher.onBackPressed()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The nested bundle may be missing; then nothing is removed.
        outState.getBundle(SAVED_COMPONENT)?.remove(SAVED_FRAGMENT)
    }

    private companion object {
        const val SAVED_COMPONENT = "androidx.lifecycle.BundlableSavedStateRegistry.key"
        const val SAVED_FRAGMENT = "android:support:fragments"
    }
}
