package app.report.data

import app.config.online.RequestParams
import app.config.online.SessionManager

/** The device's parameters sent with each analytics event: those the config server gave back for this device. */
object DeviceInfo {

    /** A new map of the session's device parameters; [withOwn] adds the device's own (model, brand, OS ...) under them. */
    @JvmStatic
    fun getInfoMap(withOwn: Boolean): HashMap<String, String> {
        val map = HashMap<String, String>()
        if (withOwn) map.putAll(RequestParams.baseParams())
        SessionManager.getHeaders()?.let { map.putAll(it) }
        return map
    }
}
