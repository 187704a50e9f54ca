package unnamed;

import java.io.File;

/** File path helpers. */
public final class PathNames {
    /** The absolute path with "." and ".." segments resolved. */
    public static String normalize(String path) {
        return new File(path).getAbsoluteFile().toPath().normalize().toString();
    }
}
