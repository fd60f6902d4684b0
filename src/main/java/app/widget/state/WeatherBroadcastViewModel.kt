/*
 * Turns the WeatherApi holders into display data for a weather card and reads that data aloud.
 * Transformations parse the fifteen-day and hourly Option results through WeatherParser, and
 * MediatorLiveData objects combine the realtime, hourly and daily sources. broadcastWeather builds
 * one spoken sentence from manyHourWeather, realtimeWeather, weatherSummary and the current city,
 * then passes it to TTSManager. loadNews fetches a page of the news feed and keeps only its ad
 * entries. mergeWeatherData copies the hourly text into the realtime display and publishes the
 * result.
 */
package app.widget.state

import android.app.Activity
import android.speech.tts.TextToSpeech
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.dn.cxs.dragonking.weather.widget.ScrollMode
import com.dn.cxs.dragonking.weather.widget.TTSManager
import java.util.Date
import kotlin.Pair
import app.city.location.CityLocationManager as CurrentCity
import app.city.location.WeatherApi
import app.lifecycle.ApiResult
import app.weather.model.CityInfo
import app.weather.model.DailyWeather as FifteenDaysData
import app.weather.model.ForecastData as HourlyData
import app.weather.repository.WeatherRepositoryHolder
import app.weather.repository.WeatherRepositoryImp
import io.reactivex.rxjava3.core.Observable
import ui.fragment.base.SharedViewModel
import app.weather.display.WeatherParser
import app.weather.display.WeatherDisplayWrap
import app.weather.display.WeatherDisplayWrap2
import app.weather.display.TextHolder as ManyHourWeather
import app.weather.display.WeatherDisplayWrap2 as DailyWeatherItem
import app.weather.display.DetailHolder
import app.weather.model.PrecipitationDetail
import app.weather.display.WeatherFormatter
import app.option.Option
import app.io.filter.Logger2 as Logger
import app.geocode.model.AdRow
import app.debug.cache.AppProxy
import app.ad.cpu.feed.BaiduNewsCompatLoader
import app.ui.toast2.ToastUtils

open class WeatherBroadcastViewModel : SharedViewModel() {
    private val placeholderLiveData = MutableLiveData<Any>()
    val weatherRepository = WeatherParser()
    val apiResult = MutableLiveData<ApiResult>()
    val isLoading = MutableLiveData<Boolean>()
    private val rainAlpha = MutableLiveData(1f)
    val scrollMode: MutableLiveData<ScrollMode> = MutableLiveData() // 滚动模式
    val broadcastStatus: MutableLiveData<ScrollState> = MutableLiveData()
    val retryCount = MutableLiveData<Int>()
    private val repository = WeatherRepositoryImp.getInstance()
    private val repositoryHolder = WeatherRepositoryHolder.instance

    val dailyWeather = MutableLiveData<PrecipitationDetail>()
    val isBroadcasting = MutableLiveData<Boolean>()
    val broadcastingLive: LiveData<Boolean> = isBroadcasting

    val hourlyForecast = MutableLiveData<AdRow>()
    val hourlyForecastLive: LiveData<AdRow> = hourlyForecast
    /**
     * Built on first access, so the mediator is only wired up once something reads it.
     */
    val manyHourWeatherSource: LiveData<WeatherDisplayWrap> by lazy {
        buildManyHourWeatherWeatherDisplayWrapLiveData()
    }
    private fun buildManyHourWeatherWeatherDisplayWrapLiveData(): LiveData<WeatherDisplayWrap> =
        MediatorLiveData<WeatherDisplayWrap>().apply {
            // Both sources share this one observer instance, so an emission from either one passes
            // through it into this mediator.
            val interceptor = WidgetUpdateObserver(this@WeatherBroadcastViewModel, this)
            addSource(
                WeatherApi.realTimeHolder,
                interceptor
            )
            // manyHourWeatherLive is declared further down. This works only because the lazy block
            // runs after construction; built eagerly here, the property would still be null.
            addSource(manyHourWeatherLive, interceptor)
        }


    val realtimeWeather = MutableLiveData<WeatherDisplayWrap>()
    val weatherSummary = MutableLiveData<DetailHolder>()
    val weatherList = MutableLiveData<List<DailyWeatherItem>>(mutableListOf())
    /**
     * A None result maps to null and a Some result is parsed into day items. A holder value that
     * is not an Option fails the cast, and a Some holding null fails at the !! assertion.
     */
    val weatherListLive: LiveData<List<DailyWeatherItem>?> =
        Transformations.map(WeatherApi.fifteenDaysHolder) { result ->
            result as Option<*>
            if (result.isSome) {
                weatherRepository.parseDayList(result.value!! as FifteenDaysData)
            } else {
                null
            }
        }

    /**
     * This reads the same fifteen-day holder as weatherListLive but produces the summary view, so
     * one emission updates both.
     */
    val realtimeWeatherLive: LiveData<DetailHolder?> =
        Transformations.map(WeatherApi.fifteenDaysHolder) { result ->
            result as Option<*>
            if (result.isSome) {
                weatherRepository.parseForecast(result.value!! as FifteenDaysData)
            } else {
                null
            }
        }

    val manyHourWeather = MutableLiveData<ManyHourWeather>()
    /**
     * Same Option handling as above, applied to the hourly holder.
     */
    val manyHourWeatherLive: LiveData<ManyHourWeather?> =
        Transformations.map(WeatherApi.hourlyHolder) { result ->
            result as Option<*>
            if (result.isSome) {
                weatherRepository.parseHourly(result.value!! as HourlyData)
            } else null
        }
    val dailyBlock: LiveData<Option<*>> by lazy {
        val combinedLiveData = MediatorLiveData<Option<*>>()
        // 合并三个数据源
        val sources = listOf(
            WeatherApi.realTimeHolder,
            WeatherApi.hourlyHolder,
            WeatherApi.fifteenDaysHolder
        )
        // 循环添加数据源，三个数据源的初始结果均为空
        val addSourceHelper = CompositeStateObserver(
            Array<Option<*>?>(3) { Option.None<Any>(null) },
            combinedLiveData
        )
        sources.forEach {
            combinedLiveData.addSource(it, addSourceHelper)
        }
        combinedLiveData
    }

    /**
     * ItemMapper drops non-ad items, so the emitted list can be shorter than the loaded page, or
     * empty.
     */
    fun loadNews(activity: Activity): Observable<List<AdRow>> {
        // An empty OAID is passed when there are no device ids.
        val repository = BaiduNewsCompatLoader(
            "1022",
            activity,
            AppProxy.featureGate.oaid()
        )
        return repository.load(1, 10).map(ItemMapper)
    }
    var speechText = ""
    /**
     * Reading this alias triggers the same lazy build as manyHourWeatherSource.
     */
    val manyHourWeatherSourceValue: LiveData<WeatherDisplayWrap>
        get() = manyHourWeatherSource


    fun broadcastWeather() {
        val dayCast = manyHourWeather.value

        val hourList = realtimeWeather.value
        val root = weatherSummary.value


        // This takes the first summary item; an empty list yields null, and a
        // non-WeatherDisplayWrap element fails the cast.
        val item = root?.items?.firstOrNull() as WeatherDisplayWrap?

        var range: Pair<String, String>? = null
        // The range runs from the first to the last entry. With a single entry both ends match, so
        // only one weather name is spoken.
        if (dayCast != null) {
            val days = dayCast.items
            if (!days.isNullOrEmpty()) {
                val today = days[0] as WeatherDisplayWrap
                val tomorrow = days[days.size - 1] as WeatherDisplayWrap
                range = Pair(
                    today.weatherName.toString(),
                    tomorrow.weatherName.toString()
                )
            }
        }
        val weatherInfo = StringBuffer()
        // Text is appended only when the summary item, the realtime value, the city, the hourly
        // data and the range are all present. Otherwise only an empty buffer remains.
        if (item != null && hourList != null) {
            val city = CurrentCity.currentCitySubject.value
            if (city != null && dayCast != null && range != null) {
            // The city value must be an Option holding a CityInfo; a None here throws at the !!
            // assertion.
            val cityInfo = (city as Option<*>).value!! as CityInfo
            val str = cityInfo.getShowLocationName()
            val hour = WeatherFormatter.formatDate(Date(System.currentTimeMillis()), "HH")

            val prefix = "下面为您播报天气内容,"
            weatherInfo.append(prefix)
            val sb = StringBuilder()
            // Hour "HH" runs from 00 to 23. For example, 18:45 gives 18 and the daytime phrasing,
            // while 19:05 gives 19 and the evening phrasing.
            if (hour.toInt() in 0..18) {
                sb.append("今天白天至夜晚")
            } else {
                sb.append("今晚白天至明日白天")
            }
            val str2 = sb.append(
                str + "最低温度"
            ).append(item.temperatureLow).append("度,最高温度").append(item.temperatureHigh).append("度,")
                .toString()
            weatherInfo.append(
                str2
            )
            // For example, 晴 and 晴 give "天气晴,", while 晴 and 多云 give "天气晴转多云,".
            if (range.first == range.second) {
                val str3 =
                    StringBuilder().append("天气").append(range.first).append(',').toString()
                weatherInfo.append(str3)
            } else {
                val str4 =
                    StringBuilder().append("天气").append(range.first).append('转')
                        .append(range.second).append(',').toString()
                weatherInfo.append(str4)
            }
            // Wind direction and level are followed by "级,", and the air-quality value ends the
            // sentence with no trailing punctuation.
            val weather =
                StringBuilder().append(hourList.windDirect).append(hourList.windLv).append("级,")
                    .append("空气质量").append(hourList.airQuality).toString()
            weatherInfo.append(weather)
        }}
        val content = weatherInfo.toString()

        // An empty string means one of the required values above was missing.
        if (content.length==0) {
            ToastUtils.show("语音播报遇到些问题")
            return
        }

        val manager = TTSManager.getInstance()

        // Speaking now with QUEUE_FLUSH would cut off the current utterance, so the request is
        // refused instead.
        if (manager.isSpeaking) {
            SpeakCallback("请等待当前播报结束")
            return
        }
        // 播报状态：0 初始化中，1 可用，2 不可用
        when (manager.state.ordinal) {
            0 -> {
                SpeakCallback("播报功能初始化中,等待初始化完毕再试")
            }

            2 -> {
                SpeakCallback("播报功能暂不可用")
            }

            1 -> {
                // Pitch and rate are reset to normal before every broadcast. A null engine makes
                // all three calls silent no-ops. The current time serves as the utterance id.
                manager.textToSpeech?.setPitch(1f)
                manager.textToSpeech?.setSpeechRate(1f)
                manager.textToSpeech?.speak(content, TextToSpeech.QUEUE_FLUSH, null, System.currentTimeMillis().toString())
            }
        }

    }

    fun refresh() {}

    /** The card is back on screen: the broadcasting mark that a tap on its news ticker set ends. */
    fun clearState() {
        isBroadcasting.value = false
    }

    companion object {
        @JvmStatic
        fun mergeWeatherData(viewModel: WeatherBroadcastViewModel) {
            val realtimeData = viewModel.manyHourWeather.value
            if (realtimeData != null) {
                Logger.debug("mergeWeatherDatas _manyHourWeather _manyHourWeather :$realtimeData")

                // 更新 UI 状态
                val realtimeDisplay = viewModel.realtimeWeather.value
                if (realtimeDisplay != null) {
                    realtimeDisplay.futureAlert = realtimeData.getText()
                    // The existing object is changed first and then a new copy is assigned, so
                    // observers receive a fresh instance. Setting the value must happen on the
                    // main thread.
                    viewModel.realtimeWeather.value = realtimeDisplay.copy()
                    Logger.debug("mergeWeatherDatas _manyHourWeather _realtimeDisplay :$realtimeData")
                }
            }
        }
    }

}
