package app.network.data

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import app.io.filter.Logger2
import app.embed.codec.text.bytes.ByteStringDecoder
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import strings.codec.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Receives connectivity broadcasts, picks a branch by comparing the intent action with four
 * decoded strings, and forwards the result to the NetworkData singleton, either as a network state
 * change, a Wi-Fi state update or a Wi-Fi list reload.
 */
class NetworkStateReceiver : BroadcastReceiver() {

    companion object{
        /**
         * JvmField exposes this flag to Java callers as a plain static field on the class; it
         * starts false and nothing in this class changes it.
         */
        @JvmField
        val initialized=AtomicBoolean(false)

        init {
            StringDecoder.decode(byteArrayOf(), 130)
        }
    }

    /**
     * A null intent or a null action skips everything. Any other action is logged first, and an
     * action that matches none of the four branches gets only that log line.
     */
    override fun onReceive(context: Context?,  intent: Intent?){
        intent?.action?.let{
            Logger2.log(
                StringDecoder.decode(byteArrayOf(), 84),
                StringDecoder.decode(byteArrayOf(), 20) + it
            )
            when(it){
                StringDecoder.decode(byteArrayOf(), 75) -> {
                    // If the extra is absent, the value falls back to WIFI_STATE_UNKNOWN, which
                    // handleWifiState sends down its else branch to TYPE_WIFI_UNKNOWN.
                    val wifiState = intent.getIntExtra(
                        ByteStringDecoder.decode(byteArrayOf(), 169),
                        WifiManager.WIFI_STATE_UNKNOWN
                    )
                    Logger2.log(
                        StringDecoder.decode(byteArrayOf(), 6),
                        StringDecoder.decode(byteArrayOf(), 219) + wifiState
                    )
                    handleWifiState(wifiState)
                }
                ByteStringDecoder.decode(byteArrayOf(), 83) -> {
                    // Without a NetworkInfo extra, this return leaves onReceive entirely, so
                    // nothing is logged or reported for this broadcast.
                    val info = intent.getParcelableExtra<NetworkInfo>(ByteStringDecoder.decode(byteArrayOf(), 97)) ?:return
                    Logger2.log(
                        StringDecoder.decode(byteArrayOf(), 28),
                        StringDecoder.decode(byteArrayOf(), 148).plus(info.state)
                            .plus(ByteStringDecoder.decode(byteArrayOf(), 207))
                            .plus(info.type)
                    )
                    handleNetworkInfo(info)
                }
                StringDecoder.decode(byteArrayOf(), 139) ->{
                    // An extra value of -1 means no error code was delivered.
                    intent.getIntExtra(ByteStringDecoder.decode(byteArrayOf(), 71), -1).let { error ->
                        if (error == -1) return@let
                        // Both branches report ERROR_AUTHENTICATING with the Wi-Fi flag set and
                        // pass the raw code on. Only the log text and the message differ. For
                        // example, a code of 3 takes this first branch, while a code of 1 takes
                        // the else branch.
                        if (error != 1) {
                            Logger2.log(
                                StringDecoder.decode(byteArrayOf(), 102),
                                ByteStringDecoder.decode(byteArrayOf(), 5) + error
                            )
                            NetworkData.getInstance().onNetworkStateChanged(
                                NetworkState.ERROR_AUTHENTICATING,
                                true,
                                error,
                                StringDecoder.decode(byteArrayOf(), 97)
                            )
                        } else {
                            Logger2.log(
                                StringDecoder.decode(byteArrayOf(), 227),
                                ByteStringDecoder.decode(byteArrayOf(), 94)
                            )
                            NetworkData.getInstance().onNetworkStateChanged(
                                NetworkState.ERROR_AUTHENTICATING,
                                true,
                                error,
                                ByteStringDecoder.decode(byteArrayOf(), 79)
                            )
                        }
                    }
                }
                // This branch ignores the intent's extras and only asks NetworkData to reload its
                // Wi-Fi list.
                StringDecoder.decode(byteArrayOf(), 95) ->{
                    Logger2.log(
                        StringDecoder.decode(byteArrayOf(), 223),
                        StringDecoder.decode(byteArrayOf(), 154)
                    )
                    NetworkData.getInstance().loadWifiInfoList()
                }
            }
        }
    }

    /**
     * Translates a NetworkInfo.State into the app's NetworkState and reports it with error code 0
     * and an empty message. The Wi-Fi flag is true only for TYPE_WIFI, so a connected mobile
     * network reports CONNECTED with false. States not listed here, such as SUSPENDED, are
     * reported as UNKNOWN.
     */
    fun handleNetworkInfo(info: NetworkInfo) {
        val state=when (info.state){
            NetworkInfo.State.CONNECTED ->{
                // Only the CONNECTED case loads connection details, and it does so before
                // onNetworkStateChanged is called below.
                NetworkData.getInstance().loadConnectInfo()
                NetworkState.CONNECTED
            }
            NetworkInfo.State.CONNECTING->{
                NetworkState.CONNECTING
            }
            NetworkInfo.State.DISCONNECTED ->{
                NetworkState.DISCONNECTED
            }
            NetworkInfo.State.DISCONNECTING ->{
                NetworkState.DISCONNECTING
            }
            else ->{
                NetworkState.UNKNOWN
            }
        }
        NetworkData.getInstance().onNetworkStateChanged(
            state,
            info.type==ConnectivityManager.TYPE_WIFI,
            0,
            ""
        )
    }
    /**
     * Maps a WifiManager state integer to a WifiState and logs each case. Any value outside the
     * four known constants, including WIFI_STATE_UNKNOWN, becomes TYPE_WIFI_UNKNOWN.
     */
    fun handleWifiState(state:Int){
        val wifiState=when(state){
            WifiManager.WIFI_STATE_DISABLED -> {
                Logger2.log(
                    StringDecoder.decode(byteArrayOf(), 110),
                    ByteStringDecoder.decode(byteArrayOf(), 241)
                )
                WifiState.TYPE_WIFI_DISABLED
            }
            WifiManager.WIFI_STATE_ENABLED -> {
                Logger2.log(
                    StringDecoder.decode(byteArrayOf(), 89),
                    ByteStringDecoder.decode(byteArrayOf(), 180)
                )
                WifiState.TYPE_WIFI_ENABLED
            }
            WifiManager.WIFI_STATE_DISABLING -> {
                Logger2.log(
                    StringDecoder.decode(byteArrayOf(), 219),
                    StringDecoder.decode(byteArrayOf(), 190)
                )
                WifiState.TYPE_WIFI_DISABLING
            }
            WifiManager.WIFI_STATE_ENABLING -> {
                Logger2.log(
                    StringDecoder.decode(byteArrayOf(), 107),
                    StringDecoder.decode(byteArrayOf(), 213)
                )
                WifiState.TYPE_WIFI_ENABLING
            }
            else -> {
                Logger2.log(
                    StringDecoder.decode(byteArrayOf(), 214),
                    ByteStringDecoder.decode(byteArrayOf(), 30)
                )
                WifiState.TYPE_WIFI_UNKNOWN
            }
        }
        // Wi-Fi on/off changes go to wifiStateData instead of onNetworkStateChanged, so they
        // travel separately from the connection states that handleNetworkInfo reports.
        NetworkData.getInstance().wifiStateData.update(wifiState)
    }
}
