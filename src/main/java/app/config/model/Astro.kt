package app.config.model

import com.google.gson.annotations.SerializedName

/** Sunrise and sunset of one day, as "HH:mm". */
class Astro {
    @SerializedName("date")
    val date: String? = null

    @SerializedName("sunrise")
    val sunrise: Time = Time()

    @SerializedName("sunset")
    val sunset: Time = Time()

    class Time {
        @SerializedName("time")
        val time: String = ""
    }
}
