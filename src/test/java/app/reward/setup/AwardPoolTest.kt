package app.reward.setup

import app.ui.award.viewmodel.AwardViewModel
import com.mc.cpyr.lib_common.dialog.GameAwardType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The scratch card's award pool (as MirorioFragment draws it) pays a red packet 1 in 5, a gift bag and gold 2 in 5 each. */
@RunWith(RobolectricTestRunner::class)
class AwardPoolTest {

    @Test
    fun theScratchCardsAwardsComeByTheirWeights() {
        val pool = AwardViewModel().getRewardSetup().awardPool.value
        val draws = 5000
        val counts = (1..draws).map { pool.pick() }.groupingBy { it }.eachCount()

        assertEquals(setOf(GameAwardType.REDPACKET, GameAwardType.GIFTBAG, GameAwardType.GOLD), counts.keys)
        assertEquals(0.2, counts.getValue(GameAwardType.REDPACKET).toDouble() / draws, 0.03)
        assertEquals(0.4, counts.getValue(GameAwardType.GIFTBAG).toDouble() / draws, 0.03)
        assertEquals(0.4, counts.getValue(GameAwardType.GOLD).toDouble() / draws, 0.03)
    }
}
