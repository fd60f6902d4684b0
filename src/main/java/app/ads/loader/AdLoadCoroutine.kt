/*
 * Loads an ad for the slot held in the shared reference. A fragment provider is built for that
 * slot, then the provider creates a loader tied to a cache refresher for the same slot. A launcher
 * wrapping that loader is registered as the provider's callback and then launched. A missing
 * provider aborts with an AdsException with code 14, and a missing loader with code 15.
 */
package app.ads.loader

import app.ads.present.CacheRefresher
import app.base.ui.AppComponentHolder
import app.config4.AppSettings.AdSlot
import app.flow.fragment.FlowParams
import app.flow.fragment.FragmentProvider
import app.launch.AdLoaderBuilder
import app.launch.StringConstants
import com.tz.gg.pipe.AdsException
import kotlin.jvm.internal.Ref

class AdLoadCoroutine(private val resultRef: Ref.ObjectRef<*>) {
    suspend fun load() {
        val fragment = FragmentProvider.createProvider(FlowParams(resultRef.element as AdSlot, StringConstants.primaryKey))
            ?: throw AdsException(14, decodeMessage(byteArrayOf(), 23, 210))

        // The reference is untyped, so any element that is not an AdSlot fails this cast with a
        // ClassCastException.
        val adSlot = resultRef.element as AdSlot
        val loader = fragment.createFragment(adSlot, CacheRefresher(adSlot))
        if (loader == null) {
            throw AdsException(15, decodeMessage(byteArrayOf(), 17, 149))
        } else {
            val application = AppComponentHolder.baseAppComponent.application
            val launcher = AdLoaderBuilder(application, loader)
            launcher.setTargetUrl(StringConstants.senaryKey)
            // The launcher is set as the callback before launch() runs, so the provider already
            // holds it when launching starts.
            fragment.setCallback(launcher)
            launcher.launch()
        }
    }

    // Undoes the XOR chain over bytes 1..last, then applies the key to the first byte.
    private fun decodeMessage(bytes: ByteArray, last: Int, key: Int): String {
        for (i in last downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
