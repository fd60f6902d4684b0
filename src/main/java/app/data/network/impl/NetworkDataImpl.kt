/*
 * Reads Wi-Fi state from the system WifiManager on the IO dispatcher and turns it into app models.
 * getConnectInfo builds one ConnectInfo from the current connection plus DHCP data.
 * getWifiInfoList turns scan results into SessionInfo entries, strongest signal first, with
 * repeated SSIDs dropped. Both methods first read NetworkDataProvider.lazyInstance, which creates
 * that provider on the first call.
 */
package app.data.network.impl

import android.net.wifi.ScanResult
import app.network.WifiUtils
import app.shell.util.Logger2
import app.data.network.source.NetworkData
import app.embed.codec.Base64Decrypt
import app.network.data.SessionInfo
import app.shell.util.TextUtil
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import java.util.Objects

class NetworkDataImpl : NetworkData {

    override suspend fun getConnectInfo(): ConnectInfo? {
        Objects.requireNonNull(NetworkDataProvider.lazyInstance)
        Logger2.logDebug(
            TextUtil.decode(byteArrayOf(), 2),
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 245)
        )

        // These are declared outside the IO block and filled inside it; if DHCP info is null, dns,
        // gateway and netmask keep these empty or zero defaults.
        var ssid = ""
        var ip = ""
        var netmask = 0
        var dns = ""
        var gateway = ""
        var bssid = ""
        val connectInfo = withContext(Dispatchers.IO) {
            //通过状态信息查询wifi信息
            val connectionInfo = WifiUtils.getWifiManager().connectionInfo
            val dhcpInfo = WifiUtils.getWifiManager().dhcpInfo
            // With no current connection info the whole method returns null.
            if (connectionInfo == null) {
                null
            } else {
                bssid = connectionInfo.bssid ?: ""

                ssid = connectionInfo.ssid

                var flag = ssid.contains("\u0000")

                ip = WifiUtils.intToIp(connectionInfo.ipAddress)

                if (dhcpInfo != null) {
                    dns = WifiUtils.intToIp(dhcpInfo.dns1)
                    gateway = WifiUtils.intToIp(dhcpInfo.gateway)
                    // The netmask stays as the raw DHCP int and later becomes its decimal string
                    // through toString.
                    netmask = dhcpInfo.netmask
                }
                // Every NUL character is removed from the SSID before it is stored.
                if (  ssid.contains("\u0000") ) ssid =  ssid.replace("\u0000", "", flag)

                // Signal strength, link speed, frequency and type are fixed values here and are
                // not read from the connection.
                ConnectInfo(
                    ssid = ssid,
                    bssid = bssid,
                    signalStrength = 1,
                    linkSpeed = "-",
                    frequency = "-",
                    netmask = netmask.toString(),//的子网掩码
                    ip = ip,//ip
                    gateway = gateway,//网关
                    wifiType = "-"//类型-
                )
            }


        }
        return connectInfo
    }

    //获取Wifi列表
    override suspend fun getWifiInfoList(): List<SessionInfo>? {
        Objects.requireNonNull(NetworkDataProvider.lazyInstance)
        Logger2.logDebug(
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 170),
            TextUtil.decode(byteArrayOf(), 80)
        )

        val value = withContext(Dispatchers.IO) {
            // An exception while reading scan results is printed and turned into null, so the
            // method returns null instead of throwing.
            return@withContext try {
                //通过扫描查询wifi信息
                WifiUtils.getWifiManager().scanResults
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        if (value == null) {
            return null
        } else {
            var person: MutableList<SessionInfo> = ArrayList()


            val visitedSSIDs = mutableSetOf<String>()

            // Strongest signal first; each non-empty SSID is kept only once
            val scanResults = value.sortedWith(RssiComparator<ScanResult>())
                .filter {
                    // The list is already sorted, so the first entry for a name wins: for A at
                    // -40, B at -60 and A at -70, the two -40 and -60 entries are kept and the
                    // second A is dropped. Entries with an empty SSID are never kept.
                    val isNew = it.SSID?.isNotEmpty() == true && !visitedSSIDs.contains(it.SSID)
                    visitedSSIDs.add(it.SSID)
                    isNew
                }


            scanResults.forEach { scanResult ->

                person.add(
                    SessionInfo(
                        scanResult.SSID,
                        scanResult.BSSID,
                        scanResult.level,
                        false,
                        false,
                        scanResult.capabilities
                    )
                )
            }
            // If no scan entry has a non-empty SSID, the result is an empty list, not null.
            return person;
        }
    }

    class RssiComparator<T> : Comparator<ScanResult> {
        override fun compare(o1: ScanResult, o2: ScanResult): Int {
            // The arguments are swapped, which gives descending order, so a level of -40 sorts
            // before -70.
            return compareValues(o2.level, o1.level)
        }
    }
}
