/*
 * Gson-mapped response envelope holding an error code, which defaults to -1, and a typed payload.
 */
package app.chat.history

import com.google.gson.annotations.SerializedName

open class ApiResponse<T> {

    @SerializedName("errno")
    private var errorCode = -1

    @SerializedName("data")
    private var data: T? = null

    fun getData(): T? {
        return data
    }
}
