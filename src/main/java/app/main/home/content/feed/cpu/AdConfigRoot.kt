/*
 * Adapts a DismissClickListener into a TabModel so a feed tab can show it. Each shown property
 * reads straight from the wrapped item, with null text turned into an empty string. Selecting the
 * tab with a View reports an impression through the item's cpuData and writes a log line.
 */
package app.main.home.content.feed.cpu

import android.view.View
import app.embed.codec.text.core.StringDecoder
import app.io.filter.Logger2
import app.chat.history.FeedImage
import app.chat.history.ImageLoadTarget
import app.chat.history.TabModel
import common.crypto.TextDecoder

class AdConfigRoot(
    title: String,
    val item: DismissClickListener
) : TabModel(title) {

    /**
     * The images are wrapped once at construction, so later changes to item.tagList are not seen
     * here, and a null tagList gives an empty list.
     */
    private val images: List<FeedImage> = item.tagList?.map { ImageLoadTarget(it) } ?: emptyList()

    override val subtitle: CharSequence get() = item.title


    /**
     * This reads dateText, not the author name.
     */
    override val displayName: CharSequence get() = item.dateText

    override val items: List<FeedImage> get() {
        return images
    }

    override val badge: String get() = item.content ?: ""

    override val caption: CharSequence get() {
        return item.floor

    }

    override val hint: String get() {
        return item.userName ?: ""
    }

    override val footer: String get() {
        return item.displayText ?: ""
    }

    /**
     * Only a View target counts; any other target, null included, does nothing.
     */
    override fun onSelected(target: Any?) {
        if (target is View) {
            item.cpuData.onImpression(target)
            Logger2.tag(TextDecoder.decode(byteArrayOf(), 84)).log(StringDecoder.decode(byteArrayOf(), 12))
        }
    }

}
