package app.chat.history

class ItemViewModel(
    id: String,
    val source: CommentItem
) : TabModel(id) {

    override val title: CharSequence get() = source.title

    override val subtitle: CharSequence get() = source.dateText

    override val thumbnailUrl: String get() = source.content ?: ""

    override val author: CharSequence get() = source.floor

    override val duration: String get() = source.userName ?: ""

    override val durationContentDescription: String get() = source.displayText ?: ""

    override val tags: List<FeedImage> = source.tagList?.map(::ImageLoadTarget) ?: emptyList()
}
