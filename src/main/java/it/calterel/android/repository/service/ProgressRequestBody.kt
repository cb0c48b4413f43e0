/*
 * Wraps an OkHttp request body so that, while the delegate writes its bytes, a counting sink
 * reports running totals to the optional ProgressCallback; content type and length come straight
 * from the delegate.
 */
package it.calterel.android.repository.service

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

class ProgressRequestBody(
    private val delegate: RequestBody,
    private val callback: ProgressCallback?
) : RequestBody() {

    override fun contentType(): MediaType? = delegate.contentType()
    override fun contentLength(): Long = delegate.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val countingSink = CountingSink(sink)
        val bufferedCountingSink = countingSink.buffer()
        delegate.writeTo(bufferedCountingSink)
        // Flushing pushes bytes still held in the buffer through CountingSink, so the final
        // progress report arrives before writeTo returns.
        bufferedCountingSink.flush()
    }

    private inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        var uploaded = 0L
        /**
         * Read once per CountingSink; if the delegate's length is unknown, OkHttp's -1 is what
         * reaches totalBytes.
         */
        val total = contentLength()

        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            uploaded += byteCount
            callback?.onProgress(uploaded, total)
        }
    }
}
