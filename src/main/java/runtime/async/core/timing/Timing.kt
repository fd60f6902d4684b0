package runtime.async.core.timing

import kotlinx.coroutines.delay

/** Suspends the calling coroutine for [millis] milliseconds (the popup pages' steps wait with it). */
suspend fun waitFor(millis: Long) = delay(millis)
