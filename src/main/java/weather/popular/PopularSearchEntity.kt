/*
 * Gson-mapped search hit for an area. Here cityCode is numeric and private.
 */
package weather.popular

import com.google.gson.annotations.SerializedName

data class PopularSearchEntity(

    @SerializedName("citycode")
    private val cityCode: Int = 0,

    @SerializedName("areaName")
    val areaName: String = "",

    @SerializedName("adcode")
    val adCode: String = "",
) {

    /**
     * Prints under a different class name and is the only place the private cityCode is exposed.
     */
    override fun toString(): String {
        return "ResultPopularSearchEntity(cityCode=$cityCode, areaName=$areaName, adCode=$adCode)"
    }

}
