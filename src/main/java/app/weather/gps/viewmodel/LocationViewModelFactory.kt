/*
 * Builds the three view models of this package by class check. Any other class gets an
 * IllegalArgumentException.
 */
package app.weather.gps.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.widget.state.WeatherBroadcastViewModel

class LocationViewModelFactory : ViewModelProvider.Factory {
    override fun <T: ViewModel> create(modelClass:Class<T>):T{
        // Branches are tested in order, so a request for a shared supertype such as ViewModel gets
        // a LocationViewModel. The cast to T holds because each instance is assignable to
        // modelClass.
        return when {
            modelClass.isAssignableFrom(LocationViewModel::class.java)->{
                LocationViewModel()
            }
            modelClass.isAssignableFrom(WeatherBroadcastViewModel::class.java) ->{
                WeatherBroadcastViewModel()
            }
            modelClass.isAssignableFrom(EmptyViewModel::class.java) ->{
                EmptyViewModel()
            }
            else->{
                throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
            }
        }as T
    }
}
