/*
 * Builds an AdPlacement from a unit id and a range string. Null or empty input gives index -1;
 * otherwise index is 0, and two marker-delimited regions are scanned. The first region is only
 * checked as an integer and logged. The second is split into floats, and only the second float is
 * stored, in maxEcpm. Parse failures are caught and logged rather than thrown.
 */
package app.shell.util

import android.util.Log
import app.ads.placement.AdPlacement
import app.embed.codec.Base64Decrypt
import app.embed.text.LogMessageAppender
import base.common.util.CollectionUtils

object RangeParser {

    init {
        TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 219)
    }

    /**
     * 解析范围字符串并创建 AdPlacement 对象
     * @param unitId 广告单元ID
     * @param range 范围配置字符串
     * @return 解析后的 AdPlacement 对象
     */
    @JvmStatic
    fun parseRange(unitId: String, range: String?): AdPlacement {
        val config = AdPlacement(unitId, "")

        if (range.isNullOrEmpty()) {
            config.index = -1
            return config
        }

        // Index 0 marks a non-empty range even when neither region is found.
        config.index = 0

        // 校验整数字段
        parsePlacementTimes(range)

        // 解析数值段
        parseSumSegments(config, range)

        return config
    }

    /**
     * 截取两个标记之间的内容并校验是否为整数，失败时只记录日志
     */
    private fun parsePlacementTimes(range: String) {
        var start = range.indexOf(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 247), ignoreCase = true)
        // A marker at index 0 counts as absent, the same as -1.
        if (start > 0) {
            // 跳过起始标记
            start += 10
        }
        val end = range.indexOf(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 178), ignoreCase = true)
        // Start must fall strictly before end. For example, a marker at 3 becomes 13, and with end
        // 20 the call is substring(13, 20).
        if (start > 0 && end > 0 && start < end) {
            val substring = range.substring(start, end)
            Log.i(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 42), TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 253) + substring)

            try {
                java.lang.Integer.parseInt(substring)
            } catch (e: Exception) {
                val tag = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 170)
                val builder = StringBuilder()
                LogMessageAppender.appendParseIntError(byteArrayOf(), 237, builder, substring)
                Log.e(tag, builder.append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 174)).toString())
            }
        }
    }

    /**
     * 解析以分隔符分隔的数值段，第二个值写入 maxEcpm
     */
    private fun parseSumSegments(config: AdPlacement, range: String) {
        val startIndex = range.indexOf(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 187))
        if (startIndex > 0) {
            val endIndex = range.indexOf(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 191))
            // This prevents a negative-length substring, including when the end marker is missing
            // (-1).
            if (endIndex < startIndex + 8) return
            val segment = range.substring(startIndex + 8, endIndex)
            val values = segment.split(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 8))

            // Fewer than four values throws inside the try and is logged like a bad number.
            // maxEcpm stays set even if a later value fails. For example, values "1","2.5","3","4"
            // give maxEcpm from 2.5.
            try {
                CollectionUtils.AppUtils.fromFloat(values[0].toFloat())
                config.maxEcpm = CollectionUtils.AppUtils.fromFloat(values[1].toFloat())
                CollectionUtils.AppUtils.fromFloat(values[2].toFloat())
                CollectionUtils.AppUtils.fromFloat(values[3].toFloat())
            } catch (e: Exception) {
                val tag = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 169)
                val builder = StringBuilder()
                LogMessageAppender.appendParseFloatError(byteArrayOf(), 72, builder, segment)
                Log.e(tag, builder.append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 136)).toString())
            }
        }
    }
}
