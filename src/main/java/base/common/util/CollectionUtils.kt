package base.common.util

/** Compiled Kotlin's boxing of a float, as the ad range parser calls it on each parsed eCPM value. */
object CollectionUtils {
    object AppUtils {
        @JvmStatic
        fun fromFloat(primitive: Float): Float = primitive
    }
}
