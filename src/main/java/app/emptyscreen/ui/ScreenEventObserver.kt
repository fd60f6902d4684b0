package app.emptyscreen.ui

import android.content.Intent
import androidx.lifecycle.Observer

/** Closes the lock-screen card's page once the user unlocks the phone. */
class ScreenEventObserver(private val fragment: EmptyScreenFragment) : Observer<String> {
    override fun onChanged(value: String) {
        if (value == Intent.ACTION_USER_PRESENT) {
            fragment.activity?.finish()
        }
    }
}
