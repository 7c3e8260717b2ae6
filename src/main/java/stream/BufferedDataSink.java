package stream;

/**
 * A stream of bytes to write through a buffer. Its methods may throw IOException without
 * declaring it.
 */
public interface BufferedDataSink {

    /** The buffer that writes go into. */
    DataBuffer buffer();

    /** Writes out the buffer's complete segments. */
    void emitCompleteSegments();

    void close();
}
