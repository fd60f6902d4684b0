package app.weather.net.interceptor

import app.base.filter.WeatherFilterConfig
import app.config.online.RequestParams
import app.debug.cache.FeatureGate
import app.io.filter.Logger2
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Rewrites outgoing GET requests whose path is on an allow list. For two origins, the query is
 * replaced by one encoded parameter built from app and device identifiers plus the original
 * parameters. For a third origin, a key parameter is appended. Requests off the list, POST
 * requests and other origins pass through unchanged apart from logging.
 */
class WeatherInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // Joins path segments with '/' and no leading slash, so /v1/weather/now becomes
        // v1/weather/now, which must equal an allowList entry exactly.
        val size = request.url.pathSegments.size
        val path = StringBuilder()
        for ((index, item) in request.url.pathSegments.withIndex()) {
            if (index + 1 == size) {
                path.append(item)
                break
            }
            path.append(item).append("/")
        }
        val urlPathName = path.toString()

        var isPathAllow = false
        for (item in WeatherFilterConfig.allowList) {
            if (item == urlPathName) {
                Logger2.info("WeatherInterceptor执行 白名单匹配:$urlPathName")
                isPathAllow = true
                break
            }
        }
        if (!isPathAllow) {
            Logger2.info("WeatherInterceptor执行 名单不匹配:$urlPathName")
        }
        if (isPathAllow) {
            Logger2.info(StringBuilder().append("WeatherInterceptor执行 输入Url:").append(request.url.toUrl()).toString())
            when (request.method) {
                "GET" -> {
                    // The origin is compared as scheme plus host only, so a port in the URL does
                    // not affect the match.
                    when (request.url.scheme + "://" + request.url.host) {
                        "http://192.168.1.38" -> {
                            request = signRequest(request)
                        }
                        "https://app.example" -> {
                            request = signRequest(request)
                        }
                        "https://restapi.amap.com" -> {
                            val newBuilder = request.url.newBuilder()
                            newBuilder.addQueryParameter("key", "")
                            request = request.newBuilder().url(newBuilder.build()).build()
                        }
                    }
                }
                "POST" -> {
                }
            }
        }

        return chain.proceed(request)
    }

    fun signRequest(request: Request): Request {
        val urlParams: ArrayList<Pair<String, String>> = arrayListOf(
            Pair("appid", FeatureGate.appId()),
            Pair("prjid", FeatureGate.projectId()),
            Pair("", FeatureGate.channelToken()),
            Pair("platform", "android"),
            Pair("imei", FeatureGate.imei()),
            Pair("oaid", FeatureGate.oaid()),
            Pair("", FeatureGate.extraToken()),
            Pair("timestamp", System.currentTimeMillis().toString())
        )

        // Only the first value of each query name is kept, appended after the fixed pairs. Names
        // whose first value is null are dropped but still removed. For example,
        // ?city=1&city=2&lang=en adds (city,1) and (lang,en), and the rebuilt URL carries only the
        // value parameter.
        val it = request.url.queryParameterNames.iterator()
        val newBuilder = request.url.newBuilder()
        while (it.hasNext()) {
            val name = it.next()
            val values = request.url.queryParameterValues(name)
            values[0]?.let {
                urlParams.add(Pair(name, values[0]!!))
            }
            newBuilder.removeAllQueryParameters(name)
        }

        // The timestamp is taken on each call, so every signed request encodes a different value.
        val value = RequestParams.encodeParams(urlParams)
        newBuilder.addQueryParameter("value", value)
        Logger2.info("CalendarInterceptor执行 输出Url:" + newBuilder.build().toUrl())

        return request.newBuilder().url(newBuilder.build()).build()
    }
}
