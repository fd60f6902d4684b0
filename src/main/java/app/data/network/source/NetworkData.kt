/*
 * Contract for reading Wi-Fi data: nearby networks and the current connection.
 */
package app.data.network.source

import app.network.data.SessionInfo
import com.vellafen.sceneslib.manager.network.ConnectInfo

interface NetworkData {

    suspend fun getWifiInfoList(): List<SessionInfo>?

    suspend fun getConnectInfo(): ConnectInfo?
}
