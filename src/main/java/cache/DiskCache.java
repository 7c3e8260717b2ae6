package cache;

import app.io.timeout.CacheWrite;

/**
 * A cache kept on disk.
 */
public final class DiskCache {

    /** An entry being written; abort() drops what was written of it. */
    public interface PendingWrite extends CacheWrite {
        void abort();
    }
}
