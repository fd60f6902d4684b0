/*
 * Activity-scoped view model for the weather content screen, adding nothing to its base.
 */
package app.weather.ui.model

import app.widget.state.WeatherBroadcastViewModel

class TqContentViewModel : WeatherBroadcastViewModel()
