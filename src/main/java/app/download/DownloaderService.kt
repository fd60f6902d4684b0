/*
 * Exposed through an ARouter route as the app's IDownloader: init builds and registers one
 * DownloadEventReceiver for two actions on the application context, and download looks up a cache
 * record keyed from a prefix and a hex digest, handing the result to UrlDownloadAction with the
 * url and key.
 */
package app.download

import android.content.Context
import android.content.IntentFilter
import app.common.base.core.cache.dao.CacheStore
import base.ext.core.rx.RxExtensions
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.IDownloader
import okio.ByteString.Companion.toByteString
import util.text.StringUtil

@Route(path = "/extsrv/downloader")
class DownloaderService : IDownloader {
    lateinit var receiver: DownloadEventReceiver

    override fun init(applicationContext: Context?) {
        // Returns early on a null context or a repeated call, so only the first init creates and
        // registers a receiver.
        if (applicationContext == null || ::receiver.isInitialized) return
        val r = DownloadEventReceiver(applicationContext)
        receiver = r
        if (r.registered.compareAndSet(false, true)) {
            val filter = IntentFilter()
            filter.addAction(StringUtil.decode(byteArrayOf(), 43))
            filter.addAction(StringUtil.decode(byteArrayOf(), 253))
            r.context.registerReceiver(r, filter)
        }
    }

    override fun download(url: String) {
        val pendingKey = StringUtil.decode(byteArrayOf(), 21)
        val hashCode = url.hashCode()
        val digest = byteArrayOf()
        val fileName = CacheStore.buildKey(pendingKey, digest.toByteString().hex())
        RxExtensions.subscribeResult(
            CacheStore.instance.recordDao().findByKey(fileName),
            onSuccess = UrlDownloadAction(url, fileName)
        )
    }
}
