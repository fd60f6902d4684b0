/*
 * Carries the settings of one ad flow between Android components as a Parcelable: a position, an
 * interstitial flag, up to four per-step ad names, a source, a flow key, extra string params and a
 * preloaded flag. Ad and layout types are read from the current session's config at construction
 * and are not written to the parcel, so a restored copy reads them again from the session.
 * Equality and hashing use only position and the interstitial flag.
 */
package ad.unlock.flow

import android.os.Parcel
import android.os.Parcelable
import app.config.online.SessionManager
import app.embed.codec.Base64Decrypt
import app.log.util.LogFormat
import lib.codec.StringDecoder

class AdFlowParams(val position: Int, val interstitial: Boolean) : Parcelable {
    var adType: Int
    var layoutType: Int
    var adStep1: String? = null
    var adStep2: String? = null
    var adStep3: String? = null
    var adStep4: String? = null
    private var from = ""
    private var flowKey = ""
    var params: Map<String, String>? = null
    var preloaded = false

    init {
        // Falls back to 3 (and 5 for layout below) when either the session's config or its value
        // is null.
        adType = SessionManager.getSession().bConfig?.densityValue ?: 3
        layoutType = SessionManager.getSession().bConfig?.orientationValue ?: 5
    }

    fun setFrom(from: String) {
        this.from = from
    }

    fun setFlowKey(flowKey: String) {
        this.flowKey = flowKey
    }

    /**
     * Works on a copy of params, so the caller's map is left unchanged; the flow key is written
     * last and replaces any existing entry under that key.
     */
    fun toParamMap(): Map<String, String> {
        val map = params?.toMutableMap() ?: mutableMapOf()
        map[Base64Decrypt.decrypt(byteArrayOf(), 241)] = flowKey
        return map
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdFlowParams) return false
        // Two instances with the same position and flag are equal even if their steps, key or
        // params differ.
        return position == other.position && interstitial == other.interstitial
    }

    override fun hashCode(): Int {
        // Example: position 100 with interstitial true gives 31 * 100 + 1 = 3101.
        return 31 * position + if (interstitial) 1 else 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 249))
            .append(position)
            .append(Base64Decrypt.decrypt(byteArrayOf(), 188)).append(interstitial)
        return LogFormat.build(byteArrayOf(77), 100, builder)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the read order in createFromParcel exactly, or every later field
        // is read from the wrong slot.
        parcel.writeInt(position)
        parcel.writeInt(if (interstitial) 1 else 0)
        parcel.writeString(adStep1)
        parcel.writeString(adStep2)
        parcel.writeString(adStep3)
        parcel.writeString(adStep4)
        parcel.writeString(from)
        parcel.writeString(flowKey)
        parcel.writeMap(params)
        parcel.writeInt(if (preloaded) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdFlowParams?> = object : Parcelable.Creator<AdFlowParams?> {
            override fun createFromParcel(parcel: Parcel): AdFlowParams {
                // Constructor arguments are evaluated left to right, so position is read before
                // the flag, matching the write order.
                return AdFlowParams(parcel.readInt(), parcel.readInt() != 0).apply {
                    adStep1 = parcel.readString()
                    adStep2 = parcel.readString()
                    adStep3 = parcel.readString()
                    adStep4 = parcel.readString()
                    // A null string read back becomes empty, keeping from and flowKey non-null.
                    from = parcel.readString() ?: ""
                    flowKey = parcel.readString() ?: ""
                    @Suppress("UNCHECKED_CAST")
                    params = parcel.readHashMap(AdFlowParams::class.java.classLoader) as Map<String, String>?
                    preloaded = parcel.readInt() != 0
                }
            }

            // Slots start out null, which is why the creator is typed with nullable elements.
            override fun newArray(size: Int): Array<AdFlowParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
