/*
 * Sets the header's selectedLocation text from the current city Option: a locating placeholder for
 * None, the unknown_city string for Failure, and the city's display name for Some.
 */
package app.home.ui

import androidx.lifecycle.Observer
import app.io.filter.Logger2
import app.option.Option
import app.weather.R
import app.weather.databinding.TqFragmentHomeHeaderBinding
import app.weather.model.CityInfo

class LocationTextObserver<T>(
    val owner: HomeFragment2,
) : Observer<Any?> {
    override fun onChanged(input: Any?) {
        // Each branch casts the fragment's binding to the header binding, so any other binding
        // type throws ClassCastException.
        when (val currentCity = input as Option<CityInfo?>) {
            is Option.None -> {
                (owner.binding as TqFragmentHomeHeaderBinding).selectedLocation.text = "定位中..."
            }
            is Option.Failure -> {
                (owner.binding as TqFragmentHomeHeaderBinding).selectedLocation.text = owner.getString(R.string.unknown_city)
            }
            is Option.Some -> {
                // A Some holding null sets the text to null.
                Logger2.log("nilo currentCity:${currentCity.value}")
                (owner.binding as TqFragmentHomeHeaderBinding).selectedLocation.text = currentCity.value?.getShowLocationName()
            }
        }
    }
}
