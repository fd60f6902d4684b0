package lib.common.base.util

/**
 * Small app-wide helpers of the base layer.
 */
object AppUtils {

    /** Set by AppInitializer.onCreate. */
    @JvmStatic
    var adSlotId: Any? = null
}
