/*
 * Implements the attendance DAO over Room. Inserts go through a generated insert adapter. The
 * unsynced and all-rows reads hand the statement work to QueryDispatcher. observeAll wraps the
 * same kind-1 query in a Flow. Each blocking method runs through DBUtil.performBlocking on db,
 * read-only for the SELECTs and inside a transaction for the two writes.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

// AbsensiDao on Room's connection API; the two SELECTs are QueryDispatcher kinds 0 and 1.
public final class AbsensiDao_Impl implements AbsensiDao {
    public final RoomDatabase db;
    public final EntityInsertAdapter<Record> insertAdapter = new EntityInsertAdapter<Record>() {
        @Override
        protected String createQuery() {
            // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next rowid. A nonzero
            // id is inserted as given, and OR ABORT makes a duplicate id fail the insert with an
            // exception.
            return "INSERT OR ABORT INTO `tbl_absensi` (`id`,`id_user`,`npsn`,`latitude`,`longitude`,`foto_absen`,`waktu_absen`,`is_synced`,`jarak_lokasi`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, Record r) {
            // Bind indexes are 1-based and follow the column list in createQuery; adding a column
            // means changing both in step.
            statement.bindLong(1, r.id);
            statement.bindText(2, r.idUser);
            statement.bindText(3, r.npsn);
            statement.bindText(4, r.latitude);
            statement.bindText(5, r.longitude);
            statement.bindText(6, r.fotoAbsen);
            statement.bindText(7, r.waktuAbsen);
            // markSynced later overwrites this column with 1.
            statement.bindLong(8, r.isSynced);
            statement.bindDouble(9, r.jarakLokasi);
        }
    };

    public AbsensiDao_Impl(RoomDatabase db) {
        this.db = db;
    }

    @Override
    public long insert(Record record) {
        // Runs as a write inside a transaction and returns the new row's id.
        return DBUtil.performBlocking(db, false, true, connection -> insertAdapter.insertAndReturnId(connection, record));
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Record> getUnsynced() {
        // The dispatch result is an Object, hence the unchecked cast.
        return DBUtil.performBlocking(db, true, false, connection -> (List<Record>) new QueryDispatcher(0).dispatch(connection));
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Record> getAll() {
        return DBUtil.performBlocking(db, true, false, connection -> (List<Record>) new QueryDispatcher(1).dispatch(connection));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Flow<List<Record>> observeAll() {
        // The table-name array is what Room watches. Any write to tbl_absensi re-runs the query
        // and emits the fresh list.
        return FlowUtil.createFlow(db, false, new String[]{"tbl_absensi"},
                connection -> (List<Record>) new QueryDispatcher(1).dispatch(connection));
    }

    @Override
    public void markSynced(int id) {
        DBUtil.performBlocking(db, false, true, connection -> {
            // An id with no matching row updates nothing and raises no error.
            SQLiteStatement statement = connection.prepare("UPDATE tbl_absensi SET is_synced = 1 WHERE id = ?");
            try {
                statement.bindLong(1, id);
                statement.step();
            } finally {
                // The statement is closed even when step throws.
                statement.close();
            }
            // The block must return a value, so Unit stands in for "no result".
            return kotlin.Unit.INSTANCE;
        });
    }
}
