/*
 * Forwards each read to the wrapped source and afterwards reports the chunk size, the running
 * total and the body's content length to the owning body's listener, once per read.
 */
package app.network.progress

import java.io.IOException
import okio.Buffer
import okio.ForwardingSource
import okio.Source

internal class ProgressSource(private val body: ProgressResponseBody, private val source: Source, delegate: Source) : ForwardingSource(delegate) {
    private var bytesRead: Long = 0
    private var totalLength: Long = 0

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        val read = super.read(sink, byteCount)
        var bytesRead = read
        // end of stream counts as no progress, but -1 is still returned to the caller
        if (bytesRead == -1L) {
            bytesRead = 0
        }

        // Read again on every call; OkHttp reports -1 when the length is unknown, and that value
        // reaches the listener unchanged.
        this.totalLength = this.body.responseBody.contentLength()
        val l = this.totalLength
        this.bytesRead += bytesRead
        this.body.listener.update(bytesRead, this.bytesRead, l)
        return read
    }
}
