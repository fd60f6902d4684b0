/*
 * A base model for a feed tab. Subclasses supply the caption, subtitle, display name and image
 * items, while hint, footer and badge default to empty strings.
 */
package app.chat.history

abstract class TabModel(var title: String) {
    open val hint = ""
    open val footer = ""
    abstract val caption: CharSequence
    abstract val subtitle: CharSequence
    abstract val displayName: CharSequence

    abstract val items: List<FeedImage>

    open val badge: String = ""

    open fun onSelected(mockApi: Any?) {
        // Default: do nothing
    }

}
