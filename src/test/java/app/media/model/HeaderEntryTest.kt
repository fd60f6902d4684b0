package app.media.model

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeaderEntryTest {

    /** Entries are one bucket by their key: a hashed set keeps one of two with the same key and other fields. */
    @Test
    fun entriesOfOneKeyAreOneInAHashedSet() {
        val set = hashSetOf(HeaderEntry("7", "a.jpg", 3, "Camera"), HeaderEntry("7", "b.jpg", 4, "Camera 2"))

        assertEquals(1, set.size)
    }
}
