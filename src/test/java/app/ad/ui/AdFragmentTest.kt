package app.ad.ui

import android.os.Looper
import app.ad.slot.cache.AdRequester
import app.base.page.ContainerActivity
import app.StatusAdSource
import app.launch.AdLoaderBuilder
import app.main.MainApplication
import app.model.ValueConsumer
import app.ui.binding.RedPackBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A6: the red-pack ad page, opened on the container page as a flow step opens it, asks for its slot and closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AdFragmentTest {

    private val source = AdRequester.getInstance().value

    @After
    fun tearDown() {
        AdRequester.getInstance().value = source
    }

    private fun open(status: AdStatus, statuses: MutableList<AdStatus>): Triple<ContainerActivity, AdFragment, StatusAdSource> {
        val fake = StatusAdSource(false, status)
        AdRequester.getInstance().value = fake
        val app = RuntimeEnvironment.getApplication()
        val fragment = AdFragment.newInstance("red_pack_slot", ValueConsumer { statuses.add(it) })
        AdLoaderBuilder(app, fragment).launch()
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return Triple(activity, fragment, fake)
    }

    @Test
    fun theSlotsAdIsAskedIntoThePagesFrameAndItsCloseEndsThePage() {
        val statuses = ArrayList<AdStatus>()
        val (activity, fragment, fake) = open(AdStatus.CLOSE, statuses)

        assertEquals("red_pack_slot", fake.entry!!.name)
        assertSame((fragment.requireBinding() as RedPackBinding).imageLayout, fake.host!!.getParent())
        assertEquals(listOf(AdStatus.CLOSE), statuses)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRewardKeepsThePageUntilItsCloseButton() {
        val statuses = ArrayList<AdStatus>()
        val (activity, fragment, _) = open(AdStatus.REWARD, statuses)
        assertFalse(activity.isFinishing)

        (fragment.requireBinding() as RedPackBinding).closeImage.performClick()

        assertEquals(listOf(AdStatus.REWARD, AdStatus.CLOSE), statuses)
        assertTrue(activity.isFinishing)
    }
}
