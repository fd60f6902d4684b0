/*
 * Gson-mapped base holding the "date" string, empty when the key is absent.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

open class DateEntity {

    @SerializedName("date")
    val date: String = ""
}
