package weather.popular

import com.google.gson.annotations.SerializedName

/**
 * toString labels each value with its JSON key, so adCode2 prints as addressName and cityId as id.
 */
data class PopularCityEntity(

    @SerializedName("adcode")
    val adCode: String? = null,

    @SerializedName("citycode")
    private val cityCode: String? = null,

    @SerializedName("addressName")
    val adCode2: String? = null,

    @SerializedName("id")
    val cityId: String? = null,

    @SerializedName("subid")
    private val subId: String? = null,

    @SerializedName("grade")
    val grade: Int = 0,
) {

    override fun toString(): String {
        return "ResultPopularCitiesEntity(adcode=$adCode, " +
                "citycode=$cityCode, addressName=$adCode2, id=$cityId, subid=$subId, grade=$grade)"
    }
}
