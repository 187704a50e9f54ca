/*
 * Wraps a message in an IOException and throws it; it never returns normally.
 */
package unnamed;

import java.io.IOException;

/** Throws I/O failures. */
public final class IoFailures {
    public static void throwIo(String message) throws IOException {
        throw new IOException(message);
    }
}
