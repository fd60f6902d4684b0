package app.chat.history.item

import app.chat.history.NewsItem

/** Picks a feed item's row by the number of its images. */
class NewsViewTypeResolver {
    fun resolve(item: NewsItem): Int = when {
        item.items.isEmpty() -> TEXT
        item.items.size >= 3 -> MULTI
        item.items.size == 2 -> LARGE
        else -> SMALL
    }

    companion object {
        const val TEXT = 0
        const val SMALL = 1
        const val LARGE = 2
        const val MULTI = 3
    }
}
