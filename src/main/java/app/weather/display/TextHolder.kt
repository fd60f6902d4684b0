/*
 * Narrows the holder to ForecastData and exposes its description, or an empty string.
 */
package app.weather.display

import app.weather.model.ForecastData

class TextHolder(): DataHolder<ForecastData>(){
     fun getText(): String = data?.description ?:""
}
