package app.config.model

import com.google.gson.annotations.SerializedName

/** The life indexes of the forecast days, one item a day in each list. */
class DailyLifeIndex {
    @SerializedName("ultraviolet")
    val ultraviolet: List<Item>? = null

    @SerializedName("carWashing")
    val carWash: List<Item>? = null

    @SerializedName("dressing")
    val dressing: List<Item>? = null

    @SerializedName("comfort")
    val comfort: List<Item>? = null

    @SerializedName("coldRisk")
    val cold: List<Item>? = null

    class Item {
        @SerializedName("date")
        val date: String? = null

        @SerializedName("index")
        val index: String? = null

        @SerializedName("desc")
        val text: String? = null
    }
}
