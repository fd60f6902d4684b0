package app.ads.present

/** The listener a launched flow step hands back its counts through: the ad loader flow's refresher. */
typealias CacheRefresher = ads.fragment.loader.AdLoaderProvider
