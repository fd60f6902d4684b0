/*
 * Holds one network reading: a NetworkState, whether it is connected, an integer type and an
 * address. Equality and hashing cover all four fields, so snapshots with equal values can be
 * compared to detect a change or used as interchangeable map keys.
 */
package app.network.data

import app.text.builder.codec.BuilderCipher
import app.text.cipher.codec.core.StringCipher
import com.vellafen.sceneslib.manager.network.NetworkState
import strings.cipher.ByteCipher

class NetworkSnapshot(
    val state: NetworkState,
    val connected: Boolean,
    val type: Int,
    val address: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkSnapshot) return false
        return state == other.state &&
                connected == other.connected &&
                type == other.type &&
                address == other.address
    }

    /**
     * Uses the multiply-by-31 scheme over each field in turn, with connected adding 1 or 0.
     */
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + (if (connected) 1 else 0)
        result = 31 * result + type
        result = 31 * result + address.hashCode()
        return result
    }

    override fun toString(): String {
        // Each field follows a label decoded at run time, and the filled builder goes to
        // BuilderCipher.finish, whose result is returned.
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 125)).append(state)
            .append(StringCipher.decode(byteArrayOf(), 192)).append(connected)
            .append(ByteCipher.decode(byteArrayOf(), 231)).append(type)
            .append(StringCipher.decode(byteArrayOf(), 119)).append(address)
        return BuilderCipher.finish(byteArrayOf(113), 88, builder)
    }
}
