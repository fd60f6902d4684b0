package app.ad.cpu.feed

/** The Baidu content feed's source of channels, under the name the lock screen's feed builder gives it. */
typealias CpuFeedAd = app.main.home.content.feed.cpu.LocationViewModel
