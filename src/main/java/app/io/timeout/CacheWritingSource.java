package app.io.timeout;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;
import okhttp3.internal.cache.CacheInterceptor;
import okhttp3.internal.cache.CacheRequest;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

/**
 * Source that copies every chunk it reads into a sink and aborts the pending write on failure.
 */
public class CacheWritingSource implements Source {
    /**
     * Aborted when a read fails or close cannot drain the rest; a read that fails while close
     * drains aborts it twice.
     */
    public final CacheRequest callback;
    /**
     * Set once the cache write has been committed or aborted, so neither happens twice.
     */
    public boolean closed;
    /**
     * Buffered sink of the cache entry; closing it at end of stream commits the entry.
     */
    public final BufferedSink upstream;
    public final BufferedSource source;

    /**
     * owner is not kept.
     */
    public CacheWritingSource(CacheInterceptor owner, BufferedSource source, CacheRequest callback, BufferedSink upstream) {
        this.source = source;
        this.callback = callback;
        this.upstream = upstream;
    }

    @Override
    public Timeout timeout() {
        // This is the upstream source's own timeout, so the deadline close sets while draining
        // also limits the reads it makes.
        return this.source.timeout();
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead;
        try {
            // The bytes read are appended at the end of sink, after whatever it already held.
            bytesRead = this.source.read(sink, byteCount);
        } catch (Exception e) {
            if (e instanceof IOException && !this.closed) {
                // An IOException abandons the partial cache entry; other exceptions are rethrown
                // without aborting.
                this.closed = true;
                this.callback.abort();
            }
            throw e;
        }
        // At end of stream the sink is closed, so the cached copy is committed whole.
        if (bytesRead == -1) {
            if (!this.closed) {
                this.closed = true;
                this.upstream.close();
            }
            return -1L;
        }
        // Copies only the bytes just appended, which are the last bytes of sink. For example, with
        // size 300 and 100 bytes read, offset 200 is copied.
        sink.copyTo(this.upstream.buffer(), sink.size() - bytesRead, bytesRead);
        // Only full segments go to the cache entry now; a shorter tail waits for a flush or for
        // close.
        this.upstream.emitCompleteSegments();
        return bytesRead;
    }

    @Override
    public void close() throws IOException {
        // Tries to drain the rest within 100 ms so the cache entry can finish; the write is
        // aborted if draining fails.
        if (!this.closed && !Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
            this.closed = true;
            this.callback.abort();
        }
        // The upstream source is closed whether or not draining succeeded.
        this.source.close();
    }
}
