/*
 * Casts each LiveData value to a ScrollState and hands it to the owning fragment's
 * applyScrollState.
 */
package app.home.ui

import androidx.lifecycle.Observer
import app.widget.state.ScrollState

class CityListObserver<T>(val owner: HomeFragment2) : Observer<Any?> {
    override fun onChanged(input: Any?) {
        val scrollState = input as ScrollState
        owner.applyScrollState(scrollState)
    }
}
