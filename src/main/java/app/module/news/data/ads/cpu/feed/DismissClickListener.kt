/*
 * Serves news categories and news pages from a remote service and keeps per-category news lists as
 * JSON files on local storage, as a NewsCacheSource. Each network method reads the current
 * listener from LogConfig and returns a code 1 failure when it is missing or does not match status
 * 0. Otherwise it runs a blocking Retrofit call on the IO dispatcher and turns any exception into
 * a null response. Page responses go through toResult, which maps News entries into MediaItem2
 * objects that each carry a CpuViewBinder. Cache reads and writes run only while the config's
 * verbose flag is true, and both find their file through cacheFile.
 */
package app.module.news.data.ads.cpu.feed

import android.content.Context
import ads.cpu.feed.AdClickListener
import app.embed.codec.Base64Decrypt
import app.log.core.log
import app.log.fragment.LogTag
import app.event.bridge.MediaItem2
import app.event.bridge.NameValuePair
import app.event.bridge.ViewBundle
import app.log.fragment.LogConfig
import app.model.Result2
import app.model.ValueConsumer
import app.network.retrofit.RetrofitFactory
import app.file.storage.AppContext
import app.module.news.data.ads.api.NewsApiService
import app.news.cache.source.NewsCacheSource
import com.vellafen.apiimpl.news.entity.DataWrap
import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import strings.codec.StringDecoder
import tables.data.ByteTable

class DismissClickListener: NewsCacheSource {

    /**
     * Every outcome is a Result2 whose code is 0 on success and 1 on failure. The request carries
     * cateCode plus five fields of the current slot.
     */
    override suspend fun loadNewsPage(cateCode: String, page: Int): Result2<List<MediaItem2>> =
        withContext(Dispatchers.IO) {
            val adSlot = LogConfig.current().listener
            // The slot is read again on every call, so a config change takes effect on the next
            // request.
            return@withContext if (adSlot == null) {
                Result2(1, Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 246))
            } else if (!adSlot.matchesStatus(0)) {
                Result2(1, StringDecoder.decodeToString(byteArrayOf(), 194))
            } else {
                // execute() blocks, which is why the whole body runs inside
                // withContext(Dispatchers.IO). Any Throwable, whether network or parsing, becomes
                // null, and toResult reports that null as a failure.
                val pageResponse = try {
                    service.getNewsPage(
                        adSlot.network,
                        adSlot.placement,
                        cateCode,
                        adSlot.provider,
                        adSlot.region,
                        adSlot.version
                    ).execute()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
                toResult(pageResponse)
            }
        }

    /**
     * Returns null when verbose is false, when no file exists for the category, or when parsing
     * throws. A stored object that lacks any key read by getString or getJSONArray also throws, so
     * one bad entry discards the whole list.
     */
    override suspend fun loadCachedNews(cateCode: String): MutableList<MediaItem2>? {
        val verbose = LogConfig.current().verbose
        val msg = StringDecoder.decodeToString(byteArrayOf(), 134)
        LogTag.instance.log(msg, Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 165) + verbose)

        return if (verbose) {
            withContext(Dispatchers.IO) {
                val file = cacheFile(cateCode)
                if (!file.exists()) return@withContext null
                try {
                    val jo = JSONArray(file.readText())
                    val result = ArrayList<MediaItem2>()
                    for (i in 0 until jo.length()) {
                        val jsonObject = jo.getJSONObject(i)
                        val mediaItem2 = MediaItem2().apply {
                            name = jsonObject.getString("name")
                            // The category comes from the argument rather than from the "category"
                            // key that saveToCache writes.
                            category = cateCode
                            id = jsonObject.getString("id")
                            subtitle = jsonObject.getString("subtitle")
                            val tagsArray = jsonObject.getJSONArray("tags")
                            tags = ArrayList<String>().apply {
                                for (g in 0 until tagsArray.length()) {
                                    add(tagsArray[g].toString())
                                }
                            }
                            extra = jsonObject.getString("extra")
                            label = jsonObject.getString("label")
                            // coerceAtMost(1) maps the tag count to 0 or 1. For example, three
                            // tags give 1 and no tags give 0, the same rule toResult applies.
                            type = tags!!.size.coerceAtMost(1)
                            // Binders are not stored in the file, so each reloaded item gets a
                            // fresh one.
                            cache = CpuViewBinder(this)
                        }
                        result.add(mediaItem2)
                    }
                    result
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
            }
        } else {
            null
        }
    }

    /**
     * Builds the category list, keeping server order and only the categories marked available,
     * each as NameValuePair(name, c).
     */
    override suspend fun fetchNewsList(cateCode: Int): Result2<List<NameValuePair>> =
        withContext(Dispatchers.IO) {
            val adSlot = LogConfig.current().listener
            return@withContext if (adSlot == null) {
                Result2(1, StringDecoder.decodeToString(byteArrayOf(), 85))
            } else if (!adSlot.matchesStatus(0)) {
                Result2(1, StringDecoder.decodeToString(byteArrayOf(), 225))
            } else {
                val pageResponse: HttpResponse<List<NewsCate>>? = try {
                    service.getNewsCategories(
                        adSlot.network,
                        adSlot.placement,
                        adSlot.provider,
                        adSlot.region,
                        adSlot.version
                    ).execute()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
                // A null response means the call threw.
                if (pageResponse == null) {
                    Result2(1, Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 71))
                } else {
                    val data = pageResponse.data
                    // Null or empty data is a failure. A list whose categories are all unavailable
                    // still succeeds, with an empty result.
                    if (data.isNullOrEmpty()) {
                        Result2(1, StringDecoder.decodeToString(byteArrayOf(), 173))
                    } else {
                        val result = ArrayList<NameValuePair>()
                        // For example, three categories with one unavailable yield two pairs.
                        for (cate in data) {
                            if (cate.available) {
                                result.add(NameValuePair(cate.name, cate.c))
                            }
                        }
                        Result2(0, StringDecoder.decodeToString(byteArrayOf(), 16), result)
                    }
                }
            }
        }

    /**
     * Gated the same way as loadNewsPage, but the request carries only the slot fields.
     */
    override suspend fun fetchNewsPage(cateCode: Int): Result2<List<MediaItem2>> =
        withContext(Dispatchers.IO) {
            val adSlot = LogConfig.current().listener
            return@withContext if (adSlot == null) {
                Result2(1, Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 209))
            } else if (!adSlot.matchesStatus(0)) {
                Result2(1, Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 205))
            } else {
                val pageResponse = try {
                    service.getSingleNews(
                        adSlot.network,
                        adSlot.placement,
                        adSlot.provider,
                        adSlot.region,
                        adSlot.version
                    ).execute()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
                toResult(pageResponse)
            }
        }

    /**
     * Logs the verbose flag and the item count, which counts null as 0. Writes only when verbose
     * is true and items is non-null, and returns true only if the file write finished.
     */
    override suspend fun saveToCache(cateCode: String, items: List<MediaItem2>?): Boolean {
        val verbose = LogConfig.current().verbose
        LogTag.instance.log(
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 66),
            StringDecoder.decodeToString(byteArrayOf(), 6)
                    + verbose
                    + StringDecoder.decodeToString(byteArrayOf(), 112) + (items?.size ?: 0)
        )

        return if (verbose && items != null) {
            withContext(Dispatchers.IO) {
                val saveJson = JSONArray()
                // Each item is stored with exactly the keys loadCachedNews reads back. The type
                // and cache fields are not saved.
                for (item in items) {
                    if (item == null) continue
                    val jsonObject = JSONObject()
                    jsonObject.put("name", item.name)
                    jsonObject.put("category", cateCode)
                    jsonObject.put("id", item.id)
                    jsonObject.put("subtitle", item.subtitle)
                    val tagsArray = JSONArray()
                    // Null tags are saved as an empty array, which a later load turns into type 0.
                    for (g in item.tags.orEmpty()) {
                        tagsArray.put(g)
                    }
                    jsonObject.put("tags", tagsArray)
                    jsonObject.put("extra", item.extra)
                    jsonObject.put("label", item.label)
                    saveJson.put(jsonObject)
                }
                val file = cacheFile(cateCode)
                try {
                    // Creates the cache subdirectory on the first save. writeText replaces any
                    // earlier list for the same category.
                    file.parentFile?.mkdirs()
                    file.writeText(saveJson.toString())
                    true
                } catch (e: Throwable) {
                    e.printStackTrace()
                    false
                }
            }
        } else {
            false
        }
    }

    /**
     * Built on the first network call. The base URL comes from the system property when it is set,
     * so the property must be set before that first call, and later changes are ignored.
     */
    private val service by lazy {
        RetrofitFactory.createService(
            System.getProperty(BASE_URL_PROPERTY) ?: StringDecoder.decodeToString(byteArrayOf(), 247),
            NewsApiService::class.java,
            null
        )
    }

    /**
     * Reports failure for a null response or an empty news list. Otherwise it maps each News entry
     * in order to a MediaItem2.
     */
    private fun toResult(pageResponse: HttpResponseWarp<List<News>>?): Result2<List<MediaItem2>> {
        if (pageResponse == null) {
            return Result2(1, Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 11))
        }
        // data must be a DataWrap or null. Any other type makes this cast throw, outside the
        // callers' try blocks.
        @Suppress("UNCHECKED_CAST") val data = pageResponse.data as DataWrap<List<News>>?
        val data1 = data?.data
        return if (data1.isNullOrEmpty()) {
            Result2(1, Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 58))
        } else {
            val result = ArrayList<MediaItem2>()
            data1.forEach {
                val mediaItem2 = MediaItem2().apply {
                    name = it.title
                    // Network items get a blank category, unlike items loaded from the cache.
                    category = ""
                    id = it.from
                    subtitle = it.timestamp
                    tags = it.imageUrls
                    extra = it.url
                    label = StringDecoder.decodeToString(byteArrayOf(), 37)
                    cache = CpuViewBinder(this)

                    // type is 1 when the item has at least one image URL, otherwise 0.
                    type = if ((tags?.size ?: 0) > 0) 1 else 0
                }

                result.add(mediaItem2)
            }
            Result2(0, StringDecoder.decodeToString(byteArrayOf(), 16), result)
        }
    }

    // The cache file is named by the hex digest of the category code
    private fun cacheFile(cateCode: String): File {
        var input = cateCode
        // An empty code skips hashing and is used as the name unchanged.
        if (input.isNotEmpty()) {
            try {
                // If the algorithm is unavailable, the exception is caught and the raw category
                // code becomes the file name.
                val digest = MessageDigest.getInstance(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 105))
                val out = digest.digest(input.toByteArray(charset = Charsets.UTF_8))
                val sb = StringBuffer()
                for (b in out) {
                    val table = ByteTable.bytes
                    // Masking with 255 turns the signed byte into the range 0 to 255. For example,
                    // byte -1 becomes 255, which gives "ff".
                    val i = 255.and(b.toInt())
                    var h = Integer.toHexString(i)
                    // Single-character results, such as "a" for byte 10, get a decoded prefix
                    // before being appended.
                    if (h.length == 1) h = StringDecoder.decodeToString(byteArrayOf(), 42) + h
                    sb.append(h)
                }
                input = sb.toString()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        val context = AppContext.context
        // Prefers external cache storage and falls back to internal cache when externalCacheDir is
        // null.
        val dir = (context.externalCacheDir ?: context.cacheDir)
        // All category files share one subdirectory, the one saveToCache creates.
        return File(File(dir, StringDecoder.decodeToString(byteArrayOf(), 66)), input)
    }

    /**
     * Attaches an item to its views. accept records the bundle's key and the anchor's context,
     * then gives every left view the same shared click listener.
     */
    class CpuViewBinder(val cpuData: MediaItem2) : ValueConsumer<ViewBundle> {

        var boundKey: String = ""
        var context: Context = AppContext.context

        /**
         * Looked up once by boundKey and then kept. Reading it before accept uses the empty
         * initial key for good.
         */
        val setting by lazy {
            LogConfig.current().getSetting(boundKey)
        }

        /**
         * Created with this binder as soon as the binder is built, before accept has supplied a
         * key or context.
         */
        val clickListener = AdClickListener(this)

        /**
         * A repeated call updates the key and context and rebinds the views, but an already-read
         * setting keeps its first value.
         */
        override fun accept(t: ViewBundle) {
            boundKey = t.key
            context = t.anchor.context
            t.leftViews.forEach {
                it.setOnClickListener(clickListener)
            }
        }
    }

    companion object {

        /**
         * Created lazily on first access. The public constructor still allows separate instances.
         */
        val instance : DismissClickListener by lazy { DismissClickListener() }

        /** The system property that, when set, names the news server (its local replacement) instead of the app's own. */
        const val BASE_URL_PROPERTY = "news.api.base"

        /**
         * Runs when the companion is first initialized, for example on first access to instance;
         * reading the const BASE_URL_PROPERTY does not trigger it. The decoded result is
         * discarded.
         */
        init {
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 23)
        }
    }
}
