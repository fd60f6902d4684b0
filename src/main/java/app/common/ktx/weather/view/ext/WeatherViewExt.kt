package app.common.ktx.weather.view.ext

import android.widget.ImageView
import app.feed.callback.CommonUtils
import app.weather.display.WeatherDisplayWrap
import app.weather.display.WeatherIconMapper

/** The text, or [default] when it is empty. */
fun CharSequence?.orDefault(default: String): CharSequence = CommonUtils.orDefault(this, default)

/** The text, or "--" when it is empty. */
fun CharSequence?.orDefaultDash(): CharSequence = orDefault("--")

/** Shows the big icon of the weather's sky condition. */
fun bindWeatherIconBigByCode(view: ImageView, weather: WeatherDisplayWrap?) = CommonUtils.bindWeatherIconBigByCode(view, weather)

/** Shows the small icon of the weather's sky condition. */
fun bindWeatherIconSmall(view: ImageView, weather: WeatherDisplayWrap?) {
    view.setImageResource(WeatherIconMapper.getSmallIcon(weather?.weatherCode?.toString() ?: ""))
}
