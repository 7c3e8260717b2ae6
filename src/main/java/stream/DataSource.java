package stream;

/**
 * A stream of bytes to read. Its methods may throw IOException without declaring it.
 */
public interface DataSource {

    /** Moves up to byteCount bytes to the end of sink; returns how many, or -1 at the end. */
    long read(DataBuffer sink, long byteCount);

    StreamTimeout timeout();

    void close();
}
