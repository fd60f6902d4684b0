package app.ads.placement

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A home menu item's record (its type, update time and reward flags) comes back whole from a parcel. */
@RunWith(RobolectricTestRunner::class)
class UpdateRecordTest {

    @Test
    fun theTypeTheUpdateTimeAndTheFlagsComeBackFromAParcel() {
        val parcel = Parcel.obtain()
        UpdateRecord(311, 1_700_000_000_000L, rewardAvailable = true, autoCollect = true).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = UpdateRecord.CREATOR.createFromParcel(parcel)!!
        parcel.recycle()

        assertEquals(listOf<Any>(311, 1_700_000_000_000L, true, true), listOf(back.type, back.updateTime, back.rewardAvailable, back.autoCollect))
    }
}
