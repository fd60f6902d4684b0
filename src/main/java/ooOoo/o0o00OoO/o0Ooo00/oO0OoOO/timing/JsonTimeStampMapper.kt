/*
 * Parses a JSON string into a TimeStamp subclass as an RxJava Function, using the app component's
 * Gson and the given valueType. A parsed value whose time is not today is reset to the current
 * time, then logged at info and debug level under a tag from decodeAndDecrypt.
 */
package ooOoo.o0o00OoO.o0Ooo00.oO0OoOO.timing

import app.base.ui.AppComponentHolder
import app.io.filter.Logger2 as AppLogger
import anim.flight.DateFormatter
import app.embed.codec.Base64Decrypt
import java.lang.reflect.Type
import o0Ooo0O0.oo0oOoo0.o0Ooo00
import io.reactivex.rxjava3.functions.Function

/**
 * 通用 JSON → TimeStamp 子类映射器。
 *
 * - 空 JSON 记录警告并返回 null；
 * - 解析出的数据若不是今天的则 reset；
 * - 出现异常时记录警告，并返回已解析出的结果（若有）。
 */
class JsonTimeStampMapper<T : TimeStamp, R : TimeStamp>(
    private val tag: String,
    private val valueType: Type
) : Function<String?, R?> {

    override fun apply(json: String?): R? {
        // Declared outside try so the catch can return whatever was parsed: if logging throws
        // after parsing, the model still comes back; if fromJson throws, null does.
        var model: R? = null
        return try {
            // Both null and "" log a warning with the tag and return null without parsing.
            if (json.isNullOrEmpty()) {
                AppLogger.tag(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 48))
                    .warn("${o0Ooo00.oo00ooO0(byteArrayOf(), 210)}$tag${Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 181)}")
                return null
            }
            val gson = AppComponentHolder.baseAppComponent.getGson()
            // The explicit Type chooses the concrete class, since R is erased at runtime.
            model = gson.fromJson<R>(json, valueType)
            // 不是今天的数据则重置时间戳
            if (DateFormatter.isNotToday(model?.timeMillis)) model?.reset()
            val logger= AppLogger.tag(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 48))
            logger.info(StringBuilder()
                .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 96)).append(model?.javaClass?.simpleName
                    ?: Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 183)).append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 18)).append(model?.timeMillis
                ).toString())
            val dd= AppLogger.tag(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 48))
            dd.debug(StringBuilder().append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 38)).append(model.toString()).toString())
            // Returns the model after any reset.
            model
        } catch (e: Exception) {
            // Catches parse and logging failures alike; e.message may be null.
            AppLogger.tag(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 48)).warn("${o0Ooo00.oo00ooO0(byteArrayOf(), 63)}${e.message}")
            model
        }
    }
}
