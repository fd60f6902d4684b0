/*
 * Returns a hardware address string. It first looks for a network interface matched by name and
 * formats its address byte by byte; if no interface matches or the lookup throws, it returns the
 * full text of a file instead. A matched interface with no hardware address yields an empty string
 * and does not fall back to the file. Returns null only when both sources fail.
 */
package app.shell.util

import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.net.NetworkInterface
import java.util.Collections

object MacAddress {

    @JvmStatic
    fun getMacAddress(): String? {
        // 先尝试从指定网络接口读取硬件地址
        val address: String? = try {
            val all = Collections.list(NetworkInterface.getNetworkInterfaces())
            val networkInterface = all.find { it.name == TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 208) }

            if (networkInterface != null) {
                val macBytes = networkInterface.hardwareAddress
                macBytes?.let {
                    val res1 = StringBuilder()
                    for (b in macBytes) {
                        res1.append(String.format(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 115), b))
                    }
                    // This guard keeps a zero-length address array away from deleteCharAt(-1),
                    // which would throw, so an empty result is returned unchanged.
                    if (res1.isNotEmpty()) {
                        res1.deleteCharAt(res1.length - 1) // 去掉末尾多余的一个字符
                    }
                    res1.toString()
                } ?: ""
            } else {
                null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }

        if (address != null) {
            return address
        }

        // 未从网络接口取到时，改为从文件读取
        var reader: BufferedReader? = null
        var writer: StringWriter? = null
        var inputStream: FileInputStream? = null
        return try {
            inputStream = FileInputStream(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 185))
            writer = StringWriter()
            val buffer = CharArray(2048)
            reader = BufferedReader(InputStreamReader(inputStream, TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 227)))
            var n = -1
            // Reads chunks of up to 2048 chars until read returns -1; n holds the count actually
            // read, so only that slice is written.
            while (reader.read(buffer).also { n = it } != -1) {
                writer.write(buffer, 0, n)
            }
            writer.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null // 文件读取也失败
        } finally {
            // Closing the reader also closes the stream it wraps; inputStream is closed separately
            // for the case where the reader was never built.
            reader?.close()
            writer?.close()
            inputStream?.close()
        }
    }
}
