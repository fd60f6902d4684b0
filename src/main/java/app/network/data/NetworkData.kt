/*
 * Holds one shared set of network-status DistinctLiveData streams for observers. Constructing it
 * starts MainScope coroutines that fetch connection info and the Wi-Fi list, and
 * onNetworkStateChanged publishes each new NetworkSnapshot and refetches connection info on
 * connect or disconnect.
 */
package app.network.data

import app.data.network.source.NetworkData as NetworkDataSource
import app.data.network.impl.NetworkDataImpl
import app.embed.codec.Base64Decrypt
import app.live.observer.DistinctLiveData
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class NetworkData {
    companion object {
        /**
         * Created on the first getInstance call, and lazy's default synchronized mode makes
         * concurrent first callers share one instance.
         */
        @get:JvmName("lazyInstance") private val instance by lazy { NetworkData() }

        init {
            // Decoded once at class load; the result is not used.
            Base64Decrypt.decodeAndDecrypt(ByteArray(0), 149)
        }

        fun getInstance() = instance
    }

    private val connectInfoSource: NetworkDataSource by lazy { NetworkDataImpl() }

    private val scope by lazy { MainScope() }

    fun loadConnectInfo() {
        scope.launch {
            connectInfoData.update(connectInfoSource.getConnectInfo())
        }
    }

    fun loadWifiInfoList() {
        scope.launch {
            // A null list is skipped, so observers keep the previous list, whereas loadConnectInfo
            // publishes a null ConnectInfo as is.
            connectInfoSource.getWifiInfoList()?.let {
                wifiInfoListData.update(it)
            }
        }
    }

    val connectInfoData = DistinctLiveData<ConnectInfo?>()

    val wifiStateData = DistinctLiveData<WifiState>()

    val wifiInfoListData = DistinctLiveData<List<SessionInfo>>()

    val networkStateData = DistinctLiveData<NetworkSnapshot>()

    /**
     * Placed after the LiveData fields, which Kotlin initializes in source order, so they exist
     * before any load can update them.
     */
    init {
        loadConnectInfo()
        loadWifiInfoList()
    }

    fun onNetworkStateChanged(
        state: NetworkState, isDataAccess: Boolean, dataType: Int, optionText: String
    ) {
        if (state == NetworkState.CONNECTED || state == NetworkState.DISCONNECTED) {
            loadConnectInfo()
        }
        networkStateData.update(NetworkSnapshot(state, isDataAccess, dataType, optionText))
    }
}
