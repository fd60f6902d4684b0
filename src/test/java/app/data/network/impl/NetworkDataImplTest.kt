package app.data.network.impl

import android.content.Context
import android.net.wifi.WifiManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetAddress

/** The Wi-Fi monitor's connection info: what the Wi-Fi manager reports of the network the device is on. */
@RunWith(RobolectricTestRunner::class)
class NetworkDataImplTest {

    @Test
    fun theConnectionInfoHoldsTheDevicesWifiAddress() {
        val wifi = RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"))
        shadowOf(wifi).setConnectionInfo(info)

        assertEquals("192.168.1.23", runBlocking { NetworkDataImpl().getConnectInfo() }!!.ip)
    }
}
