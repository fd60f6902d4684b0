package app.feed.content.list.source.cpu

/** A Baidu content item of the feed: the news list's item of the home page's Baidu source. */
typealias DismissClickListener = app.main.home.content.feed.cpu.DismissClickListener
