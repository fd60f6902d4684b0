/*
 * Wraps an OkHttp response body so that reading it reports progress: source() routes the original
 * source through ProgressSource and caches the buffered result for later calls.
 */
package app.network.progress

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

internal class ProgressResponseBody(
    val responseBody: ResponseBody,
    val listener: ProgressListener
) : ResponseBody() {
    private var cachedSource: BufferedSource? = null

    override fun contentLength(): Long {
        return this.responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return this.responseBody.contentType()
    }

    override fun source(): BufferedSource {
        val bufferedSource = this.cachedSource
        if (bufferedSource != null) {
            return bufferedSource
        }
        val source = this.responseBody.source()
        val progressSource = ProgressSource(this, source, source)
        val bufferedSource2 = progressSource.buffer()
        // Buffers the entire body up front, so every progress update fires during this first
        // source() call rather than as the caller reads.
        bufferedSource2.request(Long.MAX_VALUE)
        this.cachedSource = bufferedSource2
        return bufferedSource2
    }
}
