/*
 * Chooses the screen shown for an ad slot inside a flow. Each call first records the flow key, a
 * status string, the slot key and the page type through PrefsWriter. It then branches on whether
 * the slot cache reports the key as blocked. A blocked slot gets an UnlockAdVideoFragment, wired
 * to an observer that reports loading, loaded and failed events and hands expiry back to the
 * listener. Any other slot starts a cached load, calls the listener and then throws, so callers
 * must handle that exception.
 */
package ad.unlock.video

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.web.action.ActionListener
import app.debug.cache.EventDispatcher
import app.config4.AppSettings as SlotConfig
import app.launch.AdLoaderBuilder
import app.prefs.PrefsWriter
import app.flow.fragment.FragmentProvider
import app.flow.fragment.FlowParams
import app.ads.core.key.util.SlotKeys
import ad.source.config.AdStatusObserver
import app.ad.slot.cache.AdSlotRegistry
import app.ad.slot.cache.AdRequester
import app.text.codec.core.impl.StringCodec
import app.text.concat.core.impl.TextConcat
import com.tz.gg.pipe.AdsException
import o0Ooo0O0.oo0oOoo0.o0Ooo00

class FlowFragmentFactory(private val repository: FlowParams) : FragmentProvider {

    /**
     * Built from the repository on first use, so toFlowPath runs at most once for each factory;
     * the same object is then shared by the preference write, the observer and the fragment.
     */
    private val flowPath = lazy { repository.toFlowPath() }

    override fun createFragment(adSlot: SlotConfig.AdSlot, listener: ActionListener): Fragment {
        val key = SlotKeys.keyOf(adSlot.key)
        val instance = AdRequester
        val canceled = instance.slotCache().isBlocked(key)
        val flowKey = flowPath.value.flowKey
        // Falls back to a decoded constant when the registry has no page for the key.
        val type = AdSlotRegistry.getInstance().findPage(key)?.type ?: o0Ooo00.oo00ooO0(byteArrayOf(), 230)
        // This runs before the branch, so every call is recorded, whichever outcome follows.
        PrefsWriter.saveConfig(
            flowKey,
            if (canceled) o0Ooo00.oo00ooO0(byteArrayOf(), 224) else StringCodec.decode(byteArrayOf(), 6),
            key,
            type,
            o0Ooo00.oo00ooO0(byteArrayOf(), 57)
        )
        // Only this branch returns a fragment; every other path ends in the throw below.
        if (canceled) {
            flowPath.value.run {
                val flowCallback = object : AdStatusObserver() {
                    override fun onLoading() {
                        // undo the chained XOR encoding of the string
                        val bs = byteArrayOf()
                        for (i in bs.size - 1 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (47 xor bs[0].toInt()).toByte()
                        // param is taken from the flow path scope opened by run, so the event is
                        // tied to this flow.
                        EventDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), param)
                    }

                    // Expiry sends no event and passes control straight back to the caller's
                    // listener.
                    override fun onExpired() = listener.onAction()

                    override fun onLoaded() {
                        // undo the chained XOR encoding of the string
                        val bs = byteArrayOf()
                        for (i in bs.size - 1 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (171 xor bs[0].toInt()).toByte()
                        EventDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), param)
                    }

                    override fun onFailed() {
                        // undo the chained XOR encoding of the string
                        val bs = byteArrayOf()
                        for (i in bs.size - 1 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (142 xor bs[0].toInt()).toByte()
                        EventDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), param)
                    }
                }
                // The fragment gets the slot key as an argument, together with the observer and
                // the same flow path instance the observer reads from.
                return UnlockAdVideoFragment().apply {
                    arguments = Bundle().apply { putString(UnlockAdVideoFragment.argKey, key) }
                    this.flowCallback = flowCallback
                    flowPath = this@run
                }
            }
        }
        // The listener has already been called by the time the exception is thrown.
        instance.slotCache().loadCachedAd(key)
        listener.onAction()
        val builder = TextConcat.start(key)
        // Error code 0xD3, with a message that joins the slot key to a decoded suffix.
        throw AdsException(0xD3, TextConcat.finish(byteArrayOf(), 82, builder))
    }

    override fun setCallback(builder: AdLoaderBuilder) {
        // Allows one retry and turns off both the title and the animation.
        builder.retryCount = 1
        builder.showTitle = false
        builder.clearStack = true
        builder.animated = false
    }
}
