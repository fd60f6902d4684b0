/*
 * Gson-mapped base holding the "datetime" string, empty when the key is absent.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

open class DateTimeEntity {

    @SerializedName("datetime")
    val datetime: String = ""
}
