package app.io.timeout;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import cache.DiskCache;
import stream.BufferedDataSink;
import stream.BufferedDataSource;
import stream.DataBuffer;
import stream.DataSource;
import stream.StreamTimeout;
import util.StreamUtils;

/**
 * Source that copies every chunk it reads into a sink and aborts the pending write on failure.
 */
public class TimeoutSource implements DataSource {
    /**
     * Abort is called on this at most once, guarded by closed.
     */
    public final CacheWrite callback;
    /**
     * Set once the cache write has been committed or aborted, so neither happens twice.
     */
    public boolean closed;
    public final BufferedDataSink upstream;
    public final BufferedDataSource source;

    public TimeoutSource(CacheOwner owner, BufferedDataSource source, CacheWrite callback, BufferedDataSink upstream) {
        this.source = source;
        this.callback = callback;
        this.upstream = upstream;
    }

    @Override
    public StreamTimeout timeout() {
        return this.source.timeout();
    }

    @Override
    public long read(DataBuffer sink, long byteCount) {
        long bytesRead;
        try {
            bytesRead = this.source.read(sink, byteCount);
        } catch (Exception e) {
            // the source may throw IOException without declaring it
            if (e instanceof IOException && !this.closed) {
                // An IOException abandons the partial cache entry; other exceptions are rethrown
                // without aborting.
                this.closed = true;
                ((DiskCache.PendingWrite) this.callback).abort();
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
        sink.copyTo(this.upstream.buffer(), sink.size - bytesRead, bytesRead);
        this.upstream.emitCompleteSegments();
        return bytesRead;
    }

    @Override
    public void close() {
        // Tries to drain the rest within 100 ms so the cache entry can finish; the write is
        // aborted if draining fails.
        if (!this.closed && !StreamUtils.discard(this, 100, TimeUnit.MILLISECONDS)) {
            this.closed = true;
            ((DiskCache.PendingWrite) this.callback).abort();
        }
        this.source.close();
    }
}
