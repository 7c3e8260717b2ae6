package stream;

import java.util.Arrays;

/**
 * Bytes in memory: written at the end, read from the start.
 */
public final class DataBuffer {
    private byte[] data = new byte[64];
    public long size;

    public void write(byte[] source, int offset, int byteCount) {
        if (size + byteCount > data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, (int) size + byteCount));
        }
        System.arraycopy(source, offset, data, (int) size, byteCount);
        size += byteCount;
    }

    /** Writes byteCount bytes of this buffer, from offset on, to the end of out; this keeps them. */
    public void copyTo(DataBuffer out, long offset, long byteCount) {
        out.write(data, (int) offset, (int) byteCount);
    }

    /** Takes out all the bytes. */
    public byte[] readByteArray() {
        byte[] bytes = Arrays.copyOf(data, (int) size);
        size = 0;
        return bytes;
    }
}
