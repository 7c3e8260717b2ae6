package app.io.timeout;

/**
 * The cache that a TimeoutSource writes into.
 */
public interface CacheOwner {
}
