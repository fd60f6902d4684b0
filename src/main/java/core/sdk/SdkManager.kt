package core.sdk

import app.io.filter.Logger2
import com.tz.gg.appproxy.AppCfgState
import core.ads.config.ConfigCache
import core.manager.CoreManager

/** The ad SDK's manager as the workers use it: debug switch, logger and the state of its config load. */
class SdkManager private constructor() {
    val logger: Logger2.TaggedLogger = Logger2.getLogger("SdkManager")

    /** The SDK's config load: in once the SDK's core holds its AD config (SdkCore reads it at start); PENDING until then. */
    val configState: AppCfgState
        get() = if (CoreManager.instance().adConfig != null) AppCfgState.SUCCESS else AppCfgState.PENDING

    companion object {
        @JvmField
        var isDebug: Boolean = false

        @JvmStatic
        val debugConfig: ConfigCache get() = ConfigCache.getInstance()

        @JvmStatic
        val instance: SdkManager = SdkManager()
    }
}
