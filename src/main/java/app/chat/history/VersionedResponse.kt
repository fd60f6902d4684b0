/*
 * Gson-mapped inner payload that pairs a version string with a typed result, read through
 * getResult.
 */
package app.chat.history

import com.google.gson.annotations.SerializedName

class VersionedResponse<T> {

    @SerializedName("version")
    private var version: String = ""

    @SerializedName("res")
    private var result: T? = null

    fun getResult(): T? {
        return result
    }
}
