package app.feed.content.list.source.cpu

/** The tap callback of a Baidu content item, made by the source's item mapper: it sets the landing font size. */
typealias AdInfo<T> = app.main.home.content.feed.cpu.AdInfo<T>
