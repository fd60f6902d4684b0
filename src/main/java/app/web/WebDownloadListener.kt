/*
 * Takes WebView download requests and passes each accepted URL to a downloader service fetched
 * through ARouter. A request is dropped with a warning when its URL is null or empty, its length
 * is not positive, or no downloader is found.
 */
package app.web

import android.webkit.DownloadListener
import app.embed.codec.Base64Decrypt
import app.io.filter.Logger2
import app.text.TextUtil
import common.core.util.delegate.AppUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.IDownloader

class WebDownloadListener : DownloadListener {
    /**
     * The safe cast turns a missing service or one that is not an IDownloader into null.
     */
    val downloaderLazy = AppUtils.lazyValue {
        val service = ARouter.getInstance()
            .build(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 18))
            .navigation()
        service as? IDownloader
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        if (url.isNullOrEmpty()) {
            Logger2.warn(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 37))
            return
        }
        // Only positive lengths pass; for example, 0 or -1 returns before the downloader is
        // fetched.
        if (contentLength <= 0) {
            Logger2.warn(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 114))
            return
        }
        val downloader = downloaderLazy.value
        if (downloader == null) {
            Logger2.warn(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 178))
            return
        }
        Logger2.info(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 170) + url + "]")
        downloader.download(url)
    }
}
