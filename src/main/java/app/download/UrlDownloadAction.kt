package app.download

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import app.store.KeyValueStore
import app.text.cipher.decodeAndDecrypt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Returns the callback for [url]: with an empty argument it enqueues a new download into the
 * public Downloads directory, otherwise it treats the argument as an earlier download id and
 * reports that download's status.
 */
fun UrlDownloadAction(url: String, fileName: String): (String) -> Unit = { realUrl ->
    val engine = DownloadTracker
    if (realUrl.isEmpty()) {
        // Local file name: the part after the last '/' that comes before the first '?'
        val fn: String
        // An empty url skips the scan and leaves the file name empty.
        if (url.isEmpty()) {
            fn = ""
        } else {
            var i0 = -1
            var i1 = -1
            val e = url.length
            var i = 0
            while (i < e) {
                val c = url[i]
                when {
                    c == '/' -> i0 = i
                    c == '?' -> {
                        i1 = i
                        break
                    }
                }
                i++
            }
            if (i1 == -1) {
                // With no '?' the name runs to the end of url; with no '/' at all i0 stays -1, so
                // the name starts at index 0.
                fn = url.substring(i0 + 1)
            } else {
                fn = url.substring(i0 + 1, i1)
            }
        }

        val fileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The Downloads directory is created if it is missing, before the request names a file
        // inside it.
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }

        val dmUri = Uri.parse(url)
        // Wi-Fi and mobile networks are both allowed, and the title wraps fileName between a
        // decoded prefix and a closing "]".
        val request = DownloadManager.Request(dmUri)
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            .setTitle(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 198) + fileName + "]")
            .setDescription(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 119))
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fn)

        val manager = engine.downloadManager()
        val downloadId = manager.enqueue(request)
        // The id is stored under fileName as a decimal string, which is the form the other branch
        // parses back with toLongOrNull.
        KeyValueStore.put(fileName, downloadId.toString())

        engine.logger().info(
            decodeAndDecrypt(byteArrayOf(), 100) + fileName +
                TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 40) + url +
                decodeAndDecrypt(byteArrayOf(), 130) + downloadId
        )

        // A Toast has to be shown on the main thread, and this callback can run on any thread, so
        // it is posted to Dispatchers.Main.
        GlobalScope.launch(Dispatchers.Main) {
            Toast.makeText(engine.context(), TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 0), Toast.LENGTH_SHORT).show()
        }
    } else {
        // request ID
        val requestId = realUrl.toLongOrNull()

        // Input that is not a number, or is zero or negative (for example "abc" or "0"), is only
        // logged as a warning.
        if (requestId != null && requestId > 0L) {
            // The status is fetched once and logged before the same value is passed to
            // handleStatus.
            val request = engine.queryStatus(requestId)
            engine.logger().debug(
                decodeAndDecrypt(byteArrayOf(), 108) + request + TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 48) + fileName +
                    TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 122) + url +
                    decodeAndDecrypt(byteArrayOf(), 67) + realUrl
            )
            engine.handleStatus(request)
        } else {
            engine.logger().warn(
                TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 27) + fileName +
                    TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 106) + url +
                    decodeAndDecrypt(byteArrayOf(), 82) + realUrl
            )
        }
    }
}
