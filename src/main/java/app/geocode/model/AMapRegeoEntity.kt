/*
 * Holds a reverse-geocoding result that Gson fills from the JSON keys named in @SerializedName.
 * Outside code can read only addressComponent and pois. The other four fields are private and show
 * up only in toString, equals and hashCode, which all cover the same six fields, so equal objects
 * hash alike.
 */
package app.geocode.model

import com.google.gson.annotations.SerializedName

/**
 * 高德的逆地址编码
 */
class AMapRegeoEntity {


    /**
     * 返回查询的结构化后的逆地址描述
     */
    @SerializedName("addressComponent")
    var addressComponent: AddressComponent? = null
        /**
         * The private setter stops outside code from changing it, while Gson still writes the
         * backing field directly.
         */
        private set

    @SerializedName("aois")
    private var aois: List<Any?>? = null

    /**
     * 查询的结构化后的逆地址描述
     */
    @SerializedName("formatted_address")
    private var formatted_address: String? = null

    @SerializedName("pois")
    var pois: List<Any?>? = null
        private set

    @SerializedName("roadinters")
    private var roadinters: List<Any?>? = null

    @SerializedName("roads")
    private var roads: List<Any?>? = null


    override fun toString(): String {
        return "AMapRegeoEntity(addressComponent=$addressComponent, aois=$aois, formatted_address='$formatted_address', pois=$pois, roadinters=$roadinters, roads=$roads)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AMapRegeoEntity) return false
        return addressComponent == other.addressComponent
                && aois == other.aois
                && formatted_address == other.formatted_address
                && pois == other.pois
                && roadinters == other.roadinters
                && roads == other.roads
    }

    /**
     * Folds each field in with multiplier 31, and a null field adds 0. If only addressComponent is
     * set and it hashes to 5, the result is 5 * 31^5.
     */
    override fun hashCode(): Int {
        var result = addressComponent?.hashCode() ?: 0
        result = 31 * result + (aois?.hashCode() ?: 0)
        result = 31 * result + (formatted_address?.hashCode() ?: 0)
        result = 31 * result + (pois?.hashCode() ?: 0)
        result = 31 * result + (roadinters?.hashCode() ?: 0)
        result = 31 * result + (roads?.hashCode() ?: 0)
        return result
    }


}
