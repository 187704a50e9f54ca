/*
 * An IOException with a fixed message, for input that ends before a read is complete.
 */
package unnamed;

import java.io.IOException;

public final class UnexpectedEndOfFileException extends IOException {
    public UnexpectedEndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
