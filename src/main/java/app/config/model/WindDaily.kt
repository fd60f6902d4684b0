package app.config.model

import com.google.gson.annotations.SerializedName

/** The wind of one forecast day; [wind] is the day's average. */
class WindDaily {
    @SerializedName("date")
    val date: String? = null

    @SerializedName("avg")
    val wind: WindItem? = null
}
