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

    private val images: List<FeedImage> = item.tagList?.map { ImageLoadTarget(it) } ?: emptyList()

    override fun getSubtitle(): CharSequence = item.title


    override fun getDisplayName(): CharSequence = item.dateText

    override fun getItems(): List<FeedImage> {
        return images
    }

    override fun getBadge(): String = item.content ?: ""

    override fun getCaption(): CharSequence {
        return item.floor

    }

    override fun getHint(): String {
        return item.userName ?: ""
    }

    override fun getFooter(): String {
        return item.displayText ?: ""
    }

    override fun onSelected(target: Any?) {
        if (target is View) {
            item.cpuData.onImpression(target)
            Logger2.tag(TextDecoder.decode(byteArrayOf(), 84)).log(StringDecoder.decode(byteArrayOf(), 12))
        }
    }

}
