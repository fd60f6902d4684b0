package base.common.util

/** Boxing of a parsed number, as compiled Kotlin does before storing it where an object is kept (the ad range parser's eCPM values). */
object CollectionUtils {
    object AppUtils {
        @JvmStatic
        fun fromFloat(primitive: Float): Float = primitive
    }
}
