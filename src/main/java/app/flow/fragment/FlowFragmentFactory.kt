/*
 * Chooses the factory that builds the page for a flow step by matching the slot's label against a
 * fixed list of keys. FlowParams carries the slot, a name, a target and a cacheable flag, and
 * createProvider passes it on unchanged to whichever factory it picks. Some keys are tab labels
 * from FileEntry.defaultTab, and the rest are strings that the two decoders compute during the
 * call. A label that matches no key gives null. One branch also writes to the slot before its
 * factory is built.
 */
package app.flow.fragment

import app.config4.AppSettings
import app.embed.codec.Base64Decrypt
import app.flow.FileEntry
import com.tz.gg.appproxy.config.bean.FlowPath
import textutil.bytecipher.ByteStringDecoder

object FlowFragmentFactory {
    /**
     * Holds a reference to the AdSlot rather than a snapshot, so any change to the slot shows in
     * later flowPath reads and in every factory given these params.
     */
    data class FlowParams(
        val page: AppSettings.AdSlot, val name: String, val target: String = "", val cacheable: Boolean = false
    ) {
        // Built anew on every access from the current slot state
        val flowPath: FlowPath
            get() = FlowPath(
                name, page.label, page.paths ?: emptyList(), target
            )

        /**
         * Returns a new FlowPath on every call, with paths taken as an empty list when the slot's
         * paths are null.
         */
        fun toFlowPath(): FlowPath = flowPath

        /**
         * This is simply target, so it is empty when no target was given.
         */
        val extras: String
            get() = target
    }

    @JvmStatic
    fun createProvider(params: FlowParams): FragmentProvider? {
        // The branches are checked from top to bottom and the first match wins, so every decoder
        // call above the matching branch runs again on each call.
        return when (params.page.label) {
            FileEntry.defaultTab.cacheLabel -> app.ad.ui.CacheFragmentFactory(params)
            ByteStringDecoder.decode(
            byteArrayOf(), 97) -> ad.unlock.flow.PopupFragmentFactory(params)
            Base64Decrypt.decodeAndDecrypt(
            byteArrayOf(), 155) -> ad.unlock.flow.PopupFragmentFactory(params)
            Base64Decrypt.decodeAndDecrypt(
            byteArrayOf(), 203) -> ad.flow.ui.fragment.AdFlowFragmentFactory(params)
            Base64Decrypt.decodeAndDecrypt(
            byteArrayOf(), 34) -> app.flow.pathfragment.FlowPathFragmentFactory(params)
            // Any of these four keys leads to the same factory.
            ByteStringDecoder.decode(
            byteArrayOf(), 239),
            ByteStringDecoder.decode(
            byteArrayOf(), 225),
            ByteStringDecoder.decode(
            byteArrayOf(), 229),
            Base64Decrypt.decodeAndDecrypt(
            byteArrayOf(), 107),
            -> ad.unlock.video.FlowFragmentFactory(params)
            FileEntry.defaultTab.adsLabel -> app.flow.adfragment.AdsFragmentFactory(params)
            Base64Decrypt.decodeAndDecrypt(
            byteArrayOf(), 59) -> app.ad.ui.FlowFragmentFactory(params)
            ByteStringDecoder.decode(
            byteArrayOf(), 22) -> {
                // This assignment changes the shared slot itself, so the new closeValue stays
                // after this call returns.
                params.page.closeValue = ByteStringDecoder.decode(
                byteArrayOf(), 143)
                app.ad.ui.FlowFragmentFactory(params)
            }

            ByteStringDecoder.decode(
            byteArrayOf(), 116) -> ad.unlock.flow.PopupFragmentFactory(params)
            ByteStringDecoder.decode(
            byteArrayOf(), 93) -> ad.unlock.flow.PopupFragmentFactory(params)
            Base64Decrypt.decodeAndDecrypt(
            byteArrayOf(), 110) -> ad.unlock.flow.PopupFragmentFactory(params)
            ByteStringDecoder.decode(
            byteArrayOf(), 94) -> ad.unlock.flow.PopupFragmentFactory(params)
            ByteStringDecoder.decode(
            byteArrayOf(), 50) -> ad.unlock.flow.PopupFragmentFactory(params)
            Base64Decrypt.decodeAndDecrypt(
            byteArrayOf(), 98) -> ad.unlock.video.AdFragmentFactory(params)
            Base64Decrypt.decodeAndDecrypt(
            byteArrayOf(), 223) -> ad.unlock.flow.PopupFragmentFactory(params)
            ByteStringDecoder.decode(
            byteArrayOf(), 205) -> ad.unlock.flow.PopupFragmentFactory(params)
            Base64Decrypt.decodeAndDecrypt(
            byteArrayOf(), 19) -> ad.unlock.flow.PopupFragmentFactory(params)

            else -> null
        }
    }
}
