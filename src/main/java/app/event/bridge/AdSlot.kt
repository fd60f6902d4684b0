/*
 * Holds a slot's id and format plus mutable descriptive strings, and derives a numeric status from
 * the id that matchesStatus compares against.
 */
package app.event.bridge

class AdSlot(
    val slotId: String,
    val format: String
) {
    var version: String = ""
    var network: String = ""
    var provider: String = ""
    var placement: String = ""
    var region: String = ""

    /**
     * Recomputed on every read by checking slotId against two decoded strings in order: the first
     * match gives 1, the second gives 2, and any other id gives 0.
     */
    val status: Int
        get() = when(slotId) {
            TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 250) -> 1
            TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 91) -> 2
            else -> 0
        }

    fun matchesStatus(status: Int): Boolean = this.status == status
}
