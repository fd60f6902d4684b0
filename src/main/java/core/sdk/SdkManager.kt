package core.sdk

import app.io.filter.Logger2
import com.tz.gg.appproxy.AppCfgState
import core.ads.config.ConfigCache

/** The ad SDK's manager as the workers use it: debug switch, logger and the state of its config load. */
class SdkManager private constructor() {
    val logger: Logger2.TaggedLogger = Logger2.getLogger("SdkManager")

    /** Set by whoever loads the SDK config; PENDING until then. */
    @Volatile
    var configState: AppCfgState = AppCfgState.PENDING

    companion object {
        @JvmField
        var isDebug: Boolean = false

        @JvmStatic
        val debugConfig: ConfigCache get() = ConfigCache.getInstance()

        @JvmStatic
        val instance: SdkManager = SdkManager()
    }
}
