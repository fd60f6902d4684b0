package app.ad.cpu.feed

/** The Baidu content feed's second set of channels, under the name the lock screen's feed builder gives it. */
typealias CpuFeedPreloadedAd = app.main.home.content.feed.cpu.AdConfigItem
