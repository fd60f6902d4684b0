/*
 * Chooses the binder class for a TabModel that has no fixed view type. An item with more than one
 * resource always gets NewFeedAdapter. Otherwise a boolean read from KvSpStore picks
 * ImageFeedAdapter when true and FeedItemAdapter when false.
 */
package app.feed.adapter

import app.cache.dao.KvSpStore
import app.chat.history.TabModel
import kotlin.reflect.KClass

class FeedAdHolderResolver() {

    fun resolveBinder(item: TabModel): KClass<*> {
        val resourceList = item.items
        // For example, two resources go to NewFeedAdapter, while zero or one go on to the stored
        // flag.
        return if (resourceList.size > 1) {
            NewFeedAdapter::class
        } else {
            val store = KvSpStore.instance
            // Each key byte is XOR-chained with the one before it
            val keyBytes = byteArrayOf()
            for (i in 11 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (108 xor keyBytes[0].toInt()).toByte()
            var baStr = String(keyBytes, Charsets.UTF_8)
            // The default of false means a missing key selects FeedItemAdapter.
            val flag = store.`getBoolean`(baStr, false)
            if (flag) {
                ImageFeedAdapter::class
            } else {
                FeedItemAdapter::class
            }
        }
    }
}
