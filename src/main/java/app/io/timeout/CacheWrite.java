package app.io.timeout;

/**
 * A write into a cache that is still under way.
 */
public interface CacheWrite {
}
