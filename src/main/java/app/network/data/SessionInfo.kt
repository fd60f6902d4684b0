/*
 * Carries session settings (an id, a token, a priority, two mutable flags and an endpoint) and
 * lets them pass through an Android Parcel. writeToParcel and CREATOR.createFromParcel must agree
 * on field order, because a Parcel is read back in sequence. equals and hashCode compare all six
 * fields.
 */
package app.network.data

import android.os.Parcel
import android.os.Parcelable
import app.text.builder.codec.BuilderCipher
import app.text.cipher.codec.core.StringCipher
import strings.cipher.ByteCipher

class SessionInfo(
    val sessionId: String,
    val token: String,
    val priority: Int,
    var secure: Boolean,
    var verbose: Boolean,
    val endpoint: String
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionInfo) return false
        return sessionId == other.sessionId &&
                token == other.token &&
                priority == other.priority &&
                secure == other.secure &&
                verbose == other.verbose &&
                endpoint == other.endpoint
    }

    /**
     * secure and verbose are var and feed this hash, so changing either while the object sits in a
     * hash-based set or map key stops it being found there.
     */
    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + priority
        result = 31 * result + (if (secure) 1 else 0)
        result = 31 * result + (if (verbose) 1 else 0)
        result = 31 * result + endpoint.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteCipher.decode(byteArrayOf(), 21)).append(sessionId)
            .append(ByteCipher.decode(byteArrayOf(), 168)).append(token)
            .append(StringCipher.decode(byteArrayOf(), 46)).append(priority)
            .append(StringCipher.decode(byteArrayOf(), 56)).append(secure)
            .append(ByteCipher.decode(byteArrayOf(), 254)).append(verbose)
            .append(StringCipher.decode(byteArrayOf(), 115)).append(endpoint)
        return BuilderCipher.finish(byteArrayOf(-81), 134, builder)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sessionId)
        dest.writeString(token)
        dest.writeInt(priority)
        // Booleans are written as the ints 1 or 0, and createFromParcel reads any nonzero int back
        // as true.
        dest.writeInt(if (secure) 1 else 0)
        dest.writeInt(if (verbose) 1 else 0)
        dest.writeString(endpoint)
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SessionInfo> {
        override fun createFromParcel(source: Parcel): SessionInfo {
            // Reads in exactly the order writeToParcel writes. The !! makes a null in any of the
            // three string slots throw instead of building an instance.
            return SessionInfo(
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString()!!
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<SessionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
