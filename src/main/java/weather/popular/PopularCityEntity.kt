/*
 * Gson-mapped popular-city record. citycode and subid are private and nullable, while the other
 * fields default to empty or zero.
 */
package weather.popular

import com.google.gson.annotations.SerializedName

/**
 * toString labels each value with its JSON key, so cityId prints as id.
 */
data class PopularCityEntity(

    @SerializedName("adcode")
    val adcode: String = "",

    @SerializedName("citycode")
    private val cityCode: String? = null,

    @SerializedName("addressName")
    val addressName: String = "",

    @SerializedName("id")
    val cityId: String = "",

    @SerializedName("subid")
    private val subId: String? = null,

    @SerializedName("grade")
    val grade: Int = 0,
) {

    /**
     * The printed name differs from the class name. This is the only place the private cityCode
     * and subId are exposed, and a null prints as "null".
     */
    override fun toString(): String {
        return "ResultPopularCitiesEntity(adcode=$adcode, " +
                "citycode=$cityCode, addressName=$addressName, id=$cityId, subid=$subId, grade=$grade)"
    }
}
