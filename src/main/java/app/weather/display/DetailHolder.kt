/*
 * Narrows the holder's raw value to DailyWeather and adds nothing else.
 */
package app.weather.display

import app.weather.model.DailyWeather

class DetailHolder: DataHolder<DailyWeather>()
