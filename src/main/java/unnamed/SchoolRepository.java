package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The schools the register screen offers (the ones the API's stand-in server is seeded with); the
 * register request sends the picked school's id.
 */
public final class SchoolRepository {
    /**
     * Unmodifiable. The ids must match the server's schools, since register sends the id.
     */
    public static final List<School> schools = Collections.unmodifiableList(Arrays.asList(
            new School(1, "20500001", "Sekolah Contoh Nusantara", "Jl. Pendidikan No. 1", -7.250445, 112.768845),
            new School(2, "20500002", "Sekolah Contoh Harapan", "Jl. Merdeka No. 17", -7.265757, 112.734146)));

    private SchoolRepository() {
    }
}
