/*
 * Keeps one shared cache of ad records grouped by tag, and decides whether a slot key can be
 * served from that cache or from ADManager's ready state. Both canUse and pickBest branch on
 * AdHelper.isAdAvailable. When it is true, cached records without lockStatus 1 are consulted; when
 * it is false, only ADManager readiness counts. canUse prunes discarded records from a tag's list
 * in place, so later getEntries calls see only the records that remain.
 */
package app.ad.loader

import ad.manager.AdStrategyManager
import ad.source.config.AdEntry
import ad.source.config.AdItemList
import ad.source.config.AdKey
import ad.view.click.AdRecord
import app.ad.AdHelper
import app.ad.slot.cache.AdSlotRegistry
import app.ad.slot.cache.DefaultPlacement
import app.embed.codec.Base64Decrypt
import app.embed.text.appendDecoded
import app.log.core.log
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import java.util.LinkedHashMap
import textutil.bytecipher.ByteStringDecoder

class AdCacheManager {
    /**
     * Insertion-ordered map whose lists canUse edits in place, so anyone holding one of these
     * lists sees the removals.
     */
    val adsByKey: MutableMap<String, MutableList<AdRecord>> = LinkedHashMap()

    fun collectAds(list: AdItemList, flag: Int): List<AdKey>? {
        // The flag picks the keyword set: 1 for excluded, 2 for blocked, anything else for the
        // general set. The same flag is passed on to findItem.
        val keys = when (flag) {
            1 -> AdSlotRegistry.getInstance().excludedKeywords
            2 -> AdSlotRegistry.getInstance().blockedKeywords
            else -> AdSlotRegistry.getInstance().keywords
        }
        // An empty keyword set yields null rather than an empty list. Keywords that findItem
        // cannot resolve are dropped, so the result may be shorter than the set.
        return keys.takeUnless { it.isEmpty() }
            ?.mapNotNull { list.findItem(it, flag) }
    }

    fun isReady(key: AdKey): Boolean {
        // The value returned by shared() is ignored.
        AdStrategyManager.shared()
        return ADManager.getInstance().isADReady(key.name)
    }

    fun getEntries(key: String): List<AdRecord>? {
        // Gives null when the key has no list, and an empty list when every record is locked;
        // canUse treats both as unusable.
        return adsByKey[key]?.filter { it.adParam.lockStatus != 1 }
    }

    fun canUse(key: AdKey): Boolean {
        // When the helper reports the key as unavailable, the answer rests only on ADManager
        // readiness. When it is available and ready, this returns true without touching the cache.
        return if (AdHelper.isAdAvailable(key)) {
            if (!isReady(key)) {
                val tag = key.tag
                val records = adsByKey[tag]
                if (!records.isNullOrEmpty()) {
                    // Drop discarded records before checking what is left.
                    val iterator = records.iterator()
                    // Removing through the iterator avoids the ConcurrentModificationException
                    // that removing from the list inside a for loop would raise.
                    while (iterator.hasNext()) {
                        val record = iterator.next()
                        if (record.adParam.isDiscarded) {
                            val logTag = ByteStringDecoder.decode(byteArrayOf(), 86)
                            val builder = StringBuilder()
                            appendDecoded(byteArrayOf(), 194, builder, tag)
                            DefaultPlacement.log(
                                logTag,
                                builder.append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 189))
                                    .append(record.priority).toString()
                            )
                            // Each discarded record is released before it leaves the map.
                            record.release()
                            iterator.remove()
                        }
                    }
                }
                // Locked records survive pruning but do not count. For example, a tag holding one
                // discarded and one locked record ends with one record and returns false.
                if (getEntries(key.tag).isNullOrEmpty()) {
                    return false
                }
            }
            true
        } else isReady(key)
    }

    fun pickBest(key: AdKey): AdRecord? {
        val useCachedEntry = AdHelper.isAdAvailable(key)
        // Takes the highest-priority unlocked record; on ties, maxByOrNull keeps the first one in
        // list order.
        val cached = if (useCachedEntry) getEntries(key.tag)?.maxByOrNull { it.priority } else null
        if (cached != null) {
            return cached
        }
        AdStrategyManager.shared()
        // The fallback wraps ADManager's ready param in a new AdRecord that is not stored in
        // adsByKey. Its status is reported only when the helper marked the key available.
        return ADManager.getInstance().getReadyParam(key.name)?.let { readyParam ->
            if (useCachedEntry) {
                AdHelper.reportStatus(readyParam, AdStatus.SHOW_SUCCESS)
            }
            AdRecord(key, readyParam)
        }
    }

    companion object {
        /**
         * The default lazy mode is synchronized, so concurrent first calls still create a single
         * instance.
         */
        private val instanceHolder = lazy { AdCacheManager() }

        init {
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 28)
        }

        fun getInstance(): AdCacheManager {
            return instanceHolder.value
        }
    }
}
