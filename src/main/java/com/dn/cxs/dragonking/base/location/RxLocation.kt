package com.dn.cxs.dragonking.base.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.option.Option
import app.weather.repository.WeatherRepositoryImp
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.asFlowable
import java.util.concurrent.TimeUnit

/**
 * Device location as Rx streams: one fix from the system's location providers (or [emptyLocation] when
 * there is none in time), and the reverse geocoding of a fix through the weather backend.
 */
class RxLocation(context: Context) {

    private val appContext = context.applicationContext ?: context

    /** Stands for "no fix"; callers compare against it and fall back to the IP location. */
    val emptyLocation = Location("empty")

    val weatherRepository: WeatherRepositoryImp
        get() = WeatherRepositoryImp.getInstance()

    /** The newest last-known fix of the device's providers, or null without one or without permission. */
    @SuppressLint("MissingPermission")
    fun lastKnownLocation(): Location? {
        val manager = appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        return try {
            manager.getProviders(true)
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }

    /** Emits one location within [timeoutMillis]: the device's fix, else [emptyLocation]. */
    fun locate(timeoutMillis: Long): Flowable<Location> =
        Flowable.fromCallable { lastKnownLocation() ?: emptyLocation }
            .subscribeOn(Schedulers.io())
            .timeout(timeoutMillis, TimeUnit.MILLISECONDS, Flowable.just(emptyLocation))

    /** Reverse geocodes a longitude and latitude; emits the regeocode as an [Option]. */
    fun regeocode(longitude: String, latitude: String): Flowable<Option<Any>> =
        weatherRepository.getRegeoLocation("$longitude,$latitude").asFlowable()
            .subscribeOn(Schedulers.io())

    /** The address of a longitude and latitude, looked up the same way as [regeocode]. */
    fun getFormatAddress(longitude: String, latitude: String): Maybe<Option<Any>> =
        regeocode(longitude, latitude).firstElement()
}
