/*
 * Wraps a SupportSQLiteDatabase as a SqlConnection, so closing the connection closes that
 * database.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** A connection over a SupportSQLiteDatabase. */
public final class SqlConnectionAdapter implements SqlConnection {
    public final SupportSQLiteDatabase db;

    public SqlConnectionAdapter(SupportSQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public void close() {
        // SqlConnection's close declares no checked exception, so the database's IOException is
        // rethrown as UncheckedIOException.
        try {
            db.close();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
