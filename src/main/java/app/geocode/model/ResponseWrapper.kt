/*
 * Generic envelope for service replies of the form shown below, with success judged from code.
 */
package app.geocode.model

import com.google.gson.annotations.SerializedName

/**
 * {"code": 200,
 * "data": ...,"message": "", "timestamp": ""}
 */
class ResponseWrapper<T>(
    /**
     * 200 表示成功，其他值表示失败
     */
    @SerializedName("code") val code: Int,
    /**
     * 请求响应参数
     */
    @SerializedName("data") val data: T?,
    @SerializedName("message") val message: String = "",
    /**
     * 请求时间戳
     */
    @SerializedName("timestamp") val timestamp: String = ""
) {
    /**
     * Only exactly 200 counts as success, so 201 or 0 is a failure.
     */
    val isSuccess: Boolean get() = code == 200
    /**
     * Checked apart from code, so a failed reply can still carry data.
     */
    val hasData: Boolean get() = data != null

    /**
     * Leaves out timestamp.
     */
    override fun toString(): String {
        return "ResponseWrap(code=$code, message='$message', data=$data)"
    }
}
