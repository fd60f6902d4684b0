package app.data.entity

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A recycle-bin record is one with another of its id, so a set finds it by that other. */
@RunWith(RobolectricTestRunner::class)
class RecordTest {

    @Test
    fun aSetFindsARecordByAnotherWithItsId() {
        val kept = hashSetOf(Record(7L, "/bin/a.jpg", 120L, "image", 1_000L))
        assertTrue(kept.contains(Record(7L, "/bin/a.jpg", 120L, "image", 2_000L)))
    }
}
