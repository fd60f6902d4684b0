/*
 * Refreshes weather for the current city as background work, then schedules the next refresh and a
 * widget redraw. startWork reads the selected city, starts three weather requests on the io
 * scheduler and zips them into one display object. The returned future stays pending until the
 * completer is set, either by the missing-city check or by the subscription's error or success
 * branch. On success, the next run's delay comes from the local hour, and a unique widget job
 * replaces any pending one.
 */
package com.dn.cxs.dragonking.weather.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.io.filter.Logger2
import app.base.ui.AppComponentHolder
import app.city.location.CityLocationManager
import app.city.location.WeatherApi
import app.weather.model.DailyWeather
import app.weather.model.ForecastData
import app.weather.model.RealtimeWeather
import app.weather.display.WeatherDisplayWrap
import com.google.common.util.concurrent.ListenableFuture
import com.mc.cpyr.mrhtq.work.WidgetUpdaterWork
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The work ends when the completer inside startWork is set, not when startWork returns.
 */
class WeatherUpdaterWork(context: Context, workerParams: WorkerParameters) : ListenableWorker(context, workerParams) {

    /**
     * 更新天气数据
     */
    override fun startWork(): ListenableFuture<Result> {
        Logger2.tag("upt:we").info("start work")
        return CallbackToFutureAdapter.getFuture { completer ->
            val option = CityLocationManager.currentCitySubject.value
            // The subject may hold no value or an empty option, and both cases lead to the failure
            // branch below.
            val city = if (option != null && option.isSome) option.value else null
            if (city == null) {
                completer.set(Result.failure())
                Logger2.tag("upt:we").error("city no found. should retry late")
                // The value returned from the adapter block is only used as a debug label for the
                // future.
                return@getFuture ""
            }
            val district = city.lng
            val lat = city.lat
            val adCode = city.adCodeAmap
            // 实时天气
            val realtime = WeatherApi.getRealTimeWeather(district, lat, adCode)
            val hourly = WeatherApi.getHourlyWeather(district, lat, adCode)
            // 15天
            val daily = WeatherApi.getFifteenDaysWeather(district, lat, adCode)

            // zip emits only once all three requests have produced a value. If any of them fails,
            // onError runs and the work is retried.
            val ob = Observable.zip(realtime, hourly, daily, Function3<RealtimeWeather, ForecastData, DailyWeather, WeatherDisplayWrap> { u, m, n -> WeatherDisplayWrap.attachFrom(u, m, n) })
                .subscribeOn(Schedulers.io())
            // The completer is set only inside these callbacks, so the future stays pending until
            // the zipped stream emits a value or fails.
            ob.subscribeBy(
                onError = { e ->
                    // retry
                    completer.set(Result.retry())
                    Logger2.tag("upt:we").error("update weather error. " + e.message)
                },
                onNext = { wrap ->
                    val logger = Logger2.tag("upt:we")
                    logger.info("weather auto updated.")
                    logger.info(wrap.toString())

                    // set res
                    completer.set(Result.success())

                    //prepare next delay
                    val instance = Calendar.getInstance()
                    val hour = instance[Calendar.HOUR_OF_DAY]
                    val minute = instance[Calendar.MINUTE]
                    val addition = (Math.random() * 59).roundToInt()
                    var delta = 1020L
                    var condition = 0
                    if (6 <= hour && 8 >= hour) {
                        // Between 06:00 and 08:59 the default delta of 1020 s (17 minutes) is
                        // kept.
                        condition = 1
                    } else if (9 <= hour && 18 >= hour) {
                        condition = 2
                        // Between 09:00 and 18:59 the delta is one hour (3600 s), and from 19:00
                        // to 23:59 it is two hours (7200 s).
                        delta = TimeUnit.HOURS.toSeconds(1)
                    } else if (19 <= hour && 24 >= hour) {
                        condition = 3
                        delta = TimeUnit.HOURS.toSeconds(2)
                    } else if (0 <= hour && 5 >= hour) {
                        condition = 4
                        // This lands the next run near 06:00. For example, at 03:20 the delta is
                        // (6-3-1)*3600 + (60-20)*60 = 9600 s, and the random 0–59 s addition is
                        // then added on top.
                        delta = ((6 - hour - 1) * 60 * 60 + (60 - minute) * 60).toLong()
                    }
                    val delay = addition + delta
                    Logger2.tag("upt:we")
                        .debug("perform next delay: " + hour + ":" + minute + " (cond: " + condition + ") -> [" + delta + "s]+(" + addition + "s)=" + delay + "s")
                    GlobalScope.launch {
                        // The delay passed here is in seconds. It runs in a separate coroutine, so
                        // this callback goes on to the widget step without waiting for it.
                        OneTimeWork.enqueueWeatherAutoUpdate(delay)
                    }

                    // 更新widget
                    val context = AppComponentHolder.baseAppComponent.application()
                    val widgetRequest = OneTimeWorkRequest.Builder(WidgetUpdaterWork::class.java)
                        .setInitialDelay(3, TimeUnit.SECONDS)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                        .addTag("upt:widget")
                        .build()
                    WorkManager.getInstance(context).enqueueUniqueWork(
                        "upt:widget",
                        ExistingWorkPolicy.REPLACE,
                        widgetRequest
                    )
                    Logger2.tag("upt:widget").info("enqueued widget update [3s]")
                }
            )
            // The unsubscribed observable only serves as the future's debug label, because the
            // subscription above already started the requests.
            return@getFuture ob
        }
    }
}
