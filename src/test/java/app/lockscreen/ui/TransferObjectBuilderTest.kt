package app.lockscreen.ui

import app.chat.history.DebugLogger
import app.config4.SdkSettings
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The news feed tab as the route factory builds it. */
@RunWith(RobolectricTestRunner::class)
class TransferObjectBuilderTest {

    @Test
    fun withNoRouteOptionsTheTabTakesTheFeedDefaults() {
        val fragment = TransferObjectBuilder().apply(1, null)
        assertTrue(fragment.schedulers is SdkSettings)
        assertFalse(fragment.useChildFragments || fragment.tabBarEnabled)
        assertTrue(fragment.presenter is DebugLogger)
    }
}
