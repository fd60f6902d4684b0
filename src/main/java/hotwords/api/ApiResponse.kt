/*
 * Gson fills this generic wrapper with a success flag and a payload of type T.
 */
package hotwords.api

import com.google.gson.annotations.SerializedName

/**
 * 统一响应包装类。
 *
 */
internal class ApiResponse<T> {
    @SerializedName("success")
    private val success = 0

    @SerializedName("result")
    var result: T? = null
}
