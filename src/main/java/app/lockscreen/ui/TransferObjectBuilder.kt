/*
 * Builds a NewsFeedTabFragment from a type code and optional RouteOptions, using FeedDefaults
 * settings when no request is given. Type 0 is rejected with a RuntimeException.
 */
package app.lockscreen.ui

import app.ad.cpu.feed.CpuFeedAd
import app.ad.cpu.feed.CpuFeedPreloadedAd
import app.chat.history.DebugLogger
import app.chat.history.FeedDefaults
import app.chat.history.ListRepository
import app.chat.history.NewsActionHandler
import app.chat.history.NewsFeedTabFragment
import app.route.fragment.FragmentRouteFactories.RouteOptions
import app.text.decode.StringDecoder

class TransferObjectBuilder : io.reactivex.rxjava3.functions.BiFunction<Int?, RouteOptions?, NewsFeedTabFragment> {

    override fun apply(type: Int?, option: RouteOptions?): NewsFeedTabFragment {
        if (type == 0) throw RuntimeException(StringDecoder.decodeString(byteArrayOf(), 11))

        val settings = option?.request ?: FeedDefaults.current.settings
        val useChildFragments = option?.cacheable ?: false
        val enableOthers = settings.isSdkTypeEqual()
        val showDebugBar = option?.loaded ?: false
        // If settings.isSdkTypeEqual() is true, the source is CpuFeedAd, or CpuFeedPreloadedAd
        // when loaded is true. Otherwise it is a ListRepository. For example, a null option makes
        // loaded false, which gives CpuFeedAd.
        val dataSource = if (enableOthers) if (!showDebugBar) CpuFeedAd() else CpuFeedPreloadedAd() else ListRepository(StringDecoder.decodeString(byteArrayOf(), 25))
        val fragment = NewsFeedTabFragment()
        fragment.dataSource = dataSource
        fragment.schedulers = settings
        fragment.useChildFragments = useChildFragments
        fragment.tabBarEnabled = option?.preload ?: false
        // preload true gives NewsActionHandler; a false or null preload gives DebugLogger.
        if (option?.preload == true) fragment.presenter = NewsActionHandler()
        else fragment.presenter = DebugLogger("")
        return fragment
    }
}
