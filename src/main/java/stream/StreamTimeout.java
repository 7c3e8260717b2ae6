package stream;

/**
 * How long a stream may wait; a source hands out its own.
 */
public class StreamTimeout {
}
