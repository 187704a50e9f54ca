/*
 * Supplies a DAO for a Room database. invoke builds a new AbsensiDao_Impl over the stored database
 * when kind is 1 and throws for any other kind.
 */
package unnamed;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function0;

// Builds a DAO on first use; kind 1 is the attendance DAO.
public final class DaoFactory implements Function0<Object> {
    public final int kind;
    public final RoomDatabase database;

    public DaoFactory(int kind, RoomDatabase database) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return new AbsensiDao_Impl(database);
        }
        throw new IllegalArgumentException("No DAO of kind " + kind);
    }
}
