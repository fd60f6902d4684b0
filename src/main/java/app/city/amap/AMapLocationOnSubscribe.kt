package app.city.amap

import com.amap.api.location.AMapLocation
import com.dn.cxs.dragonking.base.location.RxLocation
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/**
 * Emits one AMap location for the device's current fix. Without a fix the location carries error code
 * 12 (no location permission or provider), which sends the caller to its fallback request.
 */
class AMapLocationOnSubscribe(private val locator: RxLocation) : ObservableOnSubscribe<AMapLocation> {
    override fun subscribe(emitter: ObservableEmitter<AMapLocation>) {
        val fix = locator.lastKnownLocation()
        val location = AMapLocation(fix?.provider ?: "amap")
        if (fix == null) {
            location.errorCode = ERROR_NO_FIX
        } else {
            location.set(fix)
            location.errorCode = 0
        }
        emitter.onNext(location)
        emitter.onComplete()
    }

    companion object {
        const val ERROR_NO_FIX = 12
    }
}
