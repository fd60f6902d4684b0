package app.feed.content.list.source.cpu

/** The Baidu content source with its channel list, under the name the source's channel call gives it. */
typealias CpuAdLoaderImpl = app.main.home.content.feed.cpu.LocationViewModelFactory
