package unnamed;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixvelio.datadikgtk.data.local.AppDatabase;

/**
 * Builds the app's Room database "absensi_database". With destructiveFallback (or no migration
 * required) a schema change without a migration wipes the data instead of failing.
 */
public final class RoomDatabaseBuilder {
    /**
     * Changing NAME opens a new, empty database file instead of the existing one.
     */
    public static final String NAME = "absensi_database";

    public final Context context;
    public boolean migrationRequired = true;
    public boolean destructiveFallback;

    public RoomDatabaseBuilder(Context context) {
        this.context = context;
    }

    public RoomDatabase build() {
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, NAME);
        // migrationRequired starts true, so by default a missing migration fails instead of wiping
        // data.
        if (destructiveFallback || !migrationRequired) {
            builder.fallbackToDestructiveMigration(true);
        }
        return builder.build();
    }
}
