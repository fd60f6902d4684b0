/*
 * Shows a weather background and switches it by weather code. updateBgView sorts each code into
 * one of six kinds. The sunny, rain and fallback kinds play a looping Lottie asset, while the
 * cloudy, dust and snow kinds show a static drawable. The view model comes from the activity's
 * ViewModelProvider, so every fragment of that activity that asks for it gets the same instance.
 */
package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieDrawable
import ui.fragment.base.BaseFragment
import com.dn.cxs.dragonking.weather.R
import app.weather.databinding.ViewWeatherBgLayoutBinding
import app.widget.state.WeatherBroadcastViewModel
import app.weather.display.WeatherDisplayWrap

class WeatherBgFragment : BaseFragment<ViewWeatherBgLayoutBinding, WeatherBroadcastViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.view_weather_bg_layout
    }

    override fun initView() {

    }

    override fun initData() {

    }


    override fun getViewModel(): WeatherBroadcastViewModel {
            // Scoping to requireActivity() means this must only be called while the fragment is
            // attached. Otherwise it throws.
            return ViewModelProvider(requireActivity()).get(
                WeatherBroadcastViewModel::class.java
            )
        }

    // The view's tag holds the current background kind, so it is only reloaded when the kind changes.
    fun updateBgView(data: WeatherDisplayWrap) {
        // Codes are compared as exact strings. A code that differs in case or spelling falls
        // through to the default branch.
        val weatherCode = data.weatherCode
        val bgAnimation = mBinding.bgAnimation

        // Day and night share the "sunny" kind. Going from CLEAR_DAY to CLEAR_NIGHT finds the tag
        // already "sunny", so the running animation is left as it is.
        if (weatherCode == "CLEAR_DAY" || weatherCode == "CLEAR_NIGHT") {
            if (bgAnimation.tag != "sunny") {
                bgAnimation.clearAnimation()
                bgAnimation.tag = "sunny"
                bgAnimation.imageAssetsFolder = "weather/sunny/images"
                bgAnimation.setAnimation("weather/sunny/data.json")
                bgAnimation.speed = 1f
                // An infinite repeat count with RESTART loops from the first frame each time, not
                // back and forth.
                bgAnimation.repeatCount = LottieDrawable.INFINITE
                bgAnimation.repeatMode = LottieDrawable.RESTART
                bgAnimation.playAnimation()
            }
            return
        }
        // FOG is grouped with the cloudy codes, not with the haze and dust codes below.
        if (weatherCode == "PARTLY_CLOUDY_DAY" || weatherCode == "PARTLY_CLOUDY_NIGHT" || weatherCode == "FOG" || weatherCode == "CLOUDY") {
            if (bgAnimation.tag != "cloudy") {
                bgAnimation.tag = "cloudy"
                bgAnimation.clearAnimation()
                // Cloudy shows a still drawable in place of an animation. The same holds for dust
                // and snow.
                bgAnimation.setImageResource(R.drawable.mrhtq_weather_bg_cloudy)
            }
            return
        }
        if (weatherCode == "LIGHT_HAZE" || weatherCode == "MODERATE_HAZE" || weatherCode == "DUST" ||
            weatherCode == "SAND" || weatherCode == "WIND" || weatherCode == "HEAVY_HAZE"
        ) {
            if (bgAnimation.tag != "dust") {
                bgAnimation.tag = "dust"
                bgAnimation.clearAnimation()
                bgAnimation.setImageResource(R.drawable.mrhtq_weather_bg_dust)
            }
            return
        }

        if (weatherCode == "LIGHT_RAIN" || weatherCode == "MODERATE_RAIN" || weatherCode == "HEAVY_RAIN" || weatherCode == "STORM_RAIN") {
            if (bgAnimation.tag != "rain") {
                bgAnimation.tag = "rain"
                bgAnimation.clearAnimation()
                bgAnimation.imageAssetsFolder = "weather/rain/images"
                bgAnimation.setAnimation("weather/rain/data.json")
                bgAnimation.speed = 1f
                bgAnimation.repeatCount = LottieDrawable.INFINITE
                bgAnimation.repeatMode = LottieDrawable.RESTART
                bgAnimation.playAnimation()
            }
            return
        }

        if (weatherCode == "LIGHT_SNOW" || weatherCode == "MODERATE_SNOW" ||
            weatherCode == "HEAVY_SNOW" || weatherCode == "STORM_SNOW"
        ) {
            if (bgAnimation.tag != "snow") {
                bgAnimation.tag = "snow"
                bgAnimation.clearAnimation()
                bgAnimation.setImageResource(R.drawable.mrhtq_weather_bg_snow)
            }
            return
        }

        // Every code not matched above ends up here, including an unknown one. It loads the same
        // sunny asset as the first branch but under its own tag. Going from CLEAR_DAY to an
        // unmatched code therefore reloads the animation and restarts it.
        if (bgAnimation.tag != "default") {
            bgAnimation.tag = "default"
            bgAnimation.clearAnimation()
            bgAnimation.imageAssetsFolder = "weather/sunny/images"
            bgAnimation.setAnimation("weather/sunny/data.json")
            bgAnimation.speed = 1f
            bgAnimation.repeatCount = LottieDrawable.INFINITE
            bgAnimation.repeatMode = LottieDrawable.RESTART
            bgAnimation.playAnimation()
        }
    }
}
