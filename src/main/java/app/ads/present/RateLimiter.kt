/*
 * Decides whether an ad may be shown from three things: the time since the last recorded show, a
 * daily count kept in key-value storage, and one of two per-request limits chosen from a parameter
 * string. RateLimiter takes its numbers from a Settings and its stored values from a Counter.
 * DefaultSettings and DefaultCounter supply both from the session config and KvDatabase, and
 * Settings2 and AbstractCounter let subclasses give them as plain properties. isAllowed runs
 * acquire, which reads the mode and goes to checkTimedWindow or checkSecondWindow. Both raise the
 * stored counts only when the request is not rewarded.
 */
package app.ads.present

import app.base.infra.core.logging.output.impl.Logger
import app.cache.dao.KvEntity
import app.base.infra.core.storage.kv.dao.KvDatabase
import app.common.format.builder.cipher.CipherAppender
import app.common.text.codec.cipher.StringCipher
import app.feature.ads.config.record.AdRecords
import app.config.online.SessionManager
import guard.strings.StringDecoder
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

// 流控器：支持按次数周期与按时间间隔两种限流模式，并带每日阈值检查
class RateLimiter(
    val settings: Settings,
    val counter: Counter,
    val logger: Logger
) {

    /** A limiter whose settings are given by their values ([Settings2]). */
    constructor(settings: Settings2, counter: Counter, logger: Logger) : this(settings.asSettings(), counter, logger)

    /**
     * Settings as the limiters' subclasses give them: the interval between two ads, the daily cap and the limit
     * parameters ([key], read as [DefaultSettings] reads its parameters).
     */
    abstract class Settings2 {
        // Read on every access, so a change to the session's adIntervalSeconds takes effect
        // without rebuilding; 60 seconds when there is no session or config.
        open val windowSeconds: Long
            get() = SessionManager.getSession()?.config?.adIntervalSeconds ?: 60L
        abstract val maxCount: Int
        abstract val key: String

        // Each getter of the returned object reads the matching Settings2 property at call time.
        // getRate and getMode stay those of DefaultSettings, so both parse key.
        fun asSettings(): Settings = object : DefaultSettings() {
            override fun getWindowSeconds(): Long = windowSeconds
            override fun getLimitParams(): String = key
            override fun getDailyCap(): Int = maxCount
        }
    }

    /**
     * A counter that names its four stored keys: [primaryKey] the last show's time, [legacyKey] the count in the
     * cycle, [secondaryKey] the daily quota, [countKey] the count of requests.
     */
    abstract class AbstractCounter : Counter {
        abstract val primaryKey: String
        abstract val legacyKey: String
        abstract val secondaryKey: String
        abstract val countKey: String

        /**
         * Built when the subclass is constructed, but its key getters read the abstract properties
         * only when a storage call runs, so subclasses can define them as plain vals.
         */
        private val store = object : DefaultCounter() {
            override fun getTimestampKey(): String = primaryKey
            override fun getCycleKey(): String = legacyKey
            override fun getQuotaKey(): String = secondaryKey
            override fun getCountKey(): String = countKey
        }

        /**
         * Every Counter call is delegated to the store, so the empty-key rules of DefaultCounter
         * apply here too.
         */
        override suspend fun writeCount(count: Int): Int = store.writeCount(count)
        override suspend fun readCount(): Int = store.readCount()
        override fun getKey(): String = store.getKey()
        override suspend fun readLegacyCount(): Int = store.readLegacyCount()
        override suspend fun writeCountAt(count: Int): Int = store.writeCountAt(count)
        override suspend fun readTimestamp(): Long = store.readTimestamp()
        override suspend fun writeTimestamp(ts: Long): Long = store.writeTimestamp(ts)
    }

    // 限流参数提供者
    interface Settings {
        fun getWindowSeconds(): Long
        fun getLimitParams(): String
        /**
         * Parsed from getLimitParams by DefaultSettings.
         */
        fun getRate(): Pair<Int, Int> // (次数上限, 周期)
        fun getDailyCap(): Int
        /**
         * Its result picks the branch taken in acquire.
         */
        fun getMode(): String
    }

    // 抽象计数器
    interface Counter {
        suspend fun writeCount(count: Int): Int
        suspend fun readCount(): Int
        fun getKey(): String
        suspend fun readLegacyCount(): Int
        suspend fun writeCountAt(count: Int): Int
        suspend fun readTimestamp(): Long
        suspend fun writeTimestamp(ts: Long): Long
    }

    // Settings 抽象实现
    abstract class DefaultSettings : Settings {
        /**
         * One cache per settings object; getMode fills it only in the two cases it recognises.
         */
        val cache = ModeCache()

        override fun getWindowSeconds(): Long {
            return SessionManager.getSession()?.config?.adIntervalSeconds ?: 60L
        }

        /**
         * Needs at least two parts from getLimitParams; a part that is not a number counts as 0,
         * and fewer parts give (0, 0). With (0, 0), checkSecondWindow lets through any request
         * whose stored count is 0 or more and skips the cycle rule.
         */
        override fun getRate(): Pair<Int, Int> {
            val s = getLimitParams()
            val parts = if (!s.isNullOrEmpty()) s.split(*charArrayOf()) else null
            return if (parts != null && parts.size >= 2) {
                Pair(parts[0].toIntOrNull() ?: 0, parts[1].toIntOrNull() ?: 0)
            } else {
                Pair(0, 0)
            }
        }

        /**
         * Returns the cached mode when the parameters equal the last ones cached. A string holding
         * '#' is cached with timedMode and a positive whole number with its own mode; anything
         * else returns the default built here and is worked out again on every call.
         */
        override fun getMode(): String {
            val s = getLimitParams()
            if (cache.source == s) return cache.mode
            var mode = StringCipher.decode(byteArrayOf(), 110)
            if (s.indexOf('#') != -1) {
                val timedMode = StringDecoder.decode(byteArrayOf(), 112)
                cache.source = s
                cache.mode = timedMode
                return timedMode
            }
            // Example: "30" parses to 30 and takes this branch; "0", "-5" or "3 2" do not.
            val n = s.toLongOrNull()
            if (n != null && n > 0L) {
                mode = StringCipher.decode(byteArrayOf(), 32)
                cache.source = s
                cache.mode = mode
            }
            return mode
        }

        // 缓存上次解析的参数及其对应模式
        class ModeCache {
            /**
             * getMode overwrites source and mode together, so the pair always belongs to one
             * parse.
             */
            var source: String = ""
            var mode: String = StringCipher.decode(byteArrayOf(), 188)
        }
    }

    // Counter 抽象实现：按各自的键读写本地存储
    abstract class DefaultCounter : Counter {

        /**
         * Any key getter may return an empty string; every read or write that uses that key then
         * returns 0 and leaves storage untouched.
         */
        abstract fun getTimestampKey(): String

        abstract fun getCycleKey(): String

        abstract fun getQuotaKey(): String

        abstract fun getCountKey(): String

        /**
         * Stores the total request count and returns the value written.
         */
        override suspend fun writeCount(count: Int): Int {
            if (getCountKey().isNullOrEmpty()) {
                return 0
            }
            KvDatabase.putInt(getCountKey(), count)
            return count
        }

        override suspend fun readCount(): Int {
            if (getCountKey().isNullOrEmpty()) {
                return 0
            }
            return KvDatabase.getInt(getCountKey(), 0)
        }

        /**
         * The quota key is the one that checkQuotaPermission and incrementQuotaIfEnabled read and
         * write directly.
         */
        override fun getKey(): String {
            return getQuotaKey()
        }

        override suspend fun readLegacyCount(): Int {
            if (getCycleKey().isNullOrEmpty()) {
                return 0
            }
            return KvDatabase.getInt(getCycleKey(), 0)
        }

        /**
         * Writes the cycle count through the DAO's async call and waits for it, while writeCount
         * calls KvDatabase.putInt directly.
         */
        override suspend fun writeCountAt(count: Int): Int {
            if (getCycleKey().isNullOrEmpty()) {
                return 0
            }
            KvDatabase.kvDao().putIntAsync(getCycleKey(), count).await()
            return count
        }

        override suspend fun readTimestamp(): Long {
            if (getTimestampKey().isNullOrEmpty()) {
                return 0L
            }
            return KvDatabase.kvDao().getLongAsync(getTimestampKey(), 0L).await()
        }

        // 传入值不大于 0 时记录当前时间
        override suspend fun writeTimestamp(ts: Long): Long {
            if (getTimestampKey().isNullOrEmpty()) {
                return 0L
            }
            // checkTimedWindow passes 0, so the stored time is the moment of the call; the return
            // value is what was stored.
            val time = if (ts <= 0L) System.currentTimeMillis() else ts
            KvDatabase.kvDao().putLongAsync(getTimestampKey(), time).await()
            return time
        }
    }

    // The names the trigger and the flows call these checks by.
    suspend fun checkEnabled(): Boolean = isEnabledAsync()

    suspend fun isReady(): Boolean = checkQuotaPermission()

    suspend fun checkQuota(): Boolean = checkQuotaPermission()

    /**
     * With isAdRewarded true the check is read-only: no count or timestamp is written.
     */
    suspend fun isAllowed(isAdRewarded: Boolean): Boolean = acquire(isAdRewarded)

    suspend fun refresh(enabled: Boolean) = incrementQuotaIfEnabled(enabled)

    // 检查距最近时间戳是否已超过配置的间隔秒数，出错时放行
    suspend fun isEnabledAsync(): Boolean {
        // A window of 0 or less turns the check off, and it returns true at once.
        val windowSeconds = settings.getWindowSeconds()
        if (windowSeconds <= 0L) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 190).toByte()
            logger.debug(String(bs, Charsets.UTF_8))
            return true
        }
        // Otherwise the latest show time from AdRecords decides, and any error in that stream
        // yields true.
        return AdRecords.latestShowTime()
            .map { last ->
                val currentTimeMillis = System.currentTimeMillis()
                // abs makes a show time in the future count as elapsed time too. Example: with a
                // window of 60, a last show 90,000 ms ago gives 90 > 60, so true; one 60,000 ms
                // ago gives 60, which is not greater, so false.
                val elapsedSeconds = abs(currentTimeMillis - last) / 1000L
                val enabled = elapsedSeconds > windowSeconds
                if (!enabled) {
                    logger.debug(
                        StringDecoder.decode(byteArrayOf(), 237) + windowSeconds +
                            StringCipher.decode(byteArrayOf(), 165) + elapsedSeconds
                    )
                }
                enabled
            }
            .onErrorReturnItem(true)
            .await()
    }

    // 供外部递增总配额计数
    suspend fun incrementQuotaIfEnabled(enabled: Boolean) {
        // With enabled true the old value is not read and the count restarts at 1. With false it
        // is read (0 if missing) and raised by one, so a stored 4 becomes 5.
        val k = counter.getKey()
        val oldc = if (enabled) 0 else KvDatabase.kvDao().getIntAsync(k, 0).await()
        KvDatabase.kvDao().putIntAsync(k, oldc + 1).await()
    }

    // 检查每日阈值
    suspend fun checkQuotaPermission(): Boolean {
        // A cap of 0 or less, or an empty quota key, means there is no daily limit.
        val maxThreshold = settings.getDailyCap()
        if (maxThreshold <= 0) {
            return true
        }
        val key = counter.getKey()
        if (key.isNullOrEmpty()) {
            return true
        }
        // A missing entry becomes a blank KvEntity, and an entity whose createdAt is 0 counts as 0
        // shows.
        val entity = KvDatabase.kvDao().getEntityAsync(key).defaultIfEmpty(KvEntity("")).await()
        val ts = entity.updatedAt
        val cnt = if (entity.createdAt != 0L) entity.int1 else 0
        // Passes while the count is at most the cap: with cap 5, counts 0 to 5 pass and 6 goes on
        // to the date check.
        if (cnt <= maxThreshold) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 133).toByte()
            logger.info("${String(bs, Charsets.UTF_8)} $cnt${StringDecoder.decode(byteArrayOf(), 78)}$maxThreshold")
            return true
        }
        if (ts < 1000L) {
            // 时间戳无效则默认放行
            return true
        }
        // Only the day-of-year fields of now and of updatedAt are compared, in the default
        // calendar and time zone; any difference counts as a new day.
        val cal = Calendar.getInstance()
        val last = Calendar.getInstance()
        cal.timeInMillis = System.currentTimeMillis()
        last.timeInMillis = ts
        if (cal.get(Calendar.DAY_OF_YEAR) != last.get(Calendar.DAY_OF_YEAR)) {
            // 跨天后异步清零计数
            GlobalScope.launch {
                // The reset runs in GlobalScope, and the method returns true without waiting for
                // it to finish.
                KvDatabase.kvDao().putIntAsync(key, 0).await()
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 14).toByte()
                logger.info(String(bs, Charsets.UTF_8))
            }
            return true
        }
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 133).toByte()
        logger.info("${String(bs, Charsets.UTF_8)} $cnt${StringDecoder.decode(byteArrayOf(), 186)}$maxThreshold")
        // Over the cap on the same day, so the request is refused.
        return false
    }

    /**
     * The timed window runs only when getMode's result equals the string decoded here; every other
     * mode goes to checkSecondWindow.
     */
    suspend fun acquire(isAdRewarded: Boolean): Boolean {
        val mode = settings.getMode()
        if (mode == StringDecoder.decode(byteArrayOf(), 110)) {
            return checkTimedWindow(isAdRewarded)
        }
        return checkSecondWindow(isAdRewarded)
    }

    suspend fun checkTimedWindow(isAdRewarded: Boolean): Boolean {
        // The parameters are read as whole seconds. A non-number gives a window of 0 ms, which
        // never refuses.
        val rangeMillis = (settings.getLimitParams().toLongOrNull() ?: 0L) * 1000L

        // The total count is raised before any check, so refused requests are counted too;
        // rewarded requests read it but never write it.
        val currentCount = counter.readCount()
        if (!isAdRewarded) {
            counter.writeCount(currentCount + 1)
        }

        // 读取上次使用时间(ms)
        val lastUsedMillis = counter.readTimestamp()
        // Example: params "30" give 30,000 ms, so a last use 10,000 ms ago falls inside and is
        // refused, while one 45,000 ms ago passes. With no stored time the value read is 0, so the
        // gap is the whole current epoch time and the request passes.
        val timeSinceNearestMillis = abs(System.currentTimeMillis() - lastUsedMillis)

        // 检查是否在时间窗口内
        if (timeSinceNearestMillis < rangeMillis) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 13).toByte()
            logger.warn(
                String(bs, Charsets.UTF_8) + StringCipher.decode(byteArrayOf(), 30) + timeSinceNearestMillis +
                    StringCipher.decode(byteArrayOf(), 61) + rangeMillis + ']'
            )
            return false
        }

        // Only requests that get past the window raise the cycle count and stamp the current time,
        // which starts the next window.
        val cycleCount = counter.readLegacyCount()
        if (!isAdRewarded) {
            counter.writeCountAt(cycleCount + 1)
        }

        // 更新最后使用时间戳
        if (!isAdRewarded) {
            counter.writeTimestamp(0L)
        }

        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 173).toByte()
        val builder = StringBuilder()
        builder.append(String(bs, Charsets.UTF_8))
        builder.append(StringDecoder.decode(byteArrayOf(), 213))
        builder.append(timeSinceNearestMillis)
        builder.append(StringDecoder.decode(byteArrayOf(), 151))
        builder.append(rangeMillis)
        CipherAppender.appendDecodedInt(byteArrayOf(), 130, builder, currentCount)
        logger.info(builder.append(StringCipher.decode(byteArrayOf(), 23)).append(cycleCount).append(']').toString())
        return true
    }

    suspend fun checkSecondWindow(isAdRewarded: Boolean): Boolean {

        // The first value is the total count that must be reached before anything passes; the
        // second is the cycle length.
        val dailyLimit = settings.getRate()
        val limit = dailyLimit.first
        val windowCycle = dailyLimit.second

        // Both counts used below are the values read before this request's own increments.
        val currentCount = counter.readCount()
        if (!isAdRewarded) {
            counter.writeCount(currentCount + 1)
        }

        val cycleWindow = counter.readLegacyCount()
        val builder = StringBuilder()
        builder.append(limit)
        CipherAppender.appendDecodedInt(byteArrayOf(), 17, builder, windowCycle)
        CipherAppender.appendDecodedValue(byteArrayOf(), 38, builder, currentCount)
        logger.info(builder.append(StringCipher.decode(byteArrayOf(), 246)).append(cycleWindow).append(']').toString())

        // Requests are refused until the stored total reaches limit. With limit 3, the requests
        // that read 0, 1 and 2 are refused and the one that reads 3 goes on. Requests refused here
        // do not raise the cycle count.
        if (currentCount < limit) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 149).toByte()
            logger.warn("${String(bs, Charsets.UTF_8)} $limit:$currentCount")
            return false
        }

        if (!isAdRewarded) {
            // The cycle count rises for each non-rewarded request that reached this point, and the
            // cycle rule below uses the value read before that rise. Example: with cycle 2 the
            // divisor is 3, so reads of 0 and 3 pass while 1, 2, 4 and 5 are refused; a cycle of 0
            // or less lets every such request pass.
            counter.writeCountAt(cycleWindow + 1)
        }

        // 周期大于 0 时，仅在周期位置放行
        if (windowCycle > 0 && cycleWindow % (windowCycle + 1) != 0) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 47).toByte()
            logger.warn("${String(bs, Charsets.UTF_8)} $windowCycle:$cycleWindow")
            return false
        }
        // Passes once the total reached the limit and, when the cycle is positive, the cycle
        // position divides evenly.
        return true
    }
}
