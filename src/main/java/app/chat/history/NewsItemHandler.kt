package app.chat.history

/** The news feed's names for a feed item and for what a tap on it is handed to. */
typealias NewsItem = TabModel
typealias NewsItemHandler = ViewBinder
