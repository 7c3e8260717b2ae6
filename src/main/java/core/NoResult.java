package core;

/**
 * The single value returned by callbacks that have no result.
 */
public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {
    }
}
