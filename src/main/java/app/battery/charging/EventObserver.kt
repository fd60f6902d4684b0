package app.battery.charging

import android.content.Intent
import androidx.lifecycle.Observer

/** Closes the charging page once the user unlocks the phone. */
class EventObserver(private val fragment: ChargingFragment) : Observer<String> {
    override fun onChanged(value: String) {
        if (value == Intent.ACTION_USER_PRESENT) {
            fragment.activity?.finish()
        }
    }
}
