/*
 * Puts an embedded ad into a container the ad adapter hands over. It finds an activity from the
 * container's context and stops with a warning if there is none. Inner embeds get side padding. It
 * then builds the slot name and asks the ad requester to fill the container, with results going to
 * an EmbedStateCallback that holds the given closeable.
 */
package embed.web.interrupt

import android.view.ViewGroup
import app.ad.slot.cache.AdRequester
import app.base.ui.ResourceConfig
import app.embed.codec.Base64Decrypt
import app.feed.callback.CommonUtils
import app.lockscreen.ui.SessionFactory
import app.ui.hostimpl.ViewGroupHostFactory
import com.vig.ads.embed.EmbedAdDisplayAdapter
import java.io.Closeable

internal class EmbedAdDisplayer : EmbedAdDisplayAdapter.Displayer {

    override fun display(
        container: ViewGroup,
        closeable: Closeable?,
        type: EmbedAdDisplayAdapter.EmbedAdType
    ) {

        val activity = CommonUtils.getActivityContextOrDefault(container.context)
        // No ad is requested without an activity; the warning ends with the context's class name,
        // or "null" when the context is null.
        if (activity == null) {
            SessionFactory.createPrimaryInstance().warn(
                Base64Decrypt.decrypt(byteArrayOf(), 195) + container.context?.javaClass?.name
            )
            return
        }
        if (type == EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED) {
            container.setPadding(ResourceConfig.sidePadding(), 0, ResourceConfig.sidePadding(), 0)
        }
        // Each byte is XOR-chained with the one before it; the first one uses a fixed key.
        val slotBytes = byteArrayOf()
        // Going from the last index down lets each byte combine with its predecessor before that
        // predecessor is itself changed.
        for (i in 8 downTo 1) {
            slotBytes[i] = (slotBytes[i].toInt() xor slotBytes[i - 1].toInt()).toByte()
        }
        slotBytes[0] = (59 xor slotBytes[0].toInt()).toByte()
        val slotName = String(slotBytes, Charsets.UTF_8)
        AdRequester.getInstance().requestAd(
            slotName,
            ViewGroupHostFactory.create(container),
            consumer = EmbedStateCallback(closeable)
        )
    }
}
