/*
 * Holds the current RemoteConfig in an observable in-memory cache and fills it either from a
 * stored key-value entry or from the network. load and update read the entry through KvLite. They
 * parse its JSON text and hand a non-empty config to OnlineConfigUpdateLambda on the Main
 * dispatcher, but only while memory holds no config. update also rejects entries older than
 * sessionTimeout and falls back to refreshSession, which launches loadConfigCoroutine. apiService
 * builds its Retrofit client lazily, so baseUrl must be set before the first access to apiService.
 */
package app.config.online

import app.cache.dao.KvLite
import app.config4.AnnotationFieldNamingStrategy
import interceptor.ResponseBodyInterceptor
import app.core.http.HttpClientFactory
import app.io.filter.Logger2 as Logs
import com.google.gson.Gson
import TextUtil.observable.ObservableValue
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import common.json.util.JsonUtils
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Keeps the remote [Session] in memory. A stored session is restored from the
 * local cache while it is fresh enough, otherwise the session is reloaded.
 */
object SessionManager {

    /** The config server: the one named by the system property "config.api.base" (its local replacement) when set. */
    var baseUrl: String = System.getProperty("config.api.base") ?: run {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (105 xor bs[0].toInt()).toByte()
        String(bs, Charsets.UTF_8)
    }

    /**
     * A single instance serves as sessionCache's starting value and as getSession's fallback when
     * the cache yields null.
     */
    val emptySession = RemoteConfig()

    /**
     * The maximum age of a stored entry that update will still restore: 45 minutes, which is
     * 2,700,000 ms, computed once on first access.
     */
    val sessionTimeout: Lazy<Long> = lazy {
        TimeUnit.MINUTES.toMillis(45L)
    }

    val apiService: Lazy<ConfigApi> = lazy {

        // Derives a client from the factory's one, with ResponseBodyInterceptor added as an
        // application interceptor.
        val client = HttpClientFactory.create(true, true).newBuilder()
            .addInterceptor(ResponseBodyInterceptor())
            .build()

        // Responses are parsed with this Gson, whose JSON field names come from
        // AnnotationFieldNamingStrategy rather than Gson's default field naming.
        val gson = Gson().newBuilder()
            .setFieldNamingStrategy(AnnotationFieldNamingStrategy())
            .create()

        // baseUrl is read only here, on the first access to apiService, so a later assignment does
        // not reach an already built service. Calls made through ConfigApi are subscribed on the
        // RxJava io scheduler.
        val retrofit = Retrofit.Builder().baseUrl(baseUrl)
            .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()


        return@lazy retrofit.create(ConfigApi::class.java)
    }


    // ── State ────────────────────────────────────────────────────────────────

    val sessionCache = ObservableValue<RemoteConfig>(emptySession)

    /**
     * Set only by storeSession, to the wall-clock time at which the config was stored.
     */
    val lastUpdated = ObservableValue<Long>()

    init {
        o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 155)
    }

    /** Subscription that [update] checks and disposes. */
    var currentConnection: Disposable? = null

    // ── Public accessors ─────────────────────────────────────────────────────

    val session: RemoteConfig?
        @JvmName("currentSession")
        get() = getSession()

    /**
     * Shares the SessionManager monitor with getHeaders and storeSession.
     */
    @Synchronized
    fun getSession(): RemoteConfig {
        val currentValue = sessionCache.get()
        // sessionCache can yield null, so callers always get a non-null config; the session
        // property reads through here as well.
        return currentValue ?: emptySession
    }

    // ── Headers shortcut ─────────────────────────────────────────────────────

    @Synchronized
    fun getHeaders(): Map<String, String>? = sessionCache.get()?.params

    /**
     * A missing params map and a missing key both give the same empty result.
     */
    fun getHeader(key: String): String = getHeaders()?.get(key) ?: ""

    fun logger(): Logs.Logger = Logs.get(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 230))

// ── Loading ───────────────────────────────────────────────────────────────

    /**
     * Restores the session stored in the local cache when no valid session is
     * held in memory.
     */
    fun load() {
        logger().info(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 188))
        // The read reports three outcomes: onSuccess receives the stored entity, onComplete means
        // there is no entry, and onError means the read failed.
        KvLite.kvDao().find(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 168))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribeBy(
                onError = { e ->
                    logger().error(e, ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 191))
                },
                onComplete = {
                    logger().warn(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 74))
                },
                onSuccess = { entity ->
                    if (!getSession().hasAnyConfig()) {
                        // The in-memory check runs inside the callback on an io thread, so a
                        // config that arrived while the read was in flight is not overwritten. A
                        // null parse and a config with nothing in it are treated alike.
                        val stored = JsonUtils.fromJson(entity.text, RemoteConfig::class.java)
                        if (stored != null && stored.hasAnyConfig()) {
                            // The config is applied on Main because this callback runs on an io
                            // thread. The launch does not wait, so the log below can appear before
                            // the update runs.
                            GlobalScope.launch(Dispatchers.Main) { OnlineConfigUpdateLambda(stored)() }
                            logger().info(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 250))
                        } else {
                            logger().warn(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 71))
                        }
                    } else {
                        // Reached when memory already holds a config; the stored entry is ignored
                        // and only a warning is logged.
                        val log = logger()
                        val bs = byteArrayOf()
                        for (i in minOf(32, bs.size - 1) downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        if (bs.isNotEmpty()) bs[0] = (47 xor bs[0].toInt()).toByte()
                        log.warn(String(bs, Charsets.UTF_8))
                    }
                }
            )
    }

    /**
     * Restores the cached session while it is younger than [sessionTimeout],
     * otherwise reloads it.
     *
     * @param recursive  Dispose the current subscription and reload right away.
     */
    fun update(recursive: Boolean) {
        // A non-disposed currentConnection makes a plain update stop here after logging, while a
        // recursive update continues.
        if (currentConnection != null && !currentConnection!!.isDisposed) {
            val log = logger()
            val bs = byteArrayOf()
            for (i in minOf(10, bs.size - 1) downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 11).toByte()
            log.info(String(bs, Charsets.UTF_8))
            if (!recursive) return
        }

        if(recursive) {
            currentConnection?.dispose()
            currentConnection = null
        }
        if(recursive) {
            // A recursive update skips the stored entry and its age check and goes straight to the
            // network path.
            GlobalScope.launch { loadConfigCoroutine() }
            return
        }
        // Unlike load, a missing entry (onComplete) triggers a network reload here, and read
        // errors are dropped without a reload or a log.
        KvLite.kvDao().find(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 64))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribeBy(
                onError = { },
                onComplete = {
                    refreshSession()
                },
                onSuccess = { entity ->
                    val age = abs(entity.updatedAt - System.currentTimeMillis())
                    var restored = false
                    if (age < sessionTimeout.value && !getSession().hasAnyConfig()) {
                        // Reached only when the entry's age is under 2,700,000 ms and memory has
                        // no config. The age is taken with abs, so an updatedAt ahead of the clock
                        // counts by its distance. For example, an entry stored 30 minutes ago has
                        // age 1,800,000 and is parsed, while one from 50 minutes ago has age
                        // 3,000,000 and is not.
                        val stored = JsonUtils.fromJson(entity.text, RemoteConfig::class.java)
                        if (stored != null && stored.hasAnyConfig()) {
                            GlobalScope.launch(Dispatchers.Main) { OnlineConfigUpdateLambda(stored)() }
                            val log = logger()
                            val bs = byteArrayOf()
                            for (i in minOf(24, bs.size - 1) downTo 1) {
                                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                            }
                            if (bs.isNotEmpty()) bs[0] = (90 xor bs[0].toInt()).toByte()
                            log.info(String(bs, Charsets.UTF_8))
                            restored = true
                        }
                    }
                    if (!restored) {
                        // restored stays false for a stale entry, a config already in memory, a
                        // null parse or an empty config, and each of these cases reloads from the
                        // network.
                        refreshSession()
                    }
                }
            )
    }

    // ── Internal storage ─────────────────────────────────────────────────────

    /** Stores the session in memory together with the time it was stored. */
    @Synchronized
    fun storeSession(session: RemoteConfig) {
        sessionCache.set(session)
        // The timestamp marks when the config was stored, not when it was fetched, and it is set
        // after the config itself.
        lastUpdated.set(System.currentTimeMillis())
    }

    /** Reloads the session in the background. */
    fun refreshSession() {
        // GlobalScope.launch without a dispatcher runs on Dispatchers.Default and returns at once.
        // The job is not kept, so nothing here can await or cancel it.
        GlobalScope.launch { loadConfigCoroutine() }
    }

}
