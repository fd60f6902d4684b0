package app.config4

import com.google.gson.annotations.SerializedName
import app.embed.codec.Base64Decrypt
import app.embed.text.DecodedAppender
import app.json.annotation.JsonFieldName
import app.property.delegate.FallbackProperty
import codec.strings.ByteStringDecoder
import java.util.concurrent.Callable

class AppSettings {
    @FieldAlias("i")
    val infoSlots: List<AdSlot>? = null

    @FieldAlias("j")
    val splashSlots: List<AdSlot>? = null

    @FieldAlias("k")
    val appId: String = ByteStringDecoder.decode(byteArrayOf(), 188)

    @FieldAlias("l")
    val bannerSlots: List<AdSlot>? = null

    @FieldAlias("m")
    val interstitialSlots: List<AdSlot>? = null

    @FieldAlias("n")
    val navSlots: List<AdSlot>? = null

    @FieldAlias("o")
    val apiHost: String? = null

    @FieldAlias("p")
    val pageId: String? = null

    @FieldAlias("q")
    val quality: String? = null

    @FieldAlias("r")
    val reportUrl: String? = null

    @FieldAlias("g")
    val regionCode: String = ""

    @FieldAlias("e")
    val ttlText: String? = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 251)

    @FieldAlias("f")
    val fallbackText: String = ""

    @FieldAlias("f2")
    val feedSlots: List<AdSlot>? = null

    @FieldAlias("h")
    val nativeSlots: List<AdSlot>? = null

    @FieldAlias("a4")
    val cacheKey: String = ByteStringDecoder.decode(byteArrayOf(), 66)

    @FieldAlias("a5")
    val deviceId: String = ByteStringDecoder.decode(byteArrayOf(), 10)

    @FieldAlias("a6")
    val sdkVersion: String = ByteStringDecoder.decode(byteArrayOf(), 209)

    @FieldAlias("a7")
    val adUnitId: String = ByteStringDecoder.decode(byteArrayOf(), 146)

    @FieldAlias("a8")
    val channel: String = ByteStringDecoder.decode(byteArrayOf(), 213)

    @FieldAlias("a9")
    val screenSize: String = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 131)

    @FieldAlias("s")
    val userAgent: String = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 125)

    @FieldAlias("t")
    val language: String = ByteStringDecoder.decode(byteArrayOf(), 230)

    @FieldAlias("u")
    val osVersion: String = ByteStringDecoder.decode(byteArrayOf(), 38)

    @FieldAlias("v")
    val networkType: String = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 218)

    @FieldAlias("w")
    val carrier: String = ByteStringDecoder.decode(byteArrayOf(), 175)

    @FieldAlias("x")
    val manufacturer: String = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 207)

    @FieldAlias("y")
    val bootId: String = ByteStringDecoder.decode(byteArrayOf(), 152)

    @FieldAlias("z")
    val ipAddress: String = ByteStringDecoder.decode(byteArrayOf(), 55)

    @FieldAlias("a1")
    val model: String = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 82)

    @FieldAlias("b1")
    val brand: String = ByteStringDecoder.decode(byteArrayOf(), 178)

    @FieldAlias("c1")
    val sessionId: String = ""

    @FieldAlias("d1")
    val orientation: String = ByteStringDecoder.decode(byteArrayOf(), 136)

    @FieldAlias("e1")
    val density: String = ByteStringDecoder.decode(byteArrayOf(), 136)

    @FieldAlias("f1")
    val wifiState: String = ByteStringDecoder.decode(byteArrayOf(), 143)

    @FieldAlias("g1")
    val proxy: String = ""

    @FieldAlias("h1")
    val region: String = ByteStringDecoder.decode(byteArrayOf(), 165)

    @FieldAlias("i1")
    val bundle: String = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 180)

    @FieldAlias("j1")
    val osName: String = ByteStringDecoder.decode(byteArrayOf(), 84)

    @FieldAlias("a2")
    val installTime: String = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 249)

    @FieldAlias("a3")
    val referrer: String = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 99)

    @FieldAlias("b2")
    val uuid: String = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 229)

    @FieldAlias("c2")
    val androidId: String = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 213)

    @FieldAlias("d2")
    val mac: String = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 159)

    @FieldAlias("e2")
    val imei: String = ByteStringDecoder.decode(byteArrayOf(), 84)

    @FieldAlias("g2")
    val oaid: String = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 37)

    class AdSlot {
        @JsonFieldName("path")
        var paths: List<String>? = null

        @FieldAlias("k1")
        var label: String = ""

        @FieldAlias("l1")
        var location: String = ""

        @JsonFieldName("outNewsSw")
        var outNewsSwitch: String = ""

        @FieldAlias("m1")
        var extra: String = ""

        @JsonFieldName("close")
        var closeValue: String? = ByteStringDecoder.decode(byteArrayOf(), 140)

        val isClosed: Boolean
            get() = closeValue?.isNotEmpty() == true && closeValue == Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 72)

        /** The flow step factories' names: the step's label, its close flag, and its ad name (extra). */
        val name: String get() = label
        val id: String get() = label
        val isForced: Boolean get() = isClosed
        val key: String get() = extra

        fun isEnabled(): Boolean = !isClosed

        /** A mark the trigger sets on its copy of the slot (the extra it hands the step). */
        fun setTag(tag: String) {
            extra = tag
        }

        // Parsed from location on first access; stays -1 while location is not a number.
        @Transient
        var priority: Int = -1
            get() {
                if (field == -1) {
                    field = location.toIntOrNull() ?: field
                }
                return field
            }

        fun copy(): AdSlot {
            val slot = AdSlot()
            slot.label = label
            slot.location = location
            slot.outNewsSwitch = outNewsSwitch
            slot.paths = paths
            slot.extra = extra
            slot.closeValue = closeValue
            slot.priority = priority
            return slot
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 188)).append(label)
                .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 222)).append(location)
                .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 71)).append(paths)
            return DecodedAppender.appendAndBuild(byteArrayOf(), 60, builder)
        }
    }

    @Transient
    val userAgentLazy = LazyLong(
        Callable<Long?> { userAgent.takeIf { !it.isNullOrEmpty() && it != Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 28) }?.toLongOrNull() }
    )

    @delegate:Transient
    val userAgentLong: Long by userAgentLazy

    @Transient
    val languageLazy = LazyLong(
        Callable<Long?> { language.takeIf { !it.isNullOrEmpty() && it != ByteStringDecoder.decode(byteArrayOf(), 244) }?.toLongOrNull() }
    )

    @delegate:Transient
    val languageLong: Long by languageLazy

    @Transient
    val osVersionLazy = LazyLong(
        Callable<Long?> { osVersion.takeIf { !it.isNullOrEmpty() && it != Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 191) }?.toLongOrNull() }
    )

    @delegate:Transient
    val osVersionLong: Long by osVersionLazy

    @Transient
    val installTimeLazy = LazyLong(
        Callable<Long?> { installTime.takeIf { !it.isNullOrEmpty() && it != ByteStringDecoder.decode(byteArrayOf(), 182) }?.toLongOrNull() }
    )

    // The next three read an empty source, so they always fall back to TtlFallback.
    @Transient
    val emptyValueLazy = LazyLong(
        Callable<Long?> { "".takeIf { !it.isNullOrEmpty() && it != Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 254) }?.toLongOrNull() }
    )

    @Transient
    val unsetValueLazy = LazyLong(
        Callable<Long?> { "".takeIf { !it.isNullOrEmpty() && it != Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 230) }?.toLongOrNull() }
    )

    @Transient
    val absentValueLazy = LazyLong(
        Callable<Long?> { "".takeIf { !it.isNullOrEmpty() && it != Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 3) }?.toLongOrNull() }
    )

    @Transient
    var ttlCache: Long = -1

    val ttl: Long
        get() {
            if (ttlCache == -1L) {
                ttlCache = ttlText?.toIntOrNull()?.toLong() ?: 0
            }
            return ttlCache
        }

    val densityValue: Int
        get() = density.toIntOrNull() ?: 3

    val orientationValue: Int
        get() = orientation.toIntOrNull() ?: 3

    val isBundleMatched: Boolean get() = bundle == Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 4)

    @Transient
    val carrierLazy = FallbackProperty<Int>(
        defaultValue = IntValueCallable(50),
        valueProducer = Callable<Int?> { carrier.takeIf { !it.isNullOrEmpty() }?.toIntOrNull()?.let { maxOf(it, 1) } }
    )

    @delegate:Transient
    var carrierLevel: Int by carrierLazy

    @Transient
    val manufacturerLazy = FallbackProperty<Int>(
        defaultValue = IntValueCallable(50),
        valueProducer = Callable<Int?> { manufacturer.takeIf { !it.isNullOrEmpty() }?.toIntOrNull()?.let { maxOf(it, 1) } }
    )

    @delegate:Transient
    var manufacturerLevel: Int by manufacturerLazy

    @Transient
    val networkTypeLazy = FallbackProperty<Int>(
        defaultValue = IntValueCallable(50),
        valueProducer = Callable<Int?> { networkType.takeIf { !it.isNullOrEmpty() }?.toIntOrNull()?.let { maxOf(it, 1) } }
    )

    val isModelMatched: Boolean get() = model == ByteStringDecoder.decode(byteArrayOf(), 202)

    val isIpMatched: Boolean get() = ipAddress == Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 234)

    val isBootIdMatched: Boolean get() = bootId == Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 200)

    val isWifiStateMatched: Boolean get() = wifiState == Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 158)

    @Transient
    val osNameLazy = FallbackProperty<Int>(
        defaultValue = IntValueCallable(50),
        valueProducer = Callable<Int?> { uuid.takeIf { !it.isNullOrEmpty() }?.toIntOrNull()?.let { maxOf(it, 1) } }
    )

    val isOsNameMatched: Boolean get() = osName == ByteStringDecoder.decode(byteArrayOf(), 42)

    val isOaidMatched: Boolean get() = oaid == Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 41)

    /** Limits the ad code reads: the interval between two ads and the play limits (s, count). */
    @SerializedName("adInterval")
    val adIntervalSeconds: Long? = null

    @SerializedName("playKey")
    val playKey: String? = null

    @SerializedName("playMax")
    val maxCount: Long? = null

    /** The out-of-app trigger's config: its slots, the event ids it skips, its switch and its mode. */
    @SerializedName("outSlots")
    val outSlots: List<AdSlot>? = null

    @SerializedName("outSkip")
    val outSkipIds: String? = null

    @SerializedName("outOn")
    val outEnabled: Boolean = true

    @SerializedName("outMode")
    val outMode: String = ""

    fun skipIds(): String? = outSkipIds

    fun isAdEnabled(): Boolean = outEnabled

    fun slots(): List<AdSlot>? = outSlots

    fun mode(): String = outMode

    fun channel(): String = channel

    @Transient
    val appIdLazy = FallbackProperty<Long>(
        defaultValue = LongValueCallable(120L),
        valueProducer = Callable<Long?> {
            appId.takeIf { !it.isNullOrEmpty() }?.toLongOrNull()?.let { maxOf(it, 1L) }
        }
    )

    // The trigger's delay between two ads and its two limiters' intervals (s).
    @delegate:Transient
    val appIdSeconds: Long by appIdLazy

    @delegate:Transient
    val emptyLazyA: Long by emptyValueLazy

    @delegate:Transient
    val emptyLazyB: Long by unsetValueLazy

    inner class LazyLong(valueProducer: Callable<Long?>) :
        FallbackProperty<Long>(
            TtlFallback(),
            valueProducer
        )

    // Default for LazyLong: ttlText as a number, else a built-in text, else 60.
    inner class TtlFallback : Callable<Long?> {
        override fun call(): Long {
            val text = (ttlText.takeIf { !it.isNullOrEmpty() } ?: Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 85))
            return text.toLongOrNull() ?: 60
        }
    }
}
