/*
 * Converts an AMap location fix into a CityInfo source for an RxJava flatMap step. On a successful
 * fix it logs the fix and copies the coordinates, ad code, district, city and street into a new
 * CityInfo. For the address it takes the AOI name, or else the POI name. When neither is set, it
 * asks rxLocation to reverse-geocode the coordinates and finishes the CityInfo through
 * RegeoAddressMapper. On a failed fix it starts a new request through CityLocationManager and
 * keeps only that request's first result.
 */
package app.city.location

import android.content.Context
import app.io.filter.Logger2 as Logger
import app.weather.model.CityInfo
import com.amap.api.location.AMapLocation
import com.dn.cxs.dragonking.base.location.RxLocation
import io.reactivex.rxjava3.internal.operators.maybe.MaybeJust
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Function

/**
 * Turns an AMap location fix into [CityInfo]; on a failed fix a new location request is started.
 */
class LocationResolver<T, R>(private val rxLocation: RxLocation, private val context: Context) : Function<AMapLocation, MaybeSource<CityInfo>> {
    override fun apply(aMapLocation: AMapLocation): MaybeSource<CityInfo> {
        // Zero is AMap's success code, and any other code is handled as a failed fix.
        if (aMapLocation.getErrorCode() == 0) {
            printAMapLocation(aMapLocation)
            val cityInfo = CityInfo()
            cityInfo.lat = aMapLocation.getLatitude().toString()
            cityInfo.lng = aMapLocation.getLongitude().toString()
            cityInfo.adCodeAmap = aMapLocation.getAdCode()
            cityInfo.district = aMapLocation.getDistrict()
            cityInfo.name = aMapLocation.getCity()
            cityInfo.streetName = aMapLocation.getStreet()
            val sb = StringBuilder()
            // The AOI name wins over the POI name. If both are empty, formatAddress stays empty
            // and the geocode lookup below runs.
            if (aMapLocation.getAoiName().length > 0) {
                sb.append(aMapLocation.getAoiName())
            } else if (aMapLocation.getPoiName().length > 0) {
                sb.append(aMapLocation.getPoiName())
            }
            cityInfo.formatAddress = sb.toString()
            // The district is used unless it equals the chosen address text. For example, with AOI
            // "X" and district "X" the city becomes formatDistrict, while an empty address keeps
            // the district.
            if (cityInfo.formatAddress != aMapLocation.getDistrict()) {
                cityInfo.formatDistrict = aMapLocation.getDistrict()
            } else {
                cityInfo.formatDistrict = aMapLocation.getCity()
            }
            return if (cityInfo.formatAddress.length == 0) {
                // Neither AOI nor POI name is known, so the address has to be looked up
                rxLocation.getFormatAddress(cityInfo.lng, cityInfo.lat).map(RegeoAddressMapper<Any, Any>(cityInfo))
            } else {
                // The address is already known, so the finished CityInfo is emitted at once as a
                // one-item Maybe.
                MaybeJust(cityInfo)
            }
        } else {
            // Only the first CityInfo of the new request is used. If that stream ends without an
            // item, this Maybe completes empty.
            return CityLocationManager.requestLocation(context).firstElement()
        }
    }

    /**
     * Writes all the fix's fields with Chinese labels, plus the current wall-clock millis, to the
     * logger. It is diagnostic only and changes nothing.
     */
    private fun printAMapLocation(aMapLocation: AMapLocation) {
        Logger.print(
            "printAMapLocation:" + StringBuilder("定位成功\n")
                .append(StringBuilder("定位类型: ").append(aMapLocation.getLocationType()).append("\n").toString())
                .append("经    度    : " + aMapLocation.getLongitude() + "\n")
                .append("纬    度    : " + aMapLocation.getLatitude() + "\n")
                .append("精    度    : " + aMapLocation.getAccuracy() + "米\n")
                .append("提供者    : " + aMapLocation.getProvider() + "\n")
                .append("速    度    : " + aMapLocation.getSpeed() + "米/秒\n")
                .append("角    度    : " + aMapLocation.getBearing() + "\n")
                .append("星    数    : " + aMapLocation.getSatellites() + "\n")
                .append("国    家    : " + aMapLocation.getCountry() + "\n")
                .append("省            : " + aMapLocation.getProvince() + "\n")
                .append("市            : " + aMapLocation.getCity() + "\n")
                .append("城市编码 : " + aMapLocation.getCityCode() + "\n")
                .append("区            : " + aMapLocation.getDistrict() + "\n")
                .append("区域 码   : " + aMapLocation.getAdCode() + "\n")
                .append("地    址    : " + aMapLocation.getAddress() + "\n")
                .append("兴趣点    : " + aMapLocation.getPoiName() + "\n")
                .append("aoi    : " + aMapLocation.getAoiName() + "\n")
                .append("位置语义信息    : " + aMapLocation.getDescription() + "\n")
                .append("定位信息描述    : " + aMapLocation.getLocationDetail() + "\n")
                .append("街道名称    : " + aMapLocation.getStreet() + "\n")
                .append("门牌号    : " + aMapLocation.getStreetNum() + "\n")
                .append("定位时间: " + System.currentTimeMillis() + "\n")
        )
    }
}
