package app.ixvelix

import com.bytedance.pangrowthsdk.PangrowthConfig
import com.bytedance.sdk.dp.DPSdkConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** C21: the content SDK's settings read from the growth SDK's config, and its start-up result handed on. */
@RunWith(RobolectricTestRunner::class)
class DpSdkAdapterTest {

    @Test
    fun settingsComeFromTheConfigAndTheStartResultReachesTheHostListener() {
        val results = ArrayList<Boolean>()
        val host = object : DPSdkConfig.InitListener {
            override fun onInitComplete(success: Boolean) { results.add(success) }
        }
        val adapter = DpSdkAdapter(PangrowthConfig("5001", true, PangrowthConfig.VideoConfig("partner-1", "key-1", "dp.json", host)))
        assertTrue(adapter.isDebug)
        assertEquals("partner-1", adapter.partner)
        assertEquals("key-1", adapter.secureKey)
        assertEquals("5001", adapter.appId)
        assertEquals("dp.json", adapter.configName2)
        adapter.createInitListener()!!.onInitComplete(true)
        assertEquals(listOf(true), results)

        // Without video settings there is no partner, key or listener.
        val bare = DpSdkAdapter(PangrowthConfig("5002", false, null))
        assertFalse(bare.isDebug)
        assertNull(bare.partner)
        assertNull(bare.createInitListener())
        assertNull(DpSdkAdapter(null).appId)
    }
}
