/*
 * Gson base for the weather result wrappers, holding one primary string.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

open class BaseResult<T> {
    @SerializedName("primary")
    private val primary: String = ""
}
