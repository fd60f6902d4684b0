/*
 * Holds the tag the worker uses both for logging and for unregistering its task.
 */
package app.worker.task

import app.embed.codec.Base64Decrypt

object WorkerConstants {
    @JvmField
    val logTag: String = Base64Decrypt.decode(byteArrayOf(), 27)
}
