package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import android.os.Handler
import android.os.Looper
import android.speech.tts.UtteranceProgressListener
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.debug.cache.EventDispatcher
import app.web.WebRouter.RouteParams
import app.web.WebRouter
import app.feed.callback.CommonUtils.bindWeatherCardBackground
import app.feed.callback.CommonUtils.bindWeatherIconBigByCode
import app.feed.callback.CommonUtils.orDefault
import app.feed.callback.CommonUtils.orDefaultDash
import ui.fragment.base.BaseFragment
import app.io.filter.Logger2
import app.module.weather.feature.home.R
import app.weather.databinding.WeatherNowBinding
import app.weather.display.DetailHolder
import app.weather.display.WeatherDisplayWrap
import app.widget.state.WeatherBroadcastViewModel as HomeViewModel
import app.geocode.model.AdRow as NewsTip
import com.dn.cxs.dragonking.weather.widget.TTSManager
import app.bgm.BgmService

/**
 * Fragment for the current-weather card, bound to WeatherNowBinding and backed by a view model
 * obtained through getViewModel.
 */
class WeatherRealFragment : BaseFragment<WeatherNowBinding, HomeViewModel>() {
    /**
     * Read in onResume to choose between skipping and running clearState on the model.
     */
    private var isFirst = false
    override fun getLayoutId(): Int {
        return R.layout.mrhtq_item_weather_now
    }

    override fun initData() {
    }

    override fun initView() {

        // Tapping the volume area logs a click event, then asks the shared model to start the
        // spoken weather broadcast.
        mBinding.mrhtqVolumeLayout.setOnClickListener {
            EventDispatcher.onNotice("Z_weather_listen_click")
            mModel.broadcastWeather()

        }
        initTTS()


        // Observes the view lifecycle, not the fragment's, so the handlers below run only while
        // views exist and mBinding can be touched.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
                Logger2.logd("当前生命周期-->$event")
                when (event) {

                    // Leaving the screen stops background music, halts the marquee so it resumes
                    // from its start, and rewinds the volume animation to its first frame before
                    // cancelling it.
                    Lifecycle.Event.ON_PAUSE -> {
                        BgmService.stop(requireContext())
                        mBinding.tipView.stopScrolling()
                        mBinding.tipView.pauseAtStart = true
                        mBinding.mrhtqVolumeLayout.setFrame(0)
                        mBinding.mrhtqVolumeLayout.cancelAnimation()
                    }

                    Lifecycle.Event.ON_STOP -> {
                        BgmService.stop(requireContext())
                        mBinding.tipView.stopScrolling()
                        mBinding.tipView.pauseAtStart = true
                        mBinding.mrhtqVolumeLayout.setFrame(0)
                        mBinding.mrhtqVolumeLayout.cancelAnimation()
                    }

                    else -> {}
                }

            }

        })
        mBinding.tipView.setOnClickListener {
            EventDispatcher.onNotice("Z_news_click")
            // Only acts once the tip observer has stored a non-empty text; it marks the model as
            // broadcasting and opens a web route built from that text with the label "新闻".
            if (mModel.speechText.isNotEmpty()) {
                mModel.isBroadcasting.setValue(true)
                WebRouter.openRoute(
                    context, RouteParams(
                        mModel.speechText, "新闻"
                    )
                )
            }

        }

        // Passes the card layout's bottom coordinate into the model's retryCount live data.
        val bottom = mBinding.mrhtqCardLayout.bottom
        mModel.retryCount.setValue(bottom)

    }

    private fun initTTS() {
        // The TTS singleton gets the view lifecycle owner along with the context.
        TTSManager.getInstance().init(requireContext(), viewLifecycleOwner)

        // TTS progress callbacks can arrive off the main thread, so each one below either touches
        // the view directly on the main looper or posts the change to it, because views must only
        // be changed on the main thread.
        TTSManager.getInstance()
            .setListener(object : UtteranceProgressListener() {
                // Speech starting starts the volume animation.
                override fun onStart(utterId: String?) {
                    Logger2.logd("WeatherRealFragment TTSManager onStart")
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        mBinding.mrhtqVolumeLayout.playAnimation()
                    } else {
                        Handler(Looper.getMainLooper()).post {
                            mBinding.mrhtqVolumeLayout.playAnimation()
                        }

                    }

                }

                // Speech finishing stops the volume animation.
                override fun onDone(utterId: String?) {
                    Logger2.logd("WeatherRealFragment TTSManager onDone")
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        mBinding.mrhtqVolumeLayout.cancelAnimation()
                    } else {
                        Handler(Looper.getMainLooper()).post {
                            mBinding.mrhtqVolumeLayout.cancelAnimation()
                        }

                    }

                }

                // A speech error stops the animation the same way as completion does.
                override fun onError(utterId: String?) {
                    Logger2.logd("WeatherRealFragment TTSManager onError")
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        mBinding.mrhtqVolumeLayout.cancelAnimation()
                    } else {
                        Handler(Looper.getMainLooper()).post {
                            mBinding.mrhtqVolumeLayout.cancelAnimation()
                        }

                    }

                }

            })
    }

    override fun initObserver() {
        super.initObserver()
        // Fills the current-conditions views from the display wrapper; a null value leaves the
        // card unchanged, and the volume button only becomes visible once data has arrived.
        mModel.manyHourWeatherSource.observe(this, object : Observer<WeatherDisplayWrap> {
            override fun onChanged(weatherDisplayWrap: WeatherDisplayWrap?) {
                weatherDisplayWrap?.run {
                    // Air quality falls back to "--" when absent, shown after a leading space.
                    mBinding.mrhtqExcellentTv.text = " " + orDefault(airQuality, "--")
                    mBinding.mrhtqNowTempTv.text =
                        orDefaultDash(temperature) + "°"
                    mBinding.mrhtqWeatherNameTv.text =
                        orDefaultDash(weatherName)
                    // Direction, level and the unit are joined with no separator, so direction
                    // "东风" with level "3" shows "东风3级".
                    mBinding.mrhtqWinTv.text =
                        orDefaultDash(windDirect) + windLv + "级"
                    mBinding.mrhtqHumidityTv.text = orDefaultDash(humidity)
                    bindWeatherIconBigByCode(mBinding.mrhtqWeatherIv, this)
                    mBinding.mrhtqVolumeLayout.isVisible = true

                    bindWeatherCardBackground(mBinding.ivBgTitle, this)
                }
            }

        })
        // Shows the temperature range from the first detail item; items must be non-null whenever
        // a holder is delivered, or the !! throws.
        mModel.realtimeWeatherLive.observe(this, object : Observer<DetailHolder?> {


            override fun onChanged(weatherDetailHolder: DetailHolder?) {
                weatherDetailHolder?.run {
                    weatherDetailHolder.items!!.get(0)?.run {
                        // For example low 12 and high 20 produce "12度~20度".
                        mBinding.mrhtqTempRangTv.text =
                            "$temperatureLow" + "度~" + "$temperatureHigh" + "度"
                    }

                }
            }

        })

        // The tip payload drives the scrolling text, and its url becomes the text that the tip
        // click handler uses.
        mModel.hourlyForecastLive.observe(this, object : Observer<NewsTip> {


            override fun onChanged(hourlyForecastData: NewsTip?) {
                mBinding.tipView.visibility = View.VISIBLE
                // A null payload throws here because of the !!.
                mBinding.tipView.setText(hourlyForecastData!!.adSlotId)
                // A new scroll thread starts only when none exists or the previous one has
                // stopped, so two threads never draw on the same surface holder.
                if (mBinding.tipView.marqueeThread == null || !mBinding.tipView.marqueeThread.running) {
                    val scrollThread = mBinding.tipView.ScrollThread(
                        mBinding.tipView.surfaceHolder
                    )
                    mBinding.tipView.marqueeThread = scrollThread
                    mBinding.tipView.marqueeThread.start()
                }

                // Stored last, so a tap on the tip works only after a payload has arrived.
                mModel.speechText = hourlyForecastData.url
            }

        })

    }

    override fun onResume() {
        super.onResume()
        // When isFirst is set, the flag is cleared and nothing else happens; otherwise the model
        // state is reset on this resume.
        if (isFirst) {
            isFirst = false
        } else {
            requireActivity()
            mModel.clearState()
        }

    }

    /**
     * Scoped to the activity, so every fragment of that activity that asks for this class shares
     * one model instance and its live data.
     */
    override fun getViewModel(): HomeViewModel = ViewModelProvider(requireActivity()).get(
            HomeViewModel::class.java
        )


}
