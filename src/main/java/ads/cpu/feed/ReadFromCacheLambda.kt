/*
 * Reads a cached media-item list for one cache key and turns it back into objects. The locator
 * resolves the key to a file, and the code checks that the file exists, reads it as text and
 * parses it with Gson. An empty path, a missing file, a read error, empty content or JSON that
 * Gson rejects each ends in null instead of an exception.
 */
package ads.cpu.feed

import android.net.Uri
import android.os.Build
import app.embed.codec.AppResources
import app.event.bridge.MediaItem2
import app.file.storage.AppContext
import app.file.storage.FileDeleter
import app.json.reflect.TypeHolder
import app.log.core.Log2
import app.util.TextUtil
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.charset.Charset

class ReadFromCacheLambda(
    private val cacheLocator: CacheLocator,
    private val cacheKey: String
) {
    suspend fun readFromCache(): List<MediaItem2>? {
        // The located file's path drives every check below and is logged before any of them.
        val cacheFile = cacheLocator.locate(cacheKey)
        Log2.LogFacade.d(
            TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 102),
            AppResources.ByteArrayHelper.StringDecoder.StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 221) + cacheFile.path
        )
        val cacheFilePath = cacheFile.path
        // An empty path cannot name a file, so the lookup stops here with null.
        if (cacheFilePath.isEmpty()) {
            Log2.LogFacade.e(
                TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 114),
                AppResources.ByteArrayHelper.StringDecoder.StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 16)
            )
            return null
        }
        
        val file = File(cacheFilePath)
        val context = AppContext.getInstance().context
        // The fallback block runs only when the plain File check fails; the file counts as present
        // if any probe finds it.
        val exists = file.exists() || run {
            val path = file.absolutePath
            val ioFile = FileDeleter.toFile(path)
            // A null conversion result counts as missing.
            if (ioFile == null) {
                false
            } else if (ioFile.exists()) {
                true
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    val uri = Uri.parse(path)
                    context.contentResolver.openAssetFileDescriptor(uri, AppResources.ByteArrayHelper.StringDecoder.StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 227))?.let { descriptor ->
                        try {
                            // The descriptor is only a probe, so it is closed at once, and a
                            // failing close still counts as found.
                            descriptor.close()
                        } catch (ex: IOException) {
                            // Ignored — best-effort cleanup of resource
                        }
                        true
                    } ?: false
                } catch (e: FileNotFoundException) {
                    false
                }
            } else {
                false
            }
        }
        
        if (!exists) {
            Log2.LogFacade.e(
                TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 187),
                AppResources.ByteArrayHelper.StringDecoder.StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 47)
            )
            return null
        }
        
        // 读取文件内容，结束后关闭流
        var stream: FileInputStream? = null
        val content = try {
            stream = FileInputStream(file)
            // The buffer is sized from available() and filled by one read() call; an empty file
            // gives empty content.
            val buffer = ByteArray(stream.available())
            stream.read(buffer)
            String(buffer, Charset.forName(AppResources.ByteArrayHelper.StringDecoder.StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 209)))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            // Closing in finally releases the stream on both the success and the error path.
            try {
                stream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        
        // 检查内容是否为空
        if (content.isNullOrEmpty()) {
            // Both a failed read and an empty file end here.
            return null
        }
        
        // 通过类型持有类获取泛型列表的类型
        val type = NewsListTypeToken().type
        return try {
            Gson().fromJson(content, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * It is private and empty and is used only to supply the generic list type.
     */
    private class NewsListTypeToken : TypeHolder<List<MediaItem2>>()
}
