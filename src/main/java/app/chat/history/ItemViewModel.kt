/*
 * Presents a CommentItem as a TabModel by mapping its fields onto the display properties; null
 * text fields become empty strings.
 */
package app.chat.history

class ItemViewModel(
    id: String,
    val source: CommentItem
) : TabModel(id) {

    /**
     * This getter and the ones below read source on every access.
     */
    override val subtitle: CharSequence get() = source.title

    override val displayName: CharSequence get() = source.dateText

    override val badge: String get() = source.content ?: ""

    override val caption: CharSequence get() = source.floor

    override val hint: String get() = source.userName ?: ""

    override val footer: String get() = source.displayText ?: ""

    /**
     * Unlike the getters, this list is built once at construction; each tag becomes an
     * ImageLoadTarget, and a null tag list gives an empty list.
     */
    override val items: List<FeedImage> = source.tagList?.map(::ImageLoadTarget) ?: emptyList()
}
