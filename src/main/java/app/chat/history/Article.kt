package app.chat.history

/** A channel of the news feed: its title, its channel id and a description; hidden channels are left out of the tabs. */
data class Article(
    val title: String,
    val subtitle: String,
    val description: String,
    val isVisible: Boolean = true
)
