package app.cache.dao

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's key-value store (kvlite) as the app opens it: a key saved again takes the new value and keeps its first creation time. */
@RunWith(RobolectricTestRunner::class)
class KvLiteTest {

    @Test
    fun aKeySavedAgainTakesTheNewValueAndKeepsItsCreationTime() {
        val first = KvLite.save("kvlite_test_city", "{\"id\":1}").blockingGet()
        Thread.sleep(20)
        KvLite.save("kvlite_test_city", "{\"id\":2}").blockingGet()

        val stored = KvLite.async.getKvRaw("kvlite_test_city").blockingGet()
        assertEquals("{\"id\":2}", stored.text)
        assertEquals(first.createdAt, stored.createdAt)
    }
}
