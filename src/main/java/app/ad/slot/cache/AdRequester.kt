/*
 * Routes ad requests through one lazily built AdRequester that forwards each AdSource2 call to the
 * source it holds as its ValueHolder value. When no source is held, createRequest and
 * containsEntry send an ERROR AdResult to the consumer, createRequest returns null, and the
 * Boolean checks return false. Every request helper only builds an AdEntry and a ViewHost and then
 * goes through createRequest, so a source must be set before any ad can load.
 */
package app.ad.slot.cache

import android.app.Activity
import app.io.filter.Logger2 as AdLog
import android.view.ViewGroup
import app.core.ValueHolder
import app.model.ValueConsumer
import app.ui.host.Presenter
import app.ui.host.ViewHost
import app.ui.hostimpl.ActivityViewHost
import app.ui.hostimpl.ViewGroupHost
import app.ad.slot.cache.model.AdResult
import ad.source.config.AdEntry
import app.events.dispatch.ui.ViewFactory
import app.embed.codec.text.bytes.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import embedded.strings.StringCipher
import androidx.lifecycle.LifecycleOwner

class AdRequester private constructor() : ValueHolder<AdSource2>(), AdSource2 {

    companion object {
        /**
         * lazy defers construction to the first getInstance call and, in its default synchronized
         * mode, gives one instance across threads.
         */
        private val instance = lazy { AdRequester() }

        init {
            // the decoded value is discarded
            TextDecoder.decode(byteArrayOf(), 198)
        }

        fun getInstance(): AdRequester {
            return this.instance.value
        }

        /** The requester, as the flow steps reach its slot cache. */
        fun slotCache(): AdRequester = getInstance()
    }

    override fun createRequest(
        entry: AdEntry,
        host: ViewHost,
        consumer: ValueConsumer<AdResult<AdEntry>>
    ): Presenter?  {
        AdLog.log(
            TextDecoder.decode(byteArrayOf(), 123),
            TextDecoder.decode(byteArrayOf(), 188) + entry
        )

        // With a source held, the consumer is wrapped in NotifyingConsumer before forwarding, and
        // the Presenter the source returns may itself be null, so callers must check it.
        value?.let {
            return it.createRequest(entry, host, NotifyingConsumer(consumer))
        } ?: run {
            consumer.accept(AdResult(entry, AdStatus.ERROR, TextDecoder.decode(byteArrayOf(), 16)))
            return null
        }
    }

    override fun containsEntry(key: String, consumer: ValueConsumer<AdResult<AdEntry>>): Boolean {
        AdLog.log(TextDecoder.decode(byteArrayOf(), 55), StringCipher.decode(byteArrayOf(), 191) + key)

        // Without a source, the ERROR result carries an AdEntry built from the key alone, with no
        // lifecycle owner or view factory.
        value?.let { return it.containsEntry(key, consumer) } ?: run {
            consumer.accept(
                AdResult(
                    AdEntry(key), AdStatus.ERROR, StringCipher.decode(byteArrayOf(), 152)
                )
            )
            return false
        }
    }

    override fun shouldRetry(retry: Boolean): Boolean {
        // The fallback runs only when no source is held, because the delegate's answer is a
        // non-null Boolean.
        return value?.shouldRetry(retry)?: run {
            AdLog.log(StringCipher.decode(byteArrayOf(), 192), StringCipher.decode(byteArrayOf(), 157))
            return false
        }
    }

    fun requestAd(
        key: String,
        host: ViewHost,
        lifecycleOwner: LifecycleOwner? = null,
        viewFactory: ViewFactory? = null,
        order: Int = 320,
        weight: Int = 0,
        consumer: ValueConsumer<AdResult<AdEntry>>
    ): Presenter?  {
        // order and weight are set on the entry through also before it is passed on, so with the
        // defaults the entry gets order 320 and weight 0.
        return createRequest(AdEntry(
            key, lifecycleOwner, viewFactory
        ).also { it.order = order; it.weight = weight }, host, consumer)
    }

    /**
     * description ： 加载 activity 屏广告
     */
    fun requestAdForActivity(
        key: String,
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        consumer: ValueConsumer<AdResult<AdEntry>>
    ): Presenter?  {
        val adEntry = AdEntry(key, lifecycleOwner)
        val host = ActivityViewHost(activity)
        return createRequest(adEntry, host, consumer)
    }

    /**
     * description ： 加载广告
     */
    fun requestAdIntoView(
        key: String,
        target: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        consumer: ValueConsumer<AdResult<AdEntry>>
    ): Presenter?  {


        val adEntry = AdEntry(key, lifecycleOwner)
        val host = ViewGroupHost(target)
        return createRequest(adEntry, host, consumer)
    }

    /**
     * Only the Boolean is kept; any result goes to the shared DefaultConsumer, cast unchecked to
     * the entry type.
     */
    fun loadCachedAd(key: String): Boolean {
        @Suppress("UNCHECKED_CAST")
        return containsEntry(key, DefaultConsumer.INSTANCE as ValueConsumer<AdResult<AdEntry>>)
    }

    fun requestAdWithCallbacks(
        key: String,
        host: ViewHost,
        lifecycleOwner: LifecycleOwner,
        configConsumer: ValueConsumer<AdEntry>,
        consumer: ValueConsumer<AdResult<AdEntry>>
    ): Presenter?  {
        val lifecycleEntry = AdEntry(key, lifecycleOwner)

        // The config consumer gets the same entry before the request is built, so any field it
        // sets, such as order or weight, is used by that request.
        configConsumer.accept(lifecycleEntry)

        return createRequest(lifecycleEntry, host, consumer)

    }

    override fun isBlocked(slot: String): Boolean {
        // As with shouldRetry, a missing source is logged and treated as not blocked.
        return value?.isBlocked(slot)?:run {
            AdLog.log(StringCipher.decode(byteArrayOf(), 108), TextDecoder.decode(byteArrayOf(), 190))
            return false
        }
    }
}
