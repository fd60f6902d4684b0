/*
 * A link in a chain of ViewBinders. When the tab title matches one decoded name, it first
 * dispatches an event carrying the subtitle. It then finds the underlying DismissClickListener and
 * handles the tap itself, or passes the bind on to the next binder.
 */
package app.main.home.content.feed.cpu

import android.view.View
import app.embed.codec.text.core.StringDecoder
import app.chat.history.ItemViewModel
import app.chat.history.TabModel
import app.chat.history.ViewBinder
import app.debug.cache.EventDispatcher
import common.crypto.TextDecoder

class DialogStateObserver(private val next: ViewBinder?) : ViewBinder {

    override fun bind(box: TabModel, view: View) {
        when (box.title) {
            TextDecoder.decode(byteArrayOf(), 81) -> {
                val data = mutableMapOf<String, String>()
                data[StringDecoder.decode(byteArrayOf(), 65)] = box.subtitle.toString()
                EventDispatcher.dispatchEvent(TextDecoder.decode(byteArrayOf(), 77), data)
            }
        }
        // The listener can arrive either as an ItemViewModel's source or as an AdConfigRoot's
        // item; any other box gives null.
        val item = when (box) {
            is ItemViewModel -> box.source
            is AdConfigRoot -> box.item
            else -> null
        }
        // For these items the chain stops here: the callback runs first, then cpuData records the
        // click, and next is never called.
        if (item is DismissClickListener) {
            item.clickCallback?.accept(view)
            item.cpuData.handleClick(view)
        } else {
            // With a null next, boxes without a listener get no binding at all.
            next?.bind(box, view)
        }

    }


}
