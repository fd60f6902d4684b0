package support.coroutines.util

/** Compiled Kotlin's coroutine delay, as the lag-clean card's steps wait between them. */
object CollectionUtils {
    object AppUtils {
        @JvmStatic
        suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
    }
}
