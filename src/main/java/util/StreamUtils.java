package util;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import stream.DataBuffer;
import stream.DataSource;

/**
 * Helpers for data sources.
 */
public final class StreamUtils {

    /**
     * Reads source to its end, dropping what it reads. Answers false when that takes longer than
     * timeout or the source fails with an IOException.
     */
    public static boolean discard(DataSource source, int timeout, TimeUnit unit) {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        DataBuffer skipped = new DataBuffer();
        try {
            while (source.read(skipped, 8192) != -1) {
                skipped.readByteArray();
                if (System.nanoTime() - deadline > 0) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            if (e instanceof IOException) {
                return false;
            }
            throw e;
        }
    }
}
