package app.chat.history

/** The page that a feed item's tap and a pull to refresh are handed to. */
typealias ItemClickListenerOwner = NewsFeedFragment
