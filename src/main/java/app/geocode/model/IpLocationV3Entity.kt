/*
 * Holds an IP-location lookup result deserialized by Gson and turns its location text into a
 * GeoPoint. Outside code reads only adcode, city, district and locationPoint. equals, hashCode and
 * toString all cover the same eleven String fields.
 */
package app.geocode.model

import app.model.GeoPoint
import com.google.gson.annotations.SerializedName

class IpLocationV3Entity {

    /**
     * 区域编码
     */
    @SerializedName("adcode")
    var adcode: String? = null
        private set

    /**
     * 根据IP解析出来的城市
     */
    @SerializedName("city")
    var city: String? = null
        private set

    /**
     * 根据IP解析出来的国家
     */
    @SerializedName("country")
    private var country: String? = null

    /**
     * 根据IP解析出来的区县
     */
    @SerializedName("district")
    var district: String? = null
        private set

    /**
     * 返回状态说明
     */
    @SerializedName("info")
    private var info: String? = null

    /**
     * info的状态返回值
     */
    @SerializedName("infocode")
    private var infocode: String? = null

    /**
     * IP
     */
    @SerializedName("ip")
    private var ip: String? = null

    /**
     * 根据IP解析出来的运营商
     */
    @SerializedName("isp")
    private var isp: String? = null

    /**
     * 根据IP解析出来的位置，经度+纬度
     */
    @SerializedName("location")
    private var location: String? = null

    /**
     * 根据IP解析出来的省份
     */
    @SerializedName("province")
    private var province: String? = null

    /**
     * 返回状态
     */
    @SerializedName("status")
    private var status: String? = null

    /**
     * location 按逗号拆分为经度和纬度，不是两段时为 (-1.0, -1.0)
     */
    val locationPoint: GeoPoint
        get() {
            // Requires location to be present, because the !! throws NullPointerException when the
            // response left it null.
            val s = this.location!!
            // Creates a new point on each call, preset to (-1.0, -1.0), and that preset is the
            // result whenever the text does not split into exactly two parts.
            val geoPoint = GeoPoint(-1.0, -1.0)
            val split = s.split(',')
            // "116.4,39.9" gives longitude 116.4 and latitude 39.9. An empty string yields one
            // part and "1,2,3" yields three, so both keep the preset.
            if (split.size == 2) {
                geoPoint.longitude = split[0].toDouble()
                geoPoint.latitude = split[1].toDouble()
            }
            return geoPoint
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IpLocationV3Entity) return false
        return adcode == other.adcode
                && city == other.city
                && country == other.country
                && district == other.district
                && info == other.info
                && infocode == other.infocode
                && ip == other.ip
                && isp == other.isp
                && location == other.location
                && province == other.province
                && status == other.status
    }

    /**
     * Uses the same 31-multiplier fold over the fields equals checks. A null field adds 0, so an
     * entity with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = adcode?.hashCode() ?: 0
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (district?.hashCode() ?: 0)
        result = 31 * result + (info?.hashCode() ?: 0)
        result = 31 * result + (infocode?.hashCode() ?: 0)
        result = 31 * result + (ip?.hashCode() ?: 0)
        result = 31 * result + (isp?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (province?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, private ones included, without quotes.
     */
    override fun toString(): String {
        return "IpLocationV3Entity(adcode=$adcode, city=$city, country=$country, district=$district, info=$info, infocode=$infocode, ip=$ip, isp=$isp, location=$location, province=$province, status=$status)"
    }


}
