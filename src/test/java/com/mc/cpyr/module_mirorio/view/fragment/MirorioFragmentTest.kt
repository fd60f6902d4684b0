package com.mc.cpyr.module_mirorio.view.fragment

import app.await
import app.cache.dao.KvLite
import app.model.config.AnimationSettings
import app.ui.award.viewmodel.AwardViewModel
import com.mc.cpyr.lib_common.dialog.GameAwardType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MirorioFragmentTest {

    /** The card's view model: with no settings stored it takes the default ones; a gold card pays by the reward rule. */
    @Test
    fun theCardFallsBackToTheDefaultSettingsAndPaysByTheRewardRule() {
        val model = AwardViewModel()
        await { model.isEnabled.value != null }
        assertEquals(true, model.isEnabled.value)
        assertEquals(50, model.awardLimit)
        assertEquals(26, model.codeList.value!!.size)

        model.applyAward(GameAwardType.GOLD)
        assertTrue(model.coinReward.value!! in 400f..600f)
        assertNull(model.gemReward.value)
        model.applyAward(GameAwardType.REDPACKET)
        assertNotNull(model.gemReward.value)
    }

    /** Stored settings give the card count of the day; stored on an earlier day, the count starts again at 50. */
    @Test
    fun storedSettingsKeepTheirCardCountForTheDayOnly() {
        fun modelWith(stored: AnimationSettings): AwardViewModel {
            // The settings' key is a hidden string (""), here as where the view model reads it.
            KvLite.saveObject("", stored).blockingGet()
            return AwardViewModel().also { model -> await { model.isEnabled.value != null } }
        }
        try {
            val today = modelWith(AnimationSettings(12, false))
            assertEquals(12, today.awardLimit)
            assertEquals(false, today.isEnabled.value)
            val yesterday = modelWith(AnimationSettings(12, false).apply { timeMillis -= 86_400_000L })
            assertEquals(50, yesterday.awardLimit)
        } finally {
            Thread { KvLite.kvDao().findByKey("")?.let { KvLite.kvDao().delete(it) } }.apply { start() }.join()
        }
    }
}
