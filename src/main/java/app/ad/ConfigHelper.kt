package app.ad

import app.core.module.lib.support.XmlConfig
import ad.session.report.ActivityTracker
import app.ad.loader.AdCacheManager
import app.ad.loader.AdLoadTask
import ad.load.session.AdPreloader
import app.log.core.logInfo
import app.log.core.logWarn
import app.io.filter.Logger2 as AdLog
import app.ad.slot.cache.AdSlotRegistry
import app.ad.slot.cache.model.AdUnitId
import ad.source.config.AdEntry
import ad.source.config.AdItemList
import ad.source.config.AdKey
import app.util.build.codec.BuilderDecoder
import app.util.text.codec.TextDecoder
import app.util.text.codec.strings.StringDecoder
import cipher.text.TextCipher
import com.vimedia.core.kinetic.config.ADConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds a one-shot, delayed preload of ad load tasks, plus two suspend helpers that build slot
 * data from config objects.
 */
internal object ConfigHelper {

    /**
     * Set to true only after both readiness checks in loadConfig pass. Once it is true, every
     * later loadConfig call returns null without launching again.
     */
    private val loadStarted = AtomicBoolean(false)

    init {
        TextDecoder.decode(byteArrayOf(), 59)
    }

    /**
     * Throws NullPointerException when oooOo000 is null or empty. Otherwise the filtering runs on
     * Dispatchers.IO, so the calling dispatcher is not blocked.
     */
    suspend fun requestPositions(config: ADConfig): AdItemList {
        val positions = config.oooOo000
        if (positions == null || positions.isEmpty()) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), 226))
        }
        return withContext(Dispatchers.IO) { AdSlotHandler_positionFilter(positions) }
    }

    /**
     * Reads a single value with an empty-string default, logs it and wraps it in AdUnitId, so a
     * missing key yields AdUnitId("").
     */
    suspend fun fetchConfig(xml: XmlConfig): AdUnitId {
        val raw = xml.getValue(StringDecoder.decode(byteArrayOf(), 174), "")
        AdLog.logInfo(StringDecoder.decode(byteArrayOf(), 97), StringDecoder.decode(byteArrayOf(), 86) + raw)
        return AdUnitId(raw)
    }

    /**
     * Returns null if a load was already started or if either readiness check fails. In those
     * failure cases loadStarted stays false, so a later call can try again. Otherwise it returns
     * the launched Job.
     */
    fun loadConfig(): Job? {
        if (loadStarted.get()) return null

        val configResult = AdSlotRegistry.getInstance().currentSlot.get()
        // A null result and an unsuccessful one are both treated as not ready. The log appends
        // isSuccess(), which prints null in the first case.
        if (configResult == null || !configResult.isSuccess()) {
            AdLog.logWarn(
                StringDecoder.decode(byteArrayOf(), 30),
                BuilderDecoder.appendDecoded(
                    byteArrayOf(),
                    24,
                    StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 24))
                        .append(configResult?.isSuccess())
                )
            )
            return null
        }

        val tracker = ActivityTracker.getInstance()
        val initialized = tracker.initialized.get()
        if (!initialized) {
            AdLog.logWarn(
                StringDecoder.decode(byteArrayOf(), 187),
                BuilderDecoder.appendDecoded(
                    byteArrayOf(),
                    84,
                    StringBuilder()
                        .append(TextCipher.decrypt(byteArrayOf(), 111))
                        .append(initialized)
                )
            )
            return null
        }

        loadStarted.set(true)

        return GlobalScope.launch(Dispatchers.Main) {
            // Waits 5000 ms before touching the cache, so the work starts five seconds after
            // launch. Cancelling the returned Job during this wait skips the preload entirely.
            delay(5000L)

            val cacheManager = AdCacheManager.getInstance()

            val registry = AdSlotRegistry.getInstance()
            val autoRefresh = registry.autoRefresh
            // tasks stays null when autoRefresh is off, when there is no current entry, or when no
            // keys were collected.
            val tasks = if (!autoRefresh) {
                AdLog.logInfo(StringDecoder.decode(byteArrayOf(), 218), TextCipher.decrypt(byteArrayOf(), 95))
                null
            } else {
                val slot = registry.currentEntry()
                if (slot == null) {
                    AdLog.logInfo(StringDecoder.decode(byteArrayOf(), 179), StringDecoder.decode(byteArrayOf(), 12))
                    null
                } else {
                    // Keys from groups 0, 1 and 2, without duplicates
                    val uniqueKeys = linkedSetOf<AdKey>()
                    // linkedSetOf keeps first-seen order, so keys from group 0 come first, and a
                    // key that appears again in group 1 or 2 still yields a single task.
                    cacheManager.collectAds(slot, 0)?.let { uniqueKeys.addAll(it) }
                    cacheManager.collectAds(slot, 1)?.let { uniqueKeys.addAll(it) }
                    cacheManager.collectAds(slot, 2)?.let { uniqueKeys.addAll(it) }

                    // Keys for which canUse returns true are dropped. For example, 5 unique keys
                    // with 2 usable give 3 tasks. The list can be empty but is not null here.
                    if (uniqueKeys.isNotEmpty()) {
                        uniqueKeys
                            .filterNot { cacheManager.canUse(it) }
                            .map { AdLoadTask(AdEntry(it.name), it, null) }
                    } else null
                }
            }

            // Logs tasks?.size, which prints null when no list was built.
            AdLog.logInfo(
                StringDecoder.decode(byteArrayOf(), 102),
                "${StringDecoder.decode(byteArrayOf(), 170)}${tasks?.size}]"
            )

            // Hands each task to the preloader singleton in set order.
            tasks?.forEach { AdPreloader.getInstance().enqueue(it) }
        }
    }
}
