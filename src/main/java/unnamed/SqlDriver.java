package unnamed;

/** Opens database connections by file name (androidx.sqlite SQLiteDriver). */
public interface SqlDriver {
    /**
     * The result is AutoCloseable, so callers can open it in try-with-resources.
     */
    SqlConnection openDatabase(String databaseFilePath);
}
