/*
 * Wraps a SupportSQLiteOpenHelper and exposes its database name and a connection taken from its
 * writable database.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** The open helper a driver opens its database through. */
public final class DatabaseSource {
    public final SupportSQLiteOpenHelper helper;

    public DatabaseSource(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    public SupportSQLiteDatabase openConnectionHandle() {
        // The helper may create or open the database on this call.
        return helper.getWritableDatabase();
    }
}
