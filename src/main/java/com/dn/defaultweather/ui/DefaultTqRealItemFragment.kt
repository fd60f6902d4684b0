/*
 * Shows a current-weather card that fills its views from the ViewModel's realtime weather, a
 * two-day summary and a rain description, and rotates one random news headline through a marquee.
 * initData wires the clicks, starts the TTS manager, resets the broadcast views on pause and stop,
 * loads the first headline and registers the speech listener. During a broadcast, background music
 * and the volume animation run only while speech runs. initObserver binds the LiveData sources,
 * onPause halts speech, and every resume after the first reloads the news.
 */
package com.dn.defaultweather.ui

import android.os.Handler
import android.os.Looper
import android.speech.tts.UtteranceProgressListener
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import ui.fragment.base.BaseFragment
import app.ui.toast2.ToastUtils as ToastUtil
import app.common.ktx.weather.view.ext.bindWeatherIconBigByCode
import app.common.ktx.weather.view.ext.bindWeatherIconSmall
import app.common.ktx.weather.view.ext.orDefault
import app.common.ktx.weather.view.ext.orDefaultDash
import app.io.filter.Logger2.logInfo
import ooOoo.weather.ui.tqcontent.RandomItemConsumer
import app.geocode.model.AdRow as PrecipitationDetail
import app.city.location.WeatherApi
import app.weather.display.WeatherDisplayWrap
import app.widget.state.WeatherBroadcastViewModel
import app.module.weather.R
import databinding.PromoCardBinding
import app.debug.cache.EventDispatcher as EventTracker
import app.web.WebRouter
import com.dn.cxs.dragonking.weather.widget.TTSManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.bgm.BgmService
import ooooO000.o0Ooo00.o0Ooo00.o0OoOo.o0Ooo00

class DefaultTqRealItemFragment : BaseFragment<PromoCardBinding, WeatherBroadcastViewModel>() {
    /**
     * Holds the url of the headline now in the marquee; while it is empty, a click on the marquee
     * only records the event and opens nothing.
     */
    var newsUrl = ""
    override fun getLayoutId(): Int {
        return R.layout.tq_item_weather_now
    }

    override fun getViewModel(): WeatherBroadcastViewModel {
        // The ViewModel is scoped to the activity, so other fragments of that activity that
        // request it this way get the same instance and share its state, including isBroadcasting.
        return ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            WeatherBroadcastViewModel::class.java
        )
    }

    override fun initView() {}

    override fun initData() {
        mBinding.mrhtqVolumeLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                EventTracker.onNotice("Z_weather_listen_click")
                mModel.broadcastWeather()
            }
        })
        // The TTS manager is initialised here, before the listener below is set on it.
        TTSManager.getInstance().init(requireContext(), getViewLifecycleOwner())
        // The observer is tied to the view lifecycle; on pause and on stop it stops the music and
        // rewinds the volume animation to frame 0, so a broadcast cut off by leaving the screen
        // leaves no animation running.
        getViewLifecycleOwner().lifecycle.addObserver( object :LifecycleEventObserver{
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                logInfo("当前生命周期-->$event")
                when(event){
                    Lifecycle.Event.ON_PAUSE ->{
                        BgmService.stop(requireContext())
                        mBinding.mrhtqVolumeLayout.cancelAnimation()
                        mBinding.mrhtqVolumeLayout.setFrame(0)
                        mBinding.marqueeText1.stopScroll()
                    }
                    Lifecycle.Event.ON_STOP ->{
                        BgmService.stop(requireContext())
                        mBinding.mrhtqVolumeLayout.cancelAnimation()
                        mBinding.mrhtqVolumeLayout.setFrame(0)
                        mBinding.marqueeText1.stopNestedScroll()
                    }

                    else->{

                    }
                }
            }
        })
        // News arrives on the main thread because the handlers touch views directly; a load error
        // is only logged.
        if(activity !=null){
            mModel.loadNews(requireActivity()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ detail ->
                    if (detail.isEmpty()) return@subscribe
                    // random() on an empty index range throws, which is why an empty list returns
                    // first; with five items one index from 0..4 is picked uniformly.
                    val detail1: PrecipitationDetail =
                        detail[detail.indices.random()]//随机展示一条新闻
                    // Stopping and clearing first makes the marquee hold only the new headline,
                    // not the new one appended to the old.
                    mBinding.marqueeText1.stopAnimation()
                    mBinding.marqueeText1.clear()
                    mBinding.marqueeText1.setVerticalList(mutableListOf(detail1.adSlotId), 3, 3000)
                    newsUrl =detail1.url
                }, { e -> logInfo("loadNews error: ${e.message}") })
        }
        //点击新闻
        mBinding.marqueeText1.setOnClickListener {
            EventTracker.onNotice("Z_news_click")
            // An empty url means no headline has loaded yet.
            if (newsUrl.isNotEmpty()){
                WebRouter.openRoute(context, WebRouter.RouteParams(newsUrl,"新闻"))
                // isBroadcasting on the shared model is set to true 800 ms after the web route
                // opens.
                mBinding.marqueeText1.postDelayed(Runnable { mModel.isBroadcasting.setValue(true) }, 800)
            }
        }
        // The card's bottom edge is read at this call and written to retryCount.
        mModel .retryCount.setValue(mBinding.mrhtqCardLayout.bottom)
        //监听语音播报状态
        TTSManager.getInstance().setListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
                logInfo("播报-onStart->")
                ToastUtil.show("正在为您播放天气预报")
                BgmService.start(requireContext())
                if (Looper.myLooper() == Looper.getMainLooper()){
                    mBinding.mrhtqVolumeLayout.playAnimation()
                }else{
                    Handler(Looper.getMainLooper()).post {
                        mBinding.mrhtqVolumeLayout.playAnimation()
                    }
                }
            }

            // onDone and onError reset identically: music off, animation back to frame 0 and
            // cancelled.
            override fun onDone(utteranceId: String?) {
                logInfo("播报-onDone->")
                BgmService.stop(requireContext())
                if (Looper.myLooper() == Looper.getMainLooper()){
                    mBinding.mrhtqVolumeLayout.setFrame(0)
                    mBinding.mrhtqVolumeLayout.cancelAnimation()
                }else{
                    Handler(Looper.getMainLooper()).post {
                        mBinding.mrhtqVolumeLayout.setFrame(0)
                        mBinding.mrhtqVolumeLayout.cancelAnimation()
                    }
                }
            }

            override fun onError(utteranceId: String?) {
                logInfo("播报-onError->")
                BgmService.stop(requireContext())
                if (Looper.myLooper() == Looper.getMainLooper()){
                    mBinding.mrhtqVolumeLayout.setFrame(0)
                    mBinding.mrhtqVolumeLayout.cancelAnimation()
                }else{
                    Handler(Looper.getMainLooper()).post {
                        mBinding.mrhtqVolumeLayout.setFrame(0)
                        mBinding.mrhtqVolumeLayout.cancelAnimation()
                    }
                }
            }
        })


    }

    override fun initObserver() {
        super.initObserver()
        // Each non-null realtime emission rewrites every field, so no stale value survives; the
        // volume button becomes visible only after the first one arrives.
        mModel.realtimeWeather.observe(this){
            it?.apply {
                mBinding.mrhtqExcellentTv.text = " "+airQuality.orDefault("--")
                mBinding.mrhtqNowTempTv.text = "${temperature.orDefaultDash()}°"
                mBinding.mrhtqWeatherNameTv.text = weatherName.orDefaultDash()
                mBinding.mrhtqWinTv.text = "${windDirect.orDefaultDash()}${windLv}级"
                mBinding.mrhtqHumidityTv.text =humidity.orDefaultDash()
                //绑定大天气图标
                bindWeatherIconBigByCode(mBinding.mrhtqWeatherIv,this)
                mBinding.mrhtqVolumeLayout.visibility = View.VISIBLE
            }
        }
        mModel.weatherSummary.observe(this,{
            it?.let {
                // The summary must hold at least two items, today at index 0 and tomorrow at index
                // 1, both WeatherDisplayWrap; fewer items, a null list or another type throws
                // here.
                val today = it.items!!.get(0) as WeatherDisplayWrap
                val tomorrow = it.items!!.get(1) as WeatherDisplayWrap
                // A high of 30 and a low of 20 give "30度~20度" here and "30°~20°" in the line
                // below.
                mBinding.mrhtqTempRangTv.text = "${today.temperatureHigh}度~${today.temperatureLow}度"
                mBinding.mrhtqNowTempRangTv.text = "${today.temperatureHigh}°~${today.temperatureLow}°"
                mBinding.mrhtqNowTempRangTv2.text = "${tomorrow.temperatureHigh}°~${tomorrow.temperatureLow}°"
                mBinding.mrhtqWeatherNowNameTv.text = today.weatherName
                // A one-character weather name gets a marginEnd from o0Ooo00.oOO0OO with 21, any
                // longer name with 14; tomorrow's view below follows the same rule.
                if (today.weatherName.length == 1){
                    mBinding.mrhtqWeatherNowNameTv.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        marginEnd = o0Ooo00.oOO0OO(requireContext(),21)
                    }
                }else{
                    mBinding.mrhtqWeatherNowNameTv.updateLayoutParams<ConstraintLayout.LayoutParams>  {
                        marginEnd = o0Ooo00.oOO0OO(requireContext(),14)
                    }
                }
                mBinding.mrhtqWeatherNowNameTv2.text =tomorrow.weatherName
                if (tomorrow.weatherName.length == 1){
                    mBinding.mrhtqWeatherNowNameTv2.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        marginEnd = o0Ooo00.oOO0OO(requireContext(),21)
                    }
                }else{
                    mBinding.mrhtqWeatherNowNameTv2.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        marginEnd = o0Ooo00.oOO0OO(requireContext(),14)
                    }
                }
                //绑定天气小图标
                bindWeatherIconSmall(mBinding.mrhtqNowWeatherIv,today)
                bindWeatherIconSmall(mBinding.mrhtqNowWeatherIv2,tomorrow)
            }
        })

        WeatherApi.weatherStoreHolder.observe(this){
            if (it.isSome){
                // Only a present, non-null value replaces the rain text; otherwise the marquee
                // keeps the last one.
                if (it.value != null){
                    mBinding.marqueeText2.stopAnimation()
                    mBinding.marqueeText2.clear()
                    // A null description is shown as an empty string.
                    mBinding.marqueeText2.setVerticalList(mutableListOf(it.value!!.description.orEmpty()), 3, 3000)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Speech is stopped only when the manager already has an engine; isSpeaking is cleared
        // first so the manager's flag matches the stopped engine.
        val manager = TTSManager.getInstance()
        val textToSpeech = manager.textToSpeech
        if (textToSpeech != null) {
            manager.isSpeaking = false
            textToSpeech.stop()
        }
    }

    /**
     * Set to false on the first resume, so that resume does not repeat the news load that initData
     * has already started.
     */
    private var firstResume  =true
    override fun onResume() {
        super.onResume()
        if (firstResume){
            firstResume = false
        }else{
            if(requireActivity() !=null){
                logInfo("refreshNews 执行")
                // Each later resume loads a fresh news list; each result goes to
                // RandomItemConsumer built with this fragment, and errors are only logged.
                mModel.loadNews(requireActivity()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RandomItemConsumer(this), { e -> logInfo("loadNews error: ${e.message}") })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
