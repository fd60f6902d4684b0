package app

import android.os.Looper
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds, 20 s at most, and asserts that it does. */
fun await(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    assertTrue(done())
}

/** Runs the main looper until [done] holds, 20 s at most, then once more; the caller checks the outcome. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Subscribes and runs the main looper until the first value comes, 20 s at most; gives the one value. */
fun <T : Any> Observable<T>.awaitOnMain(): T {
    val values = ArrayList<T>()
    subscribe({ values.add(it) }, {})
    await { values.isNotEmpty() }
    return values.single()
}
