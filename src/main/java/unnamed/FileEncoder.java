package unnamed;

import com.bumptech.glide.load.Options;

import java.io.File;

/** Writes data to a file (Glide Encoder). */
public interface FileEncoder {
    /**
     * Returns whether source was written to file.
     */
    boolean encodeToFile(Object source, File file, Options options);
}
