/*
 * Serves as an RxJava mapping function from ApiResponse to its ReportInfo payload: code 200
 * returns the data, and any other code throws ApiResponseException.
 */
package app.report.sender

import app.config.online.ApiResponse
import app.config.online.ReportInfo
import app.embed.codec.Base64Decrypt
import com.tz.gg.appproxy.config.ApiResponseException
import io.reactivex.rxjava3.functions.Function

/**
 * 响应映射器
 * 将 API 响应映射为状态或错误
 */
object ResponseMapper : Function<ApiResponse<ReportInfo>, ReportInfo> {

    override fun apply(response: ApiResponse<ReportInfo>): ReportInfo {
        // Only 200 counts as success, and a 200 with null data throws from the !! assertion.
        return if (response.code == 200) {
            // 成功响应，提取状态数据
            response.data!!
        } else {
            // 失败响应，抛出异常；错误前缀以逐字节异或方式解码
            val bytes = byteArrayOf()
            var index = 23
            while (index >= 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                index--
            }
            bytes[0] = (110 xor bytes[0].toInt()).toByte()
            val prefix = String(bytes, Charsets.UTF_8)

            // The exception carries the code and the server message, with a null message replaced
            // by an empty string.
            throw ApiResponseException(
                prefix + ' ' + response.code + Base64Decrypt.decode(byteArrayOf(), 153) + response.message,
                response.code,
                response.message ?: ""
            )
        }
    }
}
