package app.city.amap

import app.geocode.model.AMapRegeoEntity
import com.amap.api.location.AMapLocation
import com.dn.cxs.dragonking.base.location.RxLocation
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/**
 * Emits one AMap location for the device's current fix, with its address as AMap's locating gives it (AMap
 * reverse-geocodes each fix; here the app's geocoding server does, through [RxLocation.regeocode]). Without a fix
 * the location carries error code 12 (no location permission or provider), which sends the caller to its fallback
 * request.
 */
class AMapLocationOnSubscribe(private val locator: RxLocation) : ObservableOnSubscribe<AMapLocation> {
    override fun subscribe(emitter: ObservableEmitter<AMapLocation>) {
        val fix = locator.lastKnownLocation()
        val location = AMapLocation(fix?.provider ?: "amap")
        if (fix == null) {
            location.errorCode = ERROR_NO_FIX
        } else {
            location.set(fix)
            // AMap's location keeps its own coordinates: set(fix) leaves them at 0.
            location.latitude = fix.latitude
            location.longitude = fix.longitude
            location.errorCode = 0
            addAddress(location)
        }
        emitter.onNext(location)
        emitter.onComplete()
    }

    /** The fix's city, district, area code and township; left empty when the lookup fails. */
    private fun addAddress(location: AMapLocation) {
        val address = try {
            (locator.regeocode(location.longitude.toString(), location.latitude.toString()).blockingFirst().value
                as? AMapRegeoEntity)?.addressComponent
        } catch (e: RuntimeException) {
            null
        } ?: return
        location.city = address.cityOrProvince
        location.district = address.district as? String ?: ""
        location.adCode = address.adcode ?: ""
        location.street = address.township as? String ?: ""
    }

    companion object {
        const val ERROR_NO_FIX = 12
    }
}
