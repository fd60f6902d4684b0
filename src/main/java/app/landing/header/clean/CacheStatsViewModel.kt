/*
 * Holds three byte-size thresholds, a settable unit divisor and a LiveData for a size value, and
 * turns an elapsed count into a label by dividing it by the unit and then stepping through
 * divisions by 60, 60 and 24.
 */
package app.landing.header.clean

import TextUtil.cipher.ByteCipher
import androidx.lifecycle.MutableLiveData
import app.embed.codec.Base64Decrypt
import app.embed.text.DecodedAppender
import ui.fragment.base.ObservableViewModel

class CacheStatsViewModel : ObservableViewModel() {
    val smallThreshold = 1024L * 1024 * 2
    val mediumThreshold = 1024L * 1024 * 300 / 2
    val largeThreshold = 1024L * 1024 * 2 * 400

    var unitSize: Long = 0L

    val sizeData = MutableLiveData<Long>()

    fun formatElapsed(elapsed: Long): String {
        // A unit of zero or less returns here first, so the divisions below never divide by zero.
        return if (unitSize <= 0) {
            ByteCipher.decode(byteArrayOf(), 34)
        } else if (elapsed / unitSize < 1) {
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 137)
        } else if ((elapsed / unitSize) / 60 < 1) {
            DecodedAppender.appendDecodedValue(byteArrayOf(), 236, StringBuilder().append(elapsed / unitSize))
        } else if (((elapsed / unitSize) / 60) / 60 < 1) {
            DecodedAppender.appendDecodedText(byteArrayOf(), 146, StringBuilder().append((elapsed / unitSize) / 60))
        } else if ((((elapsed / unitSize) / 60) / 60) / 24 < 1) {
            // Example: unitSize 1000 and elapsed 7,200,000 give 7200, then 120, then 2, and 2/24
            // is 0, so this branch formats 2.
            DecodedAppender.appendDecodedValue(byteArrayOf(), 169, StringBuilder().append(((elapsed / unitSize) / 60) / 60))
        } else {
            ((((elapsed / unitSize) / 60) / 60) / 24).toString()
        }
    }

    companion object {
        init {
            ByteCipher.decode(byteArrayOf(), 248)
        }
    }
}
