/*
 * Holds a single lazily created registry of ad-slot state: observable current and pending slot
 * results, keyword lists, per-key timestamps, flags, result listeners and request filters. Page
 * lookups read the current slot's value and call its findItem, so they return null until a result
 * with a value is set.
 */
package app.ad.slot.cache

import TextUtil.observable.ObservableValue
import app.ad.slot.cache.model.AdResult
import app.ad.slot.cache.model.AdUnitId
import ad.source.config.AdEntry
import ad.source.config.AdItemList
import ad.source.config.AdKey
import app.model.Mapper
import app.model.Result2
import app.model.ValueConsumer

/**
 * 广告位注册中心。
 *
 * 持有当前/待审广告位、关键词列表、时间戳、开关状态，以及请求结果回调与请求过滤器。
 */
class AdSlotRegistry private constructor() {

    companion object {
        /**
         * Kotlin's lazy defaults to synchronized mode, so concurrent first calls share one
         * instance.
         */
        private val instance = lazy { AdSlotRegistry() }
        fun getInstance() = instance.value
    }


    /** 当前广告位数据 */
    val currentSlot = ObservableValue<Result2<AdItemList>>()

    /** 待审广告位 */
    val pendingSlot = ObservableValue<Result2<AdUnitId>>()


    var preloadEnabled = false

    var autoRefresh = false

    val keywords = mutableListOf<String>()

    val excludedKeywords = mutableListOf<String>()

    val blockedKeywords = mutableListOf<String>()

    /** 按键记录的时间戳 */
    val timestamps: MutableMap<String, Long> = mutableMapOf()


    /** 广告请求结果回调 */
    var listeners = mutableListOf<ValueConsumer<AdResult<AdEntry>>>()

    /** 广告请求过滤器 */
    var filters = mutableListOf<Mapper<AdKey, Boolean>>()

    /**
     * Returns this so calls can be chained; adding the same filter twice keeps both entries.
     */
    fun addFilter(filter: Mapper<AdKey, Boolean>): AdSlotRegistry {
        this.filters.add(filter)
        return this
    }


    /**
     * 按给定 [pageName] 从当前广告上查找投放位。
     * @return 查找结果 [AdKey]；无当前广告时返回 null。
     */
    fun findPage(pageName: String): AdKey? {
        // Always searches with 0 as the second argument; null when currentSlot holds nothing or
        // its result has no value.
        return currentEntry()?.findItem(pageName, 0)
    }


    fun findSlot(name: String): AdKey? = findPage(name)

    /** 更新指定键的时间戳 */
    fun putTimestamp(key: String, timestamp: Long):AdSlotRegistry {
        // Overwrites any earlier timestamp stored under the same key.
        this.timestamps[key] = timestamp
        return this
    }

    /**获取当前广告列表*/
    fun currentEntry(): AdItemList? {
        return currentSlot.get()?.value
    }



}
