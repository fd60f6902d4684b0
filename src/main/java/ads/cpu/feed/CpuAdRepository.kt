/*
 * Supplies news-feed lists to NewsCacheSource callers from the ad SDK's native content feed.
 * fetchNewsList returns fixed name/value pairs, while page loads run NewsPageLoader on the IO
 * dispatcher with this repository and a channel. CpuAdListener turns the SDK's load callbacks into
 * one Result2 of MediaItem2, each item carrying a CpuViewBinder, and NativeStatusCallback reacts
 * to per-item status events. Cached lists live in a companion map behind weak references, and both
 * reading and writing it only work while LogConfig.instance.enabled is true.
 */
package ads.cpu.feed

import android.content.Context
import app.embed.codec.strings.core.StringDecoder
import app.embed.format.builder.core.StringAppender
import app.log.fragment.LogTag
import app.log.fragment.LogConfig
import app.event.bridge.MediaItem2
import app.event.bridge.NameValuePair
import app.log.core.log
import ad.source.config.AdEntry
import app.model.Result2
import app.model.ValueConsumer
import app.news.cache.source.NewsCacheSource
import cipher.runtime.StringDecryptor
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CpuAdRepository : NewsCacheSource {

    /**
     * Runs on every construction; getInstance builds only one instance, so through it these
     * SDK-wide flags are set once, before that instance starts any load.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    /**
     * Type 0 yields twelve fixed pairs and type 2 yields eight; any other type falls through with
     * an empty list.
     */
    override suspend fun fetchNewsList(type: Int): Result2<List<NameValuePair>> {
        val pairs = mutableListOf<NameValuePair>()
        when (type) {
            0 -> {
                pairs.add(NameValuePair(StringDecryptor.decrypt(byteArrayOf(), 92), StringDecoder.decode(byteArrayOf(), 131)))
                pairs.add(NameValuePair(StringDecoder.decode(byteArrayOf(), 25), StringDecoder.decode(byteArrayOf(), 122)))
                pairs.add(NameValuePair(StringDecryptor.decrypt(byteArrayOf(), 146), StringDecryptor.decrypt(byteArrayOf(), 238)))
                pairs.add(NameValuePair(StringDecoder.decode(byteArrayOf(), 110), StringDecoder.decode(byteArrayOf(), 126)))
                pairs.add(NameValuePair(StringDecoder.decode(byteArrayOf(), 141), StringDecryptor.decrypt(byteArrayOf(), 241)))
                pairs.add(NameValuePair(StringDecoder.decode(byteArrayOf(), 99), StringDecryptor.decrypt(byteArrayOf(), 138)))
                pairs.add(NameValuePair(StringDecryptor.decrypt(byteArrayOf(), 218), StringDecoder.decode(byteArrayOf(), 134)))
                pairs.add(NameValuePair(StringDecryptor.decrypt(byteArrayOf(), 243), StringDecryptor.decrypt(byteArrayOf(), 3)))
                pairs.add(NameValuePair(StringDecoder.decode(byteArrayOf(), 204), StringDecryptor.decrypt(byteArrayOf(), 238)))
                pairs.add(NameValuePair(StringDecoder.decode(byteArrayOf(), 101), StringDecoder.decode(byteArrayOf(), 42)))
                pairs.add(NameValuePair(StringDecryptor.decrypt(byteArrayOf(), 217), StringDecoder.decode(byteArrayOf(), 92)))
                pairs.add(NameValuePair(StringDecryptor.decrypt(byteArrayOf(), 205), StringDecryptor.decrypt(byteArrayOf(), 33)))
            }
            2 -> {
                pairs.add(NameValuePair(StringDecryptor.decrypt(byteArrayOf(), 202), StringDecoder.decode(byteArrayOf(), 22)))
                pairs.add(NameValuePair(StringDecoder.decode(byteArrayOf(), 255), StringDecoder.decode(byteArrayOf(), 165)))
                pairs.add(NameValuePair(StringDecoder.decode(byteArrayOf(), 211), StringDecoder.decode(byteArrayOf(), 182)))
                pairs.add(NameValuePair(StringDecryptor.decrypt(byteArrayOf(), 79), StringDecryptor.decrypt(byteArrayOf(), 28)))
                pairs.add(NameValuePair(StringDecoder.decode(byteArrayOf(), 140), StringDecoder.decode(byteArrayOf(), 202)))
                pairs.add(NameValuePair(StringDecryptor.decrypt(byteArrayOf(), 149), StringDecoder.decode(byteArrayOf(), 105)))
                pairs.add(NameValuePair(StringDecryptor.decrypt(byteArrayOf(), 85), StringDecoder.decode(byteArrayOf(), 229)))
                pairs.add(NameValuePair(StringDecoder.decode(byteArrayOf(), 166), StringDecoder.decode(byteArrayOf(), 13)))
            }
        }
        // Status is 0 even when pairs is empty, so an unknown type looks like a successful empty
        // result.
        return Result2(0, StringDecryptor.decrypt(byteArrayOf(), 16), pairs)
    }

    override suspend fun loadNewsPage(channel: String, page: Int): Result2<List<MediaItem2>> {
        // NewsPageLoader is passed as the coroutine body, so its work runs on the IO dispatcher
        // while the caller suspends until it returns a Result2.
        return withContext(Dispatchers.IO, NewsPageLoader(channel, this, page))
    }

    override suspend fun fetchNewsPage(page: Int): Result2<List<MediaItem2>> {
        // Same path as loadNewsPage, with the channel fixed to the value of adSlot.
        return withContext(Dispatchers.IO, NewsPageLoader(adSlot.value, this, page))
    }

    override suspend fun loadCachedNews(channel: String): List<MediaItem2>? {
        // Gives null when the config is disabled, nothing was saved, or the list has already been
        // reclaimed, so callers must be ready to load a fresh page.
        return if (LogConfig.instance.enabled)
            listCache[channel]?.get()
        else null
    }

    override suspend fun saveToCache(channel: String, data: List<MediaItem2>?): Boolean {
        // Returns true only when a list was stored; null data or a disabled config leaves any
        // earlier entry untouched.
        return if (LogConfig.instance.enabled && data != null) {
            listCache[channel] = WeakReference(data)
            true
        } else {
            false
        }
    }

    companion object {

        /**
         * Shared by all instances; weak references let a cached list be reclaimed once no caller
         * holds it.
         */
        private val listCache = HashMap<String?, WeakReference<List<MediaItem2>>>()

        /**
         * Kotlin's default lazy mode is synchronized, so concurrent first calls to getInstance
         * still build a single repository.
         */
        private val instanceLazy = lazy { CpuAdRepository() }

        fun getInstance() = instanceLazy.value

        /**
         * Its value is the channel used by fetchNewsPage.
         */
        val adSlot = NameValuePair(StringDecoder.decode(byteArrayOf(), 134), StringDecoder.decode(byteArrayOf(), 29))

        // Runs the decoder once when the class is loaded; the result is not kept
        init {
            StringDecryptor.decrypt(byteArrayOf(), 43)
        }
    }

    /**
     * Bridges the SDK listener to one ValueConsumer: whichever of onAdError or onAdLoaded fires
     * first delivers the result, and any later delivery is dropped.
     */
    internal inner class CpuAdListener(val callback: ValueConsumer<Result2<List<MediaItem2>>>) : NativeCPUManager.CPUAdListener {

        // Makes sure the callback is delivered only once
        val completed = AtomicBoolean(false)

        /**
         * The log line is written on every call, even after completion; a null message is replaced
         * by fixed text in the result.
         */
        override fun onAdError(message: String?, code: Int) {
            LogTag.log(StringDecoder.decode(byteArrayOf(), 80), StringDecoder.decode(byteArrayOf(), 119) + message + StringDecryptor.decrypt(byteArrayOf(), 238) + code)
            if (completed.compareAndSet(false, true))
                callback.accept(Result2(code, message ?: StringDecoder.decode(byteArrayOf(), 114)))
        }

        /**
         * An empty SDK list gives status 1; otherwise status 0 with the mapped items, a list that
         * can still end up empty when every entry is skipped by the filter below.
         */
        override fun onAdLoaded(ads: MutableList<IBasicCPUData>) {
            if (completed.compareAndSet(false, true)) {
                if (ads.isEmpty())
                    callback.accept(Result2(1, StringDecryptor.decrypt(byteArrayOf(), 110)))
                else {
                    val list = ArrayList<MediaItem2>()
                    if (ads.isNotEmpty()) {
                        for (i in ads) {
                            LogTag.log(StringDecryptor.decrypt(byteArrayOf(), 57), StringDecoder.decode(byteArrayOf(), 64) + i.title + StringDecryptor.decrypt(byteArrayOf(), 248) + i.type)
                            // This raw type is checked against three fixed values: one for the
                            // skip rule, then one each for MediaItem2 types 3 and 4, with anything
                            // else getting type 1 or 0.
                            val type = i.type
                            // Items of this type are kept only when the config allows them
                            if (type == StringDecoder.decode(byteArrayOf(), 94) && !LogConfig.instance.enabled) continue
                            val item = MediaItem2().apply {
                                name = i.title
                                category = i.desc
                                id = i.author
                                subtitle = i.updateTime
                                extra = i.contentClickUrl
                                label = StringDecoder.decode(byteArrayOf(), 201)
                                enabled = i.isNeedDownloadApp
                                description = i.baiduLogoUrl
                                path = i.brandName
                                // Inside apply, this is the new MediaItem2, so the binder gets
                                // both the SDK data and the item built from it.
                                cache = CpuViewBinder(i, this)
                                if (type == StringDecoder.decode(byteArrayOf(), 71)) {
                                    this.type = 3
                                    tags = listOf(i.thumbUrl)
                                } else {
                                    if (type == StringDecoder.decode(byteArrayOf(), 34)) {
                                        // Falls back to smallImageUrls when imageUrls is null or
                                        // empty.
                                        tags = if (!i.imageUrls.isNullOrEmpty()) i.imageUrls else i.smallImageUrls
                                        this.type = 4
                                    } else {
                                        val images = if (!i.imageUrls.isNullOrEmpty()) i.imageUrls else i.smallImageUrls
                                        val size = images?.size ?: 0
                                        tags = images
                                        // Example: imageUrls empty and smallImageUrls holding 3
                                        // URLs gives those 3 tags and type 1; both null gives null
                                        // tags, size 0 and type 0.
                                        this.type = if (size > 0) 1 else 0
                                    }
                                }
                            }
                            list.add(item)
                        }
                    }
                    callback.accept(Result2(0, StringDecryptor.decrypt(byteArrayOf(), 16), list))
                }
            }
        }

        override fun onDisLikeAdClick(reason: Int, desc: String?) {
            val tag = StringDecryptor.decrypt(byteArrayOf(), 63)
            val builder = StringBuilder()
            // The reason is written into the builder first, then the separator and desc follow,
            // forming a single log message.
            StringAppender.appendDecoded(byteArrayOf(), 231, builder, reason)
            LogTag.log(tag, builder.append(StringDecoder.decode(byteArrayOf(), 42)).append(desc).toString())
        }

        override fun onExitLp() {
            // This and the two video callbacks below only log; they never touch completed or the
            // callback.
            LogTag.log(StringDecoder.decode(byteArrayOf(), 1), StringDecoder.decode(byteArrayOf(), 164))
        }

        override fun onVideoDownloadFailed() {
            LogTag.log(StringDecryptor.decrypt(byteArrayOf(), 102), StringDecoder.decode(byteArrayOf(), 91))
        }

        override fun onVideoDownloadSuccess() {
            LogTag.log(StringDecoder.decode(byteArrayOf(), 189), StringDecoder.decode(byteArrayOf(), 103))
        }

        override fun onLpCustomEventCallBack(eventName: HashMap<String?, Any?>?) {

        }
    }

    /**
     * Per-item status listener; context, id and ad are kept only for the work done in
     * onNotifyPerformance.
     */
    class NativeStatusCallback(val context: Context, val id: String, val ad: MediaItem2) : IBasicCPUData.CpuNativeStatusCB {

        /**
         * The setting for id is looked up on first use and reused afterwards; when it is null, the
         * safe calls skip the hook.
         */
        val valueLazy = lazy { LogConfig.instance.getSetting(id) }

        override fun onAdDownloadWindowShow() {
            LogTag.log(StringDecryptor.decrypt(byteArrayOf(), 104), StringDecoder.decode(byteArrayOf(), 46))
        }

        override fun onAdStatusChanged(title: String?, status: Int) {
            LogTag.log(StringDecryptor.decrypt(byteArrayOf(), 161), StringDecryptor.decrypt(byteArrayOf(), 94) + title + StringDecryptor.decrypt(byteArrayOf(), 236) + status)
        }

        override fun onNotifyPerformance(event: String?) {
            // Only this one event value triggers a hook: type-4 items call onHide with a new
            // AdEntry, all other items call onLoad with the item itself. Every event is logged
            // regardless.
            if (event == StringDecryptor.decrypt(byteArrayOf(), 204)) {
                if (ad.type == 4) valueLazy.value?.onHide(context, AdEntry(StringDecoder.decode(byteArrayOf(), 214)))
                else valueLazy.value?.onLoad(context, ad)
            }
            LogTag.log(StringDecryptor.decrypt(byteArrayOf(), 194), StringDecryptor.decrypt(byteArrayOf(), 58) + event)
        }

        override fun onPermissionClose() {
            // This and the remaining callbacks only write a log line.
            LogTag.log(StringDecoder.decode(byteArrayOf(), 208), StringDecryptor.decrypt(byteArrayOf(), 225))
        }

        override fun onPermissionShow() {
            LogTag.log(StringDecoder.decode(byteArrayOf(), 211), StringDecryptor.decrypt(byteArrayOf(), 139))
        }

        override fun onPrivacyClick() {
            LogTag.log(StringDecryptor.decrypt(byteArrayOf(), 170), StringDecryptor.decrypt(byteArrayOf(), 185))
        }

        override fun onPrivacyLpClose() {
            LogTag.log(StringDecryptor.decrypt(byteArrayOf(), 202), StringDecoder.decode(byteArrayOf(), 63))
        }
    }
}
