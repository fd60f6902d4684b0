package app.config.online

import android.os.Build
import android.util.Base64
import org.json.JSONObject
import java.util.Locale

/** The query of a config request: the device's parameters, sent as Base64 of a JSON object. */
object RequestParams {

    /** The device's own parameters, under the keys the config's app settings use. */
    fun baseParams(): MutableList<Pair<String, String>> = mutableListOf(
        "a1" to (Build.MODEL ?: ""),
        "b1" to (Build.BRAND ?: ""),
        "x" to (Build.MANUFACTURER ?: ""),
        "u" to (Build.VERSION.RELEASE ?: ""),
        "t" to Locale.getDefault().language,
        "h1" to Locale.getDefault().country,
        "j1" to "android"
    )

    fun encodeParams(params: List<Pair<String, String>>): String {
        val json = JSONObject()
        for ((key, value) in params) {
            json.put(key, value)
        }
        return Base64.encodeToString(json.toString().toByteArray(Charsets.UTF_8), Base64.NO_WRAP or Base64.URL_SAFE)
    }
}
