/*
 * Maps a feed item to the binder class that renders it, based on the item's title. Four known
 * titles each go straight to a binder or to FeedAdHolderResolver. Any other title goes to the
 * resolver.
 */
package app.feed.adapter

import app.chat.history.TabModel
import app.core.text.codec.impl.TextDecoder
import kotlin.reflect.KClass
import security.strings.StringCipher

class FeedViewTypeLambda(private val resolver: FeedAdHolderResolver) : (Int, TabModel) -> KClass<*> {
    override operator fun invoke(index: Int, item: TabModel): KClass<*> {
        val elementHashCode = item.title
        // Match the item type by hash first, then by value
        when (elementHashCode.hashCode()) {
            // Equal hashes with unequal strings skip the return and fall through to the resolver
            // below.
            3107 -> if (elementHashCode == StringCipher.decrypt(byteArrayOf(), 55)) {
                return FeedAdAdapter::class
            }
            3377875 -> if (elementHashCode == TextDecoder.decode(byteArrayOf(), 226)) {
                return resolver.resolveBinder(item)
            }
            100313435 -> if (elementHashCode == StringCipher.decrypt(byteArrayOf(), 223)) {
                return ImageFeedAdapter::class
            }
            112202875 -> if (elementHashCode == StringCipher.decrypt(byteArrayOf(), 177)) {
                return VideoFeedAdapter::class
            }
        }
        // Unknown titles and hash collisions both end here, so the resolver is the default choice.
        return resolver.resolveBinder(item)
    }
}
