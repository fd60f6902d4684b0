// Stand-in for the content SDK's feed server (outside service): a tiny HTTP server on 127.0.0.1 serving
// access_token/register (issues tokens to signed requests) and data/stream (the feed of a channel for a valid
// token, every other item a video; ret 1 when the token is unknown). A request with a "Salt" header has its body encrypted under that salt
// and is answered encrypted under a new one; every answer carries the server's time (header "timestamp", seconds). start() points the app at it (DPDebugTools.sHost, property "dp.api.base").
// It also stands in for the app's own news server (news/category, news/list, news/single; property "news.api.base"):
// the channels it offers and, per channel, the next items each request asks for (also as plain lists: news/channels, news/items). And for Baidu's content feed
// (cpu/<channel>?page=; property "baidu.cpu.base"): ten items per page, numbered from the channel and page.
package standin.feed

import com.baidu.mobads.sdk.api.NativeCPUManager
import com.bytedance.sdk.dp.DPDebugTools
import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class FeedServer private constructor(private val server: HttpServer) {

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    /** Partner -> secure key: the keys the server checks signatures with. */
    val partners: MutableMap<String, String> = java.util.Collections.synchronizedMap(HashMap())

    /** Access token -> device id, for the tokens issued so far. */
    val tokens: MutableMap<String, String> = java.util.Collections.synchronizedMap(HashMap())

    /** Paths served so far. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/')
        requests.add(path)
        val salt = exchange.requestHeaders.getFirst("Salt")
        var body = exchange.requestBody.readBytes()
        if (salt != null && exchange.requestMethod == "POST") body = crypt(Cipher.DECRYPT_MODE, Base64.getMimeDecoder().decode(body), salt)
        val params = parse(exchange.requestURI.rawQuery) + parse(String(body))
        if (path.startsWith("news/")) return reply(exchange, news(path, params))
        if (path.startsWith("cpu/")) return reply(exchange, cpu(path.removePrefix("cpu/"), params["page"]?.toIntOrNull() ?: 0))
        val key = partners[params["partner"]]
        val signed = key != null && params["signature"] == sign(listOfNotNull(params["nonce"], key, params["timestamp"],
            params["uuid"].takeIf { path.startsWith("access_token") }))
        val answer: Map<String, Any?> = when {
            !signed -> answer(22, "signature")
            path == "access_token/register/wap/v4" -> register(params["uuid"].orEmpty())
            path.startsWith("data/stream") -> if (tokens.containsKey(params["access_token"])) feed(params) else answer(1, "token")
            else -> answer(22, "path")
        }
        reply(exchange, answer, salt)
    }

    /** A salted request is answered salted: the JSON encrypted under a fresh salt, sent in Base64 with it. */
    private fun reply(exchange: HttpExchange, body: Any, salt: String? = null) {
        var bytes = gson.toJson(body).toByteArray()
        if (salt != null) {
            val answerSalt = UUID.randomUUID().toString().replace("-", "")
            bytes = Base64.getEncoder().encode(crypt(Cipher.ENCRYPT_MODE, bytes, answerSalt))
            exchange.responseHeaders.add("Salt", answerSalt)
        }
        exchange.responseHeaders.add("timestamp", (System.currentTimeMillis() / 1000).toString())
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun answer(ret: Int, msg: String, data: Any? = null) =
        mapOf("ret" to ret, "msg" to msg, "req_id" to UUID.randomUUID().toString(), "data" to data)

    private fun register(did: String): Map<String, Any?> {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = did
        return answer(0, "", mapOf("access_token" to token, "expires_in" to 7200, "user_id" to "u" + did.hashCode().toUInt(), "user_type" to 1))
    }

    /** A page of the channel: count items numbered on from the items of the channel served so far. */
    private fun feed(params: Map<String, String>): Map<String, Any?> {
        val category = params["category"].orEmpty()
        val count = params["count"]?.toIntOrNull()?.coerceIn(1, 20) ?: 10
        val start = synchronized(served) { served.getOrDefault(category, 0).also { served[category] = it + count } }
        val now = System.currentTimeMillis() / 1000
        val items = (start until start + count).map {
            mapOf("item_id" to 1000L + it, "group_id" to 5000L + it, "cell_type" to 0, "category" to category,
                "title" to "$category $it", "source" to "feed stand-in", "abstract" to "item $it of $category",
                "article_url" to "$baseUrl/article/${5000L + it}", "behot_time" to now - it, "comment_count" to it % 7,
                "has_video" to (it % 2 == 0))
        }
        return answer(0, "", items) + ("has_more" to true)
    }

    private val served = HashMap<String, Int>()

    /** The own news server's channels: name -> code. */
    val newsChannels: MutableMap<String, String> = java.util.Collections.synchronizedMap(LinkedHashMap())

    /** The own news API: the offered channels, or the next page of a channel (news/single: the first channel's). */
    private fun news(path: String, params: Map<String, String>): Any {
        // The news feed's own API (app.chat.history.FeedClient): the channels as a list, a channel's next items as a list.
        if (path == "news/channels") return newsChannels.map { mapOf("title" to it.key, "subtitle" to it.value, "description" to it.key) }
        if (path == "news/items") {
            val code = params["c"].orEmpty()
            val start = synchronized(served) { served.getOrDefault("items:$code", 0).also { served["items:$code"] = it + 10 } }
            return (start until start + 10).map { mapOf("f" to "${it + 1}", "u" to "user $it", "t" to "$code item $it",
                "p" to (System.currentTimeMillis() / 1000 - it).toString(), "cmt_num" to "${it % 7}", "c" to "item $it of $code") }
        }
        if (path == "news/category") {
            return mapOf("code" to 0, "msg" to "", "data" to newsChannels.map { mapOf("name" to it.key, "c" to it.value, "available" to true) })
        }
        val code = if (path == "news/single") newsChannels.values.firstOrNull() else params["c"]
        if (code == null || code !in newsChannels.values) return mapOf("code" to 1, "msg" to "channel")
        val start = synchronized(served) { served.getOrDefault("news:$code", 0).also { served["news:$code"] = it + 10 } }
        val items = (start until start + 10).map {
            mapOf("title" to "$code news $it", "from" to "news stand-in", "timestamp" to (System.currentTimeMillis() / 1000 - it).toString(),
                "imageUrls" to emptyList<String>(), "url" to "$baseUrl/news/$code/$it")
        }
        return mapOf("code" to 0, "msg" to "", "data" to mapOf("data" to items))
    }

    /** A page of Baidu's content feed: items page * 10 until page * 10 + 10 of the channel, in its item shape. */
    private fun cpu(channel: String, page: Int): List<Map<String, Any?>> = (page * 10 until page * 10 + 10).map {
        mapOf("type" to "news", "title" to "cpu $channel $it", "desc" to "item $it of channel $channel", "author" to "cpu stand-in",
            "updateTime" to (System.currentTimeMillis() / 1000 - it).toString(), "contentClickUrl" to "$baseUrl/cpu/$channel/$it",
            "imageUrls" to emptyList<String>(), "smallImageUrls" to emptyList<String>())
    }

    companion object {
        const val BASE_URL_PROPERTY = "dp.api.base"
        const val NEWS_URL_PROPERTY = "news.api.base"
        private val gson = Gson()
        private var running: FeedServer? = null

        /** Starts a server on a free port of 127.0.0.1 (once per process) and points the content SDK's host at it. */
        @JvmStatic
        @Synchronized
        fun start(): FeedServer {
            running?.let { return it }
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val server = FeedServer(http)
            http.createContext("/") { server.handle(it) }
            http.start()
            System.setProperty(BASE_URL_PROPERTY, server.baseUrl)
            System.setProperty(NEWS_URL_PROPERTY, server.baseUrl + "/")
            System.setProperty(NativeCPUManager.BASE_URL_PROPERTY, server.baseUrl)
            DPDebugTools.sHost = server.baseUrl
            running = server
            return server
        }

        /** The content SDK's body cipher: AES/CBC under the MD5 hex of the salt (first 16 chars key, last 16 IV). */
        fun crypt(mode: Int, data: ByteArray, salt: String): ByteArray {
            val key = MessageDigest.getInstance("MD5").digest(salt.toByteArray()).joinToString("") { "%02x".format(it) }.toByteArray()
            return Cipher.getInstance("AES/CBC/PKCS5Padding").run {
                init(mode, SecretKeySpec(key, 0, 16, "AES"), IvParameterSpec(key, 16, 16))
                doFinal(data)
            }
        }

        fun sign(values: List<String>): String =
            MessageDigest.getInstance("SHA-1").digest(values.sorted().joinToString("").toByteArray())
                .joinToString("") { "%02x".format(it) }

        private fun parse(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { '=' in it }.associate {
            val i = it.indexOf('=')
            URLDecoder.decode(it.substring(0, i), "UTF-8") to URLDecoder.decode(it.substring(i + 1), "UTF-8")
        }
    }
}
