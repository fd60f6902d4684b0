/*
 * Holds one city or location mapped from JSON by Gson, and builds the label shown for it.
 * streetName and selected are @Transient, so Gson neither reads nor writes them and they carry
 * only in-memory state.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

open class CityInfo {

    @SerializedName("n")
    var name = ""

    @SerializedName("ac")
    var adCodeAmap = ""


    @SerializedName("lng")
    var lng = ""


    @SerializedName("lat")
    var lat = ""


    @SerializedName("district")
    var district = ""


    @Transient
    var streetName = ""


    @Transient
    var selected = false


    @SerializedName("formatAddress")
    var formatAddress = ""


    @SerializedName("formatDistrict")
    var formatDistrict = ""


    /**
     * Builds the label from the first usable source. The formatted address comes first, then
     * district, name and streetName in that order. If all are empty, the label is empty.
     */
    fun getShowLocationName(): String {

        with(StringBuilder()) {
            if (formatAddress.isNotEmpty()){
                // Example: formatDistrict "A" and formatAddress "B" give "A B". When the two are
                // equal and name differs, name is the prefix instead. When all three match,
                // formatAddress stands alone.
                if (formatAddress != formatDistrict){
                    append(formatDistrict)
                    append(" ")
                }else if (formatAddress != name){
                    append(name)
                    append(" ")
                }
                append(formatAddress)
            }else if (district.isNotEmpty()){
                append(district)
            }else if (name.isNotEmpty()){
                append(name)
            }else if (streetName.isNotEmpty()){
                append(streetName)
            }
            return toString()
        }

    }




    /**
     * Checks only that both coordinate strings are non-empty. They are not parsed, so any
     * non-empty text counts as located.
     */
    val isLocated: Boolean
        get() = lng.isNotEmpty() && lat.isNotEmpty()


    //equals和hashCode一般都是成对出现
    override fun equals(other: Any?): Boolean {
        // Equality uses only name and adCodeAmap. Entries that differ in coordinates, district or
        // selected still compare equal. hashCode combines the same two fields, so hashed
        // collections stay consistent.
        if (this === other) return true
        // Compares runtime classes, so a subclass instance never equals a plain CityInfo even with
        // matching fields.
        if (javaClass != other?.javaClass) return false
        other as CityInfo
        if (name != other.name) return false
        return adCodeAmap == other.adCodeAmap
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + adCodeAmap.hashCode()
        return result
    }

    /**
     * Ends with the computed label from getShowLocationName.
     */
    override fun toString(): String {
        return "CityInfo(" +
                "name='" + name + '\'' +
                ", adCodeAmap='" + adCodeAmap + '\'' +
                ", lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                ", district='" + district + '\'' +
                ", streetName='" + streetName + '\'' +
                ", selected=" + selected +
                ", formatAddress='" + formatAddress + '\'' +
                ", formatDistrict='" + formatDistrict + '\'' +
                ", showLocationName='" + this.getShowLocationName() + '\'' +
                ')'
    }


}
