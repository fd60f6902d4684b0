// Stand-in for the app's online-config server (appCfg/v31 and atActive/V1, outside services): a tiny HTTP server
// on 127.0.0.1 that computes the config from the device parameters the request carries. start() points the app at
// it through the system property "config.api.base".
package standin.config

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class ConfigServer private constructor(private val server: HttpServer) {

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    /** Requests served so far, as "path?query". */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    /** Channels for which the server keeps ads and reward features off (the buy channel did not match). */
    private val unmatchedChannels = setOf("notMatch")

    fun stop() {
        synchronized(Companion) { if (running === this) running = null }
        server.stop(0)
        if (System.getProperty(BASE_URL_PROPERTY) == baseUrl) System.clearProperty(BASE_URL_PROPERTY)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/')
        val query = parseQuery(exchange.requestURI.rawQuery)
        requests.add(path + (exchange.requestURI.rawQuery?.let { "?$it" } ?: ""))
        val device = query["value"]?.let { payload(it) }
        val body: Any? = when {
            device == null -> null
            path.equals("appCfg/v31", true) -> wrap(config(device))
            path.equals("atActive/V1", true) -> wrap(active(device))
            else -> null
        }
        val status = if (body == null) (if (device == null && path.isNotEmpty()) 400 else 404) else 200
        val bytes = gson.toJson(body ?: mapOf("status" to "error", "code" to status, "message" to "bad request")).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun wrap(data: Any) = mapOf("status" to "ok", "code" to 200, "message" to "", "data" to data)

    /** The config for one device: ad slots and switches by its channel, the tabs, the content keys, its own params. */
    private fun config(device: Map<String, String>): Map<String, Any> {
        val channel = device["channel"] ?: device["a8"] ?: ""
        val matched = channel !in unmatchedChannels
        val on = if (matched) "1" else "0"
        fun slots(kind: String, count: Int) = (1..count).map {
            mapOf("path" to listOf("/$kind/$it"), "k1" to "$kind$it", "l1" to "$it", "outNewsSw" to on, "m1" to "", "close" to if (matched) "0" else "1")
        }
        return mapOf(
            "a" to mapOf("tool" to "1", "yx" to if (matched) "yx" else "", "r_enable" to on, "r_enable2" to on, "r_report" to on,
                "c_enable" to on, "lottery" to on, "wd" to on, "ggl" to on, "phone" to "1", "ccy" to on, "csy" to on,
                "n1" to "splash", "o1" to "interstitial", "p1" to "reward"),
            "b" to device.filterKeys { it in DEVICE_KEYS } + mapOf(
                "i" to slots("info", 2), "j" to slots("splash", 1), "l" to slots("banner", 1), "m" to slots("interstitial", 2),
                "n" to slots("native", 2), "f2" to slots("feed", 3), "h" to slots("nativeExpress", 1),
                "o" to baseUrl, "g" to (device["h1"] ?: "CN"), "a8" to channel,
                // seconds of online time after the first one until the match gate closes
                "a3" to if (matched) "86400" else "0"),
            "c" to mapOf("tab1" to tab("weather"), "tab2" to tab("news"), "tab3" to tab("video"), "tab4" to tab("mine")),
            "d" to active(device),
            "msgCfg" to mapOf("appid" to (device["appid"] ?: "0"), "appkey" to (device["appkey"] ?: ""), "sdkType" to "dp",
                "useNewsAd" to on, "newsFirstAd" to "3", "newsAdInterval" to "5", "newsFont" to "16",
                "list_msg" to "news", "related_msg" to "related", "video_back" to "", "video_base" to "", "code" to ""),
            "novCfg" to mapOf("sdkAppid" to (device["appid"] ?: ""), "interstitialCodeId" to "", "bannerCodeId" to ""),
            "winMsg" to emptyList<Any>(),
            "params" to device + ("serverTime" to System.currentTimeMillis().toString()))
    }

    private fun tab(type: String) = mapOf("type" to type, "sdkType" to "", "sdkAppid" to "", "sdkCode" to "", "promoteld" to "")

    /** The activation report state: counted once per device id. */
    private fun active(device: Map<String, String>): Map<String, Any> {
        val id = device["deviceId"] ?: device["a5"] ?: device["imei"] ?: ""
        val first = synchronized(activations) { activations.getOrPut(id) { System.currentTimeMillis() } }
        return mapOf("atCtr" to "1", "atTime" to first, "reportCtr" to "1")
    }

    private val activations = HashMap<String, Long>()

    companion object {
        const val BASE_URL_PROPERTY = "config.api.base"
        private val gson = Gson()
        private val DEVICE_KEYS = setOf("k", "p", "q", "a4", "a5", "a6", "a7", "a9", "s", "t", "u", "v", "w", "x", "y", "z",
            "a1", "b1", "c1", "d1", "e1", "f1", "g1", "h1", "i1", "j1", "a2", "b2", "c2", "d2", "e2", "g2")

        private var running: ConfigServer? = null

        /**
         * Starts a server on a free port of 127.0.0.1 and sets "config.api.base" to it. The app builds its config client
         * once per process, so later calls hand back the server that is already running.
         */
        @JvmStatic
        @Synchronized
        fun start(): ConfigServer {
            running?.let { return it }
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val server = ConfigServer(http)
            http.createContext("/") { server.handle(it) }
            http.start()
            System.setProperty(BASE_URL_PROPERTY, server.baseUrl)
            running = server
            return server
        }

        /** The request's device parameters: a JSON object, as text or Base64, or a form; null when it is none of these. */
        fun payload(value: String): Map<String, String>? {
            val text = value.trim()
            json(text)?.let { return it }
            for (decoder in listOf(java.util.Base64.getDecoder(), java.util.Base64.getUrlDecoder())) {
                runCatching { String(decoder.decode(text)) }.getOrNull()?.let { json(it.trim()) }?.let { return it }
            }
            if (text.contains('=')) return parseQuery(text)
            return null
        }

        private fun json(text: String): Map<String, String>? {
            if (!text.startsWith("{")) return null
            val obj = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return null
            return obj.entrySet().associate { (k, v) -> k to if (v.isJsonPrimitive) v.asString else v.toString() }
        }

        private fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val i = it.indexOf('=')
            if (i < 0) URLDecoder.decode(it, "UTF-8") to "" else URLDecoder.decode(it.substring(0, i), "UTF-8") to URLDecoder.decode(it.substring(i + 1), "UTF-8")
        }
    }
}
