package ads.fragment.loader

import app.ads.core.flow.provider.AdRepository
import app.ads.present.RateLimiter as Limiter
import app.io.filter.Logger2
import app.web.action.ActionListener

/**
 * The limits of the trigger's own flows: the ad loader's and the banner's stored counts and settings, and the
 * limiter that a launched flow counts against ([repository]).
 */
object RateLimiter {

    /** The ad loader flow's counts, under keys of its own. */
    class Counter : Limiter.AbstractCounter(), AdRepository.Storage {
        override val primaryKey = "ad_loader_time"
        override val legacyKey = "ad_loader_cycle"
        override val secondaryKey = "ad_loader_quota"
        override val countKey = "ad_loader_count"
    }

    class DefaultSettings : AdRepository.Config() {
        override val maxCount = 50
        override val key = ""
    }

    /** The banner flow's counts, under keys of its own. */
    class BannerCounter : Limiter.AbstractCounter(), AdRepository.Storage {
        override val primaryKey = "banner_time"
        override val legacyKey = "banner_cycle"
        override val secondaryKey = "banner_quota"
        override val countKey = "banner_count"
    }

    class BannerSettings : AdRepository.Config() {
        override val maxCount = 50
        override val key = ""
    }

    /** The listener told when a launched flow's step is over. */
    interface DismissClickListener : ActionListener

    @JvmStatic
    val repository: Limiter by lazy { Limiter(DefaultSettings(), Counter(), Logger2.create("FlowLimiter")) }
}
