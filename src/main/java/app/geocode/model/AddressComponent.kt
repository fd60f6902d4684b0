/*
 * Models the structured address part of a reverse-geocoding result, filled by Gson from the JSON
 * keys in @SerializedName. Most fields are typed Any, so they hold whatever JSON value arrives.
 * For that reason cityOrProvince uses city only when it is a String, falls back to province when
 * that is a String, and otherwise returns an empty string; a non-String city with province "A"
 * gives "A". equals and hashCode cover the same twelve fields in the same order.
 */
package app.geocode.model

import com.google.gson.annotations.SerializedName

class AddressComponent {

    /**
     * 行政编码
     */
    @SerializedName("adcode")
    var adcode: String? = null
        private set

    /**
     * 所属的商圈
     */
    @SerializedName("businessAreas")
    private var businessAreas: List<Any?>? = null

    /**
     * 所属城市
     */
    @SerializedName("city")
    private var city: Any? = null

    /**
     * 城市编码
     */
    @SerializedName("citycode")
    private var citycode: Any? = null

    /**
     * 所属国家
     */
    @SerializedName("country")
    private var country: Any? = null

    /**
     * 所属区县
     */
    @SerializedName("district")
    var district: Any? = null
        /**
         * Typed Any, so a reader gets whatever JSON value Gson produced, which need not be a
         * String.
         */
        private set

    /**
     * 所属小区
     */
    @SerializedName("neighborhood")
    private var neighborhood: Any? = null

    /**
     * 所属的省份
     */
    @SerializedName("province")
    private var province: Any? = null

    /**
     * 门/楼牌号
     */
    @SerializedName("streetNumber")
    var streetNumber: Any? = null
        private set

    /**
     * 乡镇街道编码
     */
    @SerializedName("towncode")
    private var towncode: Any? = null

    /**
     * 乡镇街道
     */
    @SerializedName("township")
    var township: Any? = null
        private set

    /**
     * Nested object parsed into Building. It stays null when the key is absent, and it is compared
     * through Building.equals.
     */
    @SerializedName("building")
    var building: Building? = null
        private set

    /**
     * 获取城市或者省份
     */
    val cityOrProvince: String
        get() = (city as? String) ?: ((province as? String) ?: "")

    /**
     * Wraps adcode in quotes, so a missing code prints as 'null'.
     */
    override fun toString(): String {
        return "AddressComponent(adcode='$adcode', building=$building, businessAreas=$businessAreas, city=$city, citycode=$citycode, country=$country, district=$district, neighborhood=$neighborhood, province=$province, streetNumber=$streetNumber, towncode=$towncode, township=$township)"
    }

    /**
     * Compares building with its own equals and each Any field with its runtime equals, so a list
     * never matches a string.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressComponent) return false
        return adcode == other.adcode
                && building == other.building
                && businessAreas == other.businessAreas
                && city == other.city
                && citycode == other.citycode
                && country == other.country
                && district == other.district
                && neighborhood == other.neighborhood
                && province == other.province
                && streetNumber == other.streetNumber
                && towncode == other.towncode
                && township == other.township
    }

    /**
     * Uses the same 31-multiplier fold over exactly the fields equals compares, so equal
     * components hash equally, and a null field contributes 0.
     */
    override fun hashCode(): Int {
        var result = adcode?.hashCode() ?: 0
        result = 31 * result + (building?.hashCode() ?: 0)
        result = 31 * result + (businessAreas?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (citycode?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (district?.hashCode() ?: 0)
        result = 31 * result + (neighborhood?.hashCode() ?: 0)
        result = 31 * result + (province?.hashCode() ?: 0)
        result = 31 * result + (streetNumber?.hashCode() ?: 0)
        result = 31 * result + (towncode?.hashCode() ?: 0)
        result = 31 * result + (township?.hashCode() ?: 0)
        return result
    }

}
