// Stand-in for the app's weather backend and the geocoding web API it relays (both outside services): a tiny
// HTTP server on 127.0.0.1 that computes ColorfulClouds-style forecasts and AMap-style geocoding answers from
// the request. start() points the app at it through the system property "weather.api.base".
package standin.weather

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

class WeatherServer private constructor(private val server: HttpServer) {

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    /** Requests served so far, as "path?query". */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    /** A city the server knows: the answers for any point come from the nearest one. */
    class City(val name: String, val province: String, val adcode: String, val lng: Double, val lat: Double)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/')
        val query = parseQuery(exchange.requestURI.rawQuery)
        requests.add(path + (exchange.requestURI.rawQuery?.let { "?$it" } ?: ""))
        val body: Any? = when (path) {
            "weather/realtime" -> weather(query) { c, _ -> mapOf("realtime" to realtime(c)) }
            "weather/hourly" -> weather(query) { c, _ -> mapOf("hourly" to hourly(c), "forecast_keypoint" to keypoint(c)) }
            "weather/daily" -> weather(query) { c, _ -> mapOf("daily" to daily(c)) }
            "weather/minutely" -> weather(query) { c, _ -> mapOf("minutely" to minutely(c), "forecast_keypoint" to keypoint(c)) }
            "city/hot" -> wrap(CITIES.map { popular(it) })
            "city/province" -> wrap(CITIES.distinctBy { it.province }.map { popular(it, province = true) })
            "city/info" -> wrap(cityInfo(query["id"].orEmpty()))
            "city/search" -> {
                val keyword = query["keyword"].orEmpty()
                wrap(CITIES.filter { keyword.isNotEmpty() && it.name.contains(keyword) }
                    .map { mapOf("areaName" to it.name, "adcode" to it.adcode, "citycode" to 0) })
            }
            "city/record" -> wrap(mapOf("adcode" to query["adcode"].orEmpty()))
            "geo/ip" -> CITIES.first().let { c ->
                wrap(mapOf("status" to "1", "info" to "OK", "infocode" to "10000", "province" to c.province, "city" to c.name,
                    "district" to c.name, "adcode" to c.adcode, "location" to "${c.lng},${c.lat}", "ip" to exchange.remoteAddress.address.hostAddress))
            }
            "geo/regeo" -> {
                val point = query["location"].orEmpty().split(',')
                val lng = point.getOrNull(0)?.toDoubleOrNull()
                val lat = point.getOrNull(1)?.toDoubleOrNull()
                if (lng == null || lat == null) wrap(mapOf("status" to 0, "info" to "INVALID_PARAMS", "infocode" to "20000"))
                else nearest(lng, lat).let { c ->
                    wrap(mapOf("status" to 1, "info" to "OK", "infocode" to "10000", "regeocode" to mapOf(
                        "formatted_address" to c.province + c.name,
                        "addressComponent" to mapOf("province" to c.province, "city" to c.name, "district" to districtName(c),
                            "adcode" to districtCode(c), "township" to c.name + "街道"),
                        "pois" to emptyList<Any>())))
                }
            }
            "geo/geocode" -> {
                val c = CITIES.firstOrNull { it.adcode == query["id"] || it.name == query["id"] || districtCode(it) == query["id"] }
                wrap(mapOf("status" to "1", "info" to "OK", "infocode" to if (c == null) "20000" else "10000",
                    "count" to if (c == null) "0" else "1",
                    "geocodes" to listOfNotNull(c?.let {
                        mapOf("adcode" to it.adcode, "city" to it.name, "citycode" to "", "country" to "中国", "district" to it.name,
                            "formatted_address" to it.province + it.name, "level" to "city", "location" to "${it.lng},${it.lat}",
                            "province" to it.province, "township" to emptyList<Any>())
                    })))
            }
            else -> null
        }
        val bytes = (if (body == null) "{\"error\":\"not found\"}" else gson.toJson(body)).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun weather(query: Map<String, String>, result: (City, Calendar) -> Map<String, Any>): Any {
        val lng = query["lng"]?.toDoubleOrNull()
        val lat = query["lat"]?.toDoubleOrNull()
        if (lng == null || lat == null) return mapOf("status" to "failed", "error" to "invalid location")
        val city = nearest(lng, lat)
        val now = Calendar.getInstance(TIME_ZONE)
        return mapOf("status" to "ok", "api_version" to "v2.5", "api_status" to "active", "lang" to "zh_CN", "unit" to "metric",
            "tzshift" to 28800, "timezone" to "Asia/Shanghai", "server_time" to now.timeInMillis / 1000,
            "location" to listOf(lat, lng), "result" to result(city, now) + ("primary" to 0))
    }

    private fun wrap(data: Any) = mapOf("code" to 200, "message" to "", "data" to data, "timestamp" to System.currentTimeMillis().toString())

    private fun popular(c: City, province: Boolean = false) =
        if (province) place(c.adcode.take(2) + "0000", c.province, 1) else place(c.adcode, c.name, 2)

    /** A place as the city lists give it: its code (also the id that asks for its next level), its name and its grade. */
    private fun place(code: String, name: String, grade: Int) =
        mapOf("adcode" to code, "citycode" to "", "addressName" to name, "id" to code, "subid" to "", "grade" to grade)

    /** The next level of a drill-down: a province's cities (grade 2), or a city's district (grade 3, as the reverse geocode names it). */
    private fun cityInfo(id: String): List<Map<String, Any>> =
        if (id.endsWith("0000")) CITIES.filter { it.adcode.take(2) == id.take(2) }.map { popular(it) }
        else CITIES.filter { it.adcode == id }.map { place(districtCode(it), districtName(it), 3) }

    private fun districtCode(c: City) = c.adcode.take(4) + "01"

    private fun districtName(c: City) = c.name.removeSuffix("市") + "城区"

    // The weather of a place follows from its latitude (colder north), the day of the year (the season, and a swing
    // from day to day, so that days differ near the coldest and warmest weeks too) and the hour.
    private fun baseTemperature(c: City, cal: Calendar): Double {
        val season = cos((cal.get(Calendar.DAY_OF_YEAR) - 200) / 365.0 * 2 * Math.PI)
        return 30 - (c.lat - 20) * 0.8 - (1 - season) * 9 + 3 * sin(cal.get(Calendar.DAY_OF_YEAR) * 2.0)
    }

    private fun hourTemperature(c: City, cal: Calendar): Double =
        baseTemperature(c, cal) + 4 * cos((cal.get(Calendar.HOUR_OF_DAY) - 14) / 24.0 * 2 * Math.PI)

    private fun skycon(c: City, cal: Calendar, night: Boolean = false): String {
        val index = abs(c.adcode.hashCode() + cal.get(Calendar.DAY_OF_YEAR) * 7) % SKYCONS.size
        val sky = SKYCONS[index]
        return if (night && sky.endsWith("_DAY")) sky.replace("_DAY", "_NIGHT") else sky
    }

    private fun aqi(c: City, cal: Calendar) = (30 + abs(c.adcode.hashCode() + cal.get(Calendar.DAY_OF_YEAR) * 13) % 120).toDouble()

    private fun wind(c: City, cal: Calendar) = mapOf("speed" to (5 + (c.lng.toInt() + cal.get(Calendar.DAY_OF_YEAR)) % 20).toDouble(),
        "direction" to ((c.lat * 10).toInt() + cal.get(Calendar.DAY_OF_YEAR) * 17) % 360.0)

    private fun realtime(c: City) = Calendar.getInstance(TIME_ZONE).let { now ->
        mapOf("status" to "ok", "temperature" to round1(hourTemperature(c, now)), "apparent_temperature" to round1(hourTemperature(c, now) - 1),
            "humidity" to 0.55, "cloudrate" to 0.3, "pressure" to 101325.0, "visibility" to 10.0, "dswrf" to 300.0,
            "skycon" to skycon(c, now, now.get(Calendar.HOUR_OF_DAY) !in 6..18), "wind" to wind(c, now),
            "precipitation" to mapOf("local" to mapOf("intensity" to rain(c, now))),
            "air_quality" to mapOf("pm25" to aqi(c, now) * 0.6, "aqi" to mapOf("chn" to aqi(c, now), "usa" to aqi(c, now)), "description" to ""),
            // The indexes follow the day's temperature, as the daily forecast's do.
            "life_index" to LIFE_INDEX_DESC.associate { (index, desc) -> index to if (baseTemperature(c, now) > 20) mapOf("index" to 4, "desc" to desc.first) else mapOf("index" to 2, "desc" to desc.second) })
    }

    private fun hourly(c: City): Map<String, Any> {
        val cal = Calendar.getInstance(TIME_ZONE).apply { set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }
        val skycon = ArrayList<Any>(); val temperature = ArrayList<Any>(); val wind = ArrayList<Any>()
        repeat(24) {
            val at = format(ISO, cal)
            skycon.add(mapOf("datetime" to at, "value" to skycon(c, cal, cal.get(Calendar.HOUR_OF_DAY) !in 6..18)))
            temperature.add(mapOf("datetime" to at, "value" to round1(hourTemperature(c, cal))))
            wind.add(mapOf("datetime" to at) + wind(c, cal))
            cal.add(Calendar.HOUR_OF_DAY, 1)
        }
        return mapOf("status" to "ok", "description" to keypoint(c), "skycon" to skycon, "temperature" to temperature, "wind" to wind)
    }

    private fun daily(c: City): Map<String, Any> {
        val cal = Calendar.getInstance(TIME_ZONE).apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0) }
        val keys = listOf("skycon", "skycon_08h_20h", "skycon_20h_32h", "temperature", "wind", "humidity", "astro", "aqi",
            "ultraviolet", "carWashing", "dressing", "comfort", "coldRisk")
        val lists = keys.associateWith { ArrayList<Any>() }
        repeat(15) {
            val date = format(ISO, cal)
            val base = baseTemperature(c, cal)
            lists.getValue("skycon").add(mapOf("date" to date, "value" to skycon(c, cal)))
            lists.getValue("skycon_08h_20h").add(mapOf("date" to date, "value" to skycon(c, cal)))
            lists.getValue("skycon_20h_32h").add(mapOf("date" to date, "value" to skycon(c, cal, night = true)))
            lists.getValue("temperature").add(mapOf("date" to date, "min" to round1(base - 4), "max" to round1(base + 4), "avg" to round1(base)))
            lists.getValue("wind").add(mapOf("date" to date, "avg" to wind(c, cal), "max" to wind(c, cal), "min" to wind(c, cal)))
            lists.getValue("humidity").add(mapOf("date" to date, "avg" to 0.6, "max" to 0.8, "min" to 0.4))
            lists.getValue("astro").add(mapOf("date" to date, "sunrise" to mapOf("time" to "06:%02d".format(Locale.ROOT, 10 + (c.lng.toInt() % 40))),
                "sunset" to mapOf("time" to "18:%02d".format(Locale.ROOT, 20 + (c.lat.toInt() % 30)))))
            lists.getValue("aqi").add(mapOf("date" to date, "avg" to mapOf("chn" to aqi(c, cal), "usa" to aqi(c, cal))))
            // Each index has its own words, warm (over 20°) or not.
            for ((index, desc) in LIFE_INDEX_DESC) {
                lists.getValue(index).add(mapOf("date" to date, "index" to "3", "desc" to if (base > 20) desc.first else desc.second))
            }
            cal.add(Calendar.DAY_OF_YEAR, 1)
        }
        return mapOf("status" to "ok", "skycon" to lists["skycon"]!!, "skycon_08h_20h" to lists["skycon_08h_20h"]!!,
            "skycon_20h_32h" to lists["skycon_20h_32h"]!!, "temperature" to lists["temperature"]!!, "wind" to lists["wind"]!!,
            "humidity" to lists["humidity"]!!, "astro" to lists["astro"]!!, "air_quality" to mapOf("aqi" to lists["aqi"]!!),
            "life_index" to mapOf("ultraviolet" to lists["ultraviolet"]!!, "carWashing" to lists["carWashing"]!!,
                "dressing" to lists["dressing"]!!, "comfort" to lists["comfort"]!!, "coldRisk" to lists["coldRisk"]!!))
    }

    // Rain in the next two hours where the sky of the hour is rainy, as the keypoint says.
    private fun minutely(c: City) = rain(c, Calendar.getInstance(TIME_ZONE)).let { rain ->
        mapOf("status" to "ok", "datasource" to "radar", "description" to keypoint(c), "precipitation_2h" to List(120) { rain },
            "precipitation" to List(60) { rain }, "probability" to List(4) { if (rain > 0) 0.8 else 0.0 })
    }

    private fun keypoint(c: City) = if (rain(c, Calendar.getInstance(TIME_ZONE)) > 0) "未来两小时有雨" else "未来两小时不会下雨"

    /** The rain intensity under the day's sky: some where it is rainy, none elsewhere. */
    private fun rain(c: City, cal: Calendar) = if (skycon(c, cal).contains("RAIN")) 0.3 else 0.0

    private fun nearest(lng: Double, lat: Double): City = CITIES.minByOrNull { (it.lng - lng) * (it.lng - lng) + (it.lat - lat) * (it.lat - lat) }!!

    private fun round1(value: Double) = (value * 10).roundToInt() / 10.0

    private fun format(pattern: String, cal: Calendar) = SimpleDateFormat(pattern, Locale.ROOT).apply { timeZone = TIME_ZONE }.format(cal.time)

    private fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val (k, v) = (it.split('=', limit = 2) + "").take(2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }

    companion object {
        const val BASE_URL_PROPERTY = "weather.api.base"
        private const val ISO = "yyyy-MM-dd'T'HH:mmZ"
        private val TIME_ZONE: TimeZone = TimeZone.getTimeZone("Asia/Shanghai")
        private val gson = Gson()
        private val SKYCONS = listOf("CLEAR_DAY", "PARTLY_CLOUDY_DAY", "CLOUDY", "LIGHT_RAIN", "MODERATE_RAIN", "LIGHT_HAZE", "LIGHT_SNOW")
        private val LIFE_INDEX_DESC = listOf("ultraviolet" to ("强" to "弱"), "carWashing" to ("适宜" to "较适宜"),
            "dressing" to ("热" to "冷"), "comfort" to ("舒适" to "较舒适"), "coldRisk" to ("少发" to "较易发"))

        val CITIES = listOf(
            City("北京市", "北京市", "110100", 116.407, 39.904),
            City("上海市", "上海市", "310100", 121.473, 31.230),
            City("广州市", "广东省", "440100", 113.264, 23.129),
            City("深圳市", "广东省", "440300", 114.057, 22.543),
            City("杭州市", "浙江省", "330100", 120.155, 30.274),
            City("成都市", "四川省", "510100", 104.066, 30.572),
            City("哈尔滨市", "黑龙江省", "230100", 126.535, 45.803),
        )

        /** One server for a whole test run: the app builds its weather service once, with the first base URL it finds. */
        @JvmStatic
        val shared: WeatherServer by lazy { start() }

        /** Starts a server on a free port of 127.0.0.1 and points the app's weather base URL at it. */
        @JvmStatic
        fun start(): WeatherServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val server = WeatherServer(http)
            http.createContext("/") { exchange ->
                try {
                    server.handle(exchange)
                } finally {
                    exchange.close()
                }
            }
            http.start()
            System.setProperty(BASE_URL_PROPERTY, server.baseUrl)
            return server
        }
    }
}
